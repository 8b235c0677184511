/*
 * Drives the dictionary and speech features through Robolectric: each registered dictionary's
 * search URL, the web dictionary screen opened from the main screen, the word screen that speaks
 * through a shadowed TextToSpeech, the main screen reloading speech settings when settings return,
 * and TTSService refusing a locale the engine lacks. setUp puts the music stream at a non-zero
 * volume and resets the static AppSettings speech fields, because those statics outlive a single
 * test and the screens under test change them. tearDown releases the DatabaseManager singleton so
 * the next test opens the database afresh.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.dictionary.DictionaryRegistry;
import com.zensatia.picwordlib.service.TTSService;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J12 web dictionary, J13 dictionary screen, J14 speech, and the main screen's reload after settings (J15). */
@RunWith(RobolectricTestRunner.class)
public class DictionarySpeechTest {

    /**
     * Kept so the word-screen test can mute the music stream partway through and check that
     * speaking is then refused.
     */
    private AudioManager audio;

    @Before
    public void setUp() {
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Volume 5 on the music stream, because the word screen declines to speak at volume 0, as
        // the word-screen test shows.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // With proFeature off, the web dictionary screen shows its ads view, which the first test
        // checks.
        AppSettings.proFeature = false;
        // A baseline locale, pitch and rate, so the settings test can see the change to the values
        // it writes.
        AppSettings.ttsLocale = Locale.KOREAN;
        AppSettings.ttsPitch = 1.0f;
        AppSettings.ttsRate = 1.0f;
    }

