/*
 * Walks through the app rather than asserting anything. It starts LaunchScreenActivity and waits
 * for it to finish, then builds each activity the current screen started and hands it to walk.
 * walk acts as the user on that screen and returns the next intent, until there is none. show
 * prints each view tree's visible texts and renders it at 720 by 1280 into a numbered PNG. The
 * local WeatherServer, the location permissions and an enabled GPS are set up first because the
 * settings step waits on a weather answer for the notification.
 */
package com.zensatia.picwordlib.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensatia.picwordlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import app.lib.base.util.PrefUtil;
import app.weather.model.Weather;
import app.weather.server.WeatherServer;

import com.zensatia.information.info_service.WeatherInfoService;
import com.zensatia.picwordlib.dialog.SearchableStickyListDialog;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.views.LockerView;
import com.zensatia.picwordlib.views.SearchViaPencilView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher as a user would, follows the screens it opens, prints each
 * screen's visible texts and saves a PNG of it under target/tour. Run it with
 * mvn test -Dtest=AppTour (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTour {

    /**
     * Numbers the PNG files; it is raised before use, so the first file is 01.
     */
    private int shot;

    @Test
    public void tour() throws Exception {
        // the weather stand-in on this machine answers the word notification's weather requests
        Context app = RuntimeEnvironment.getApplication();
        WeatherServer weather = WeatherServer.start();
        PrefUtil.putString(app, WeatherInfoService.BASE_URL_KEY, weather.getBaseUrl());
        // a device with its location on, where the location that the permission list asks for is granted
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        // Up to 100 rounds of 50 ms, about five seconds, for the splash screen to finish, with the
        // main looper drained each round.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Each activity is built from the intent's component class and from the intent itself, so
        // its extras arrive too; the loop ends when walk returns null.
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            next = walk(screen);
        }
        weather.stop();
    }

    /** Shows a screen, does what a user does there, and returns the next screen's intent. */
    private Intent walk(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        show(name, screen.getWindow().getDecorView());
        // The lock screen ends the tour: a LockerView is built on it and rendered, and no next
        // intent is returned.
        if (screen instanceof LockActivity) {
            // the home key on the lock screen: the locker covers the home screen
            View locker = new LockerView(screen);
            show("LockerView", locker);
            return null;
        }
        if (screen instanceof PagerActivity) {
            // Seven clicks on next move from the first intro page to the eighth. Finish then opens
            // the permission dialog, and after approval the screen's next started activity is
            // returned.
            for (int page = 1; page < 8; page++) {
                screen.findViewById(R.id.intro_btn_next).performClick();
                idle();
            }
            show(name + " last page", screen.getWindow().getDecorView());
            screen.findViewById(R.id.intro_btn_finish).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            show("PermissionDialog", dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.btn_approval).performClick();
            return shadowOf(screen).getNextStartedActivity();
        }
        if (screen instanceof MainActivity) {
            // On the main screen each of the three dialogs is opened, captured and dismissed
            // before the next one, so getLatestDialog always returns the dialog just opened.
            screen.findViewById(R.id.btn_next).performClick();
            idle();
            show(name + " next word", screen.getWindow().getDecorView());
            int[] openers = { R.id.optionButton, R.id.parent_character, R.id.btn_wordbook };
            for (int opener : openers) {
                screen.findViewById(opener).performClick();
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                dialog.dismiss();
                idle();
            }
            // the word list: browse, a typed reading, the drawing panel
            screen.findViewById(R.id.btn_wordlist).performClick();
            Dialog words = ShadowDialog.getLatestDialog();
            // settle rather than idle, because the list's contents load on background threads.
            settle();
            show("word list", words.getWindow().getDecorView());
            TextView keyword = words.findViewById(R.id.keyword);
            keyword.setText("일");
            // IME_ACTION_SEARCH submits the typed "일" as the keyboard's search key would.
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle();
            show("word list search", words.getWindow().getDecorView());
            words.findViewById(R.id.w_btn).performClick();
            idle();
            // the drawing page reports its candidates after four strokes
            SearchViaPencilView pencil = words.findViewById(R.id.hanziview);
            // No strokes are drawn. The test calls candidates(4) on the "HanziData" interface the
            // view registered and passes the result to sendLists on "HanziSearch".
            String candidates = ((SearchViaPencilView.StrokeCandidates) shadowOf(pencil).getJavascriptInterface("HanziData")).candidates(4);
            ((SearchableStickyListDialog.HanziJsBridge) shadowOf(pencil).getJavascriptInterface("HanziSearch")).sendLists(candidates);
            idle();
            show("word list drawing", words.getWindow().getDecorView());
            words.dismiss();
            idle();
            // Only the first exam row that has a char_exam_kor view is clicked; break stops after
            // that one dialog.
            ViewGroup exams = screen.findViewById(R.id.char_exam_list);
            for (int i = 0; i < exams.getChildCount(); i++) {
                View exam = exams.getChildAt(i).findViewById(R.id.char_exam_kor);
                if (exam != null) {
                    exam.performClick();
                    idle();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    show(dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    dialog.dismiss();
                    idle();
                    break;
                }
            }
            screen.findViewById(R.id.btn_settings).performClick();
            return shadowOf(screen).getNextStartedActivity();
        }
        if (screen instanceof SettingsActivity) {
            // pref_lock is set to "2" with commit, so it is written before loadPreferences reads
            // it.
            PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("pref_lock", "2").commit();
            screen.findViewById(R.id.back).performClick();
            // back on the main screen the lock interval starts the monitor; then the screen goes off
            AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(screen), screen);
            // The monitor service is created directly, as the main screen would start it.
            Robolectric.buildService(ScreenOnMonitor.class).create();
            // the monitor asks for the weather; its answer refreshes the notification
            for (int i = 0; i < 200 && WeatherInfoService.getInstance(screen).loadLastResponse() == null; i++) {
                Thread.sleep(25);
                idle();
            }
            Weather today = WeatherInfoService.getInstance(screen).getTodayWeather();
            Notification n = shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
            System.out.println("== notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " / " + n.actions[0].title + " / " + n.actions[1].title
                    + " / weather (its large icon): " + today.condition.code + ", " + today.summary + ", " + today.condition.temperature + "°C");
            screen.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            idle();
            // The next activity is read from the application's started-activity queue, not from
            // the settings screen's.
            return shadowOf(screen.getApplication()).getNextStartedActivity();
        }
        return null;
    }

    /** Lets background loads finish and their results reach the screen. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 50 ms real time, each moving the main looper forward one second.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static void idle() {
        // idleFor runs tasks due within the next second as well, so short delays posted by screens
        // also fire.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<String>();
        collectTexts(root, texts);
        System.out.println("== " + name + ": " + texts);
        // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's factor of two.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/tour");
        dir.mkdirs();
        // The third capture of "word list" is saved as "03-word-list.png".
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass with text counts, buttons included, and texts are gathered
        // depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
