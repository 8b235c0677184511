/*
 * Drives the main screen in edit mode from the picture-fix button to the painted picture. The test
 * taps the button and checks that the picker intent carries the shown word's id. It then writes
 * what the picker would save straight into the hanzi and image databases, and delivers result code
 * 1 so the main screen reloads. The edit flag and the database manager are process-wide state that
 * outlive a test, so teardown resets both.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.base.util.DrawableUtils;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.database.HanziDatabase;
import com.zensatia.picwordlib.dictionary.AppSettings;
import com.zensatia.picwordlib.model.HanziItem;

import imagesearch.ImageSearchServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J3's picture and J21's opener: the main screen in edit mode opens the picker and shows the saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPictureTest {
    private Context context;
    private ImageSearchServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The server serves the files under the search-images test resource folder. It is stopped
        // in tearDown, so each test gets its own.
        server = ImageSearchServer.start(new File(getClass().getResource("/search-images").toURI()));
        AppSettings.editMode = true;
    }

    @After
    public void tearDown() {
        server.stop();
        // AppSettings.editMode is static, so it is cleared here or later tests would start in edit
        // mode.
        AppSettings.editMode = false;
        // The manager is a process-wide instance reached through getInstance, so it is released
        // after every test.
        DatabaseManager.getInstance(context).release();
    }

    @Test
    public void editModeOpensThePickerAndTheSavedPictureIsShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View fix = main.findViewById(R.id.btn_imgfix);
        assertEquals(View.VISIBLE, fix.getVisibility());
        HanziDatabase db = DatabaseManager.getInstance(context).getHanziDb();
        // The word is taken from the character the screen currently shows, so the test does not
        // depend on which word the screen opens with.
        HanziItem word = PickActivityTest.hanzi(db, ((TextView) main.findViewById(R.id.character)).getText().toString());

        fix.performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), picker.getComponent().getClassName());
        // The fix button passes the word's id under FIXING_WORD_ID. The plain pick button passes
        // none, so getLongExtra falls back to 0, which marks batch mode.
        assertEquals(word.id, picker.getLongExtra("FIXING_WORD_ID", 0));
        main.findViewById(R.id.btn_imgpick).performClick();
        assertEquals("batch mode", 0, shadowOf(main).getNextStartedActivity().getLongExtra("FIXING_WORD_ID", 0));

        // What the picker saves for the word, then its result 1.
        String base = server.baseUrl();
        // Stores what a picker save leaves behind: the word's pic key, and an image row under that
        // key whose thumbnail and image lists are comma-ended strings.
        db.updatePicKey(word.id, "water");
        ((WaPicApplication) context).getImageDBHelper().insertWord("water",
                base + "/thumbs/water_05.png,", base + "/images/water_05.png,");
        // Result code 1 is what the picker returns after saving, as PickActivityTest checks; it
        // makes the main screen load the picture again.
        shadowOf(main).receiveResult(picker, 1, null);

        // The picture loads off the main thread, so this polls for up to about 6 s (300 rounds of
        // 20 ms) while draining the main looper.
        Bitmap shown = PickActivityTest.idleUntilShown((ImageView) main.findViewById(R.id.image));
        assertEquals(100, shown.getWidth());
        // The centre pixel of the 100-pixel-wide water_05.png is compared, which needs the native
        // graphics mode set on the class to decode real pixels.
        assertEquals(Color.rgb(50, 150, 230), shown.getPixel(50, 50));
        // The cache key is the image URL without the trailing comma that the database row holds.
        assertNotNull("kept in the image cache", DrawableUtils.getImageCache().getBitmap(base + "/images/water_05.png"));
    }
}