    @After
    public void tearDown() {
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    @Test
    public void eachDictionaryBuildsItsUrlAndTheWebScreenLoadsIt() {
        // Dictionary ids 0 to 2 index both the registry and the rows of expected below.
        DictionaryRegistry registry = DictionaryRegistry.getInstance();
        // Each row holds a one-character search URL and a two-character one. A dictionary may
        // build a different URL shape for a single character: row 0 adds dic=hanja only for 水, and
        // row 1 changes host for 水平. Row 2 keeps one shape for both.
        String[][] expected = {
                {"https://dic.daum.net/search.do?dic=hanja&q=%E6%B0%B4", "https://dic.daum.net/search.do?q=%E6%B0%B4%E5%B9%B3"},
                {"https://hanja.dict.naver.com/#/search?range=all&query=%E6%B0%B4",
                        "https://m.search.naver.com/search.naver?&where=m&query=%E6%B0%B4%E5%B9%B3"},
                {"https://opendict.korean.go.kr/m/searchResult?currentPage=1&dicType=1&sense_no=&query=%E6%B0%B4",
                        "https://opendict.korean.go.kr/m/searchResult?currentPage=1&dicType=1&sense_no=&query=%E6%B0%B4%E5%B9%B3"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], registry.getDictionary(i).getSearchUrl("水"));
            assertEquals(expected[i][1], registry.getDictionary(i).getSearchUrl("水平"));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records a started activity rather than launching it, so the intent is taken
        // from the shadow and replayed into a freshly built WebDicActivity.
        main.openWebDictionary("水平", registry.getDictionary(1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        String url = expected[1][1];
        WebDicActivity web = Robolectric.buildActivity(WebDicActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The web view is set to never load mixed content, so an https page cannot pull in plain
        // http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // The title comes from the chosen dictionary, here dictionary 1.
        assertEquals("Naver", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, web.findViewById(R.id.ads).getVisibility());

        web.findViewById(R.id.back).performClick();
        // Back finishes the web screen with result code 5470, the same code the settings test
        // hands back to MainActivity.
        assertEquals(5470, shadowOf(web).getResultCode());
    }

    @Test
    public void theDictionaryScreenShowsTheWordAndSpeaksItUnlessTheVolumeIsOff() {
        // DIC_WORD and DIC_TITLE are the extras the word screen reads; both are shown as given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DicActivity.class)
                .putExtra("DIC_WORD", "water").putExtra("DIC_TITLE", "English");
        ActivityController<DicActivity> screen = Robolectric.buildActivity(DicActivity.class, intent).setup();
        DicActivity dic = screen.get();
        assertEquals("water", ((TextView) dic.findViewById(R.id.word)).getText().toString());
        assertEquals("English", ((TextView) dic.findViewById(R.id.title)).getText().toString());
        // With a word supplied, the single-word view is shown and the list is hidden.
        assertEquals(View.VISIBLE, dic.findViewById(R.id.word_view).getVisibility());
        assertEquals(View.GONE, dic.findViewById(R.id.list).getVisibility());

        // DicActivity creates its engine during setup, so the last created instance is its engine.
        // Initialization is completed by hand through the captured listener, after Locale.UK is
        // registered as available so switching to it succeeds.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        dic.findViewById(R.id.btn_uk).performClick();
        assertEquals("water", tts.getLastSpokenText());
        assertEquals(Locale.UK, tts.getCurrentLanguage());

        // Clearing the last spoken text lets the null check below show that nothing at all was
        // spoken at volume 0.
        tts.clearLastSpokenText();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        dic.findViewById(R.id.btn_uk).performClick();
        assertNull(tts.getLastSpokenText());
        // Instead of speaking, the screen shows the volume warning toast.
        assertEquals(dic.getString(R.string.str_volume_warn), ShadowToast.getTextOfLatestToast());

        dic.onBackPressed();
        assertEquals(5470, shadowOf((Activity) dic).getResultCode());
        // Destroying the screen must shut its engine down, or the engine would outlive the
        // activity.
        screen.pause().stop().destroy();
        assertTrue("the speech engine is let go with the screen", tts.isShutdown());
    }

    @Test
    public void theMainScreenReloadsChangedSettingsAndSpeaksItsWordWithThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings button starts SettingsActivity; its result is faked below.
        main.findViewById(R.id.btn_settings).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The preferences are written as the settings screen would write them, then result 5470
        // makes MainActivity reload them. pref_tts "2" is read as Locale.SIMPLIFIED_CHINESE.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("pref_tts", "2")
                .putString("pref_tts_pitch", "1.5").putString("pref_tts_rate", "0.75").commit();
        shadowOf(main).receiveResult(settings, 5470, null);
        assertEquals(Locale.SIMPLIFIED_CHINESE, AppSettings.ttsLocale);

        // The speak button does not speak itself: it starts TTSService with the shown meanings in
        // the TEXT extra.
        main.findViewById(R.id.btn_speak).performClick();
        Intent speak = shadowOf(main).getNextStartedService();
        String shown = ((TextView) main.findViewById(R.id.meanings)).getText().toString();
        assertEquals(shown, speak.getStringExtra("TEXT"));
        // The locale is registered before the service is built, otherwise the service would refuse
        // it as in the last test.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        Robolectric.buildService(TTSService.class, speak).create().startCommand(0, 1);
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech tts = shadowOf(engine);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals(shown, tts.getLastSpokenText());
        assertEquals(Locale.SIMPLIFIED_CHINESE, tts.getCurrentLanguage());
        // TextToSpeech keeps its speech parameters in the private mParams bundle, read here by
        // reflection. Pitch 1.5 and rate 0.75 arrive as 150 and 75, so the values are scaled by
        // 100.
        android.os.Bundle params = ReflectionHelpers.getField(engine, "mParams");
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        assertEquals(75, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }

    @Test
    public void theSpeechServiceNamesALocaleItCannotSpeak() {
        // Locale.KOREA is never registered as available, so the service must refuse it.
        AppSettings.ttsLocale = Locale.KOREA;
        TTSService service = Robolectric.buildService(TTSService.class, new Intent().putExtra("TEXT", "水")).create().startCommand(0, 1).get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertNull(tts.getLastSpokenText());
        // The message template holds __LOCALE__, replaced by the locale's string form, here ko_KR.
        assertEquals(service.getString(R.string.str_err_tts_not_supported).replace("__LOCALE__", "ko_KR"),
                ShadowToast.getTextOfLatestToast());
    }
}
