/*
 * Four separate tests of utility classes. KoreanParticle picks a particle from how a word ends,
 * including Latin words and digits. RepeatingTimer is driven by moving the main looper's clock
 * forward. The colour filter that tintDrawable returns is read back. BrowserUtils.openUrl is
 * checked through the shadow application's queue of started activities.
 */
package app.lib.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.os.Looper;

import com.zensatia.picwordlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** J25: Korean particles, the repeating timer, tinting and opening store links. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void aFinalConsonantOrNotPicksTheParticle() {
        // "책" ends in a final consonant and so takes 을 and 이라는; "나무" ends in a vowel and takes 를
        // and 라는.
        assertEquals("책을", KoreanParticle.of("책").withObjectParticle());
        assertEquals("나무를", KoreanParticle.of("나무").withObjectParticle());
        assertEquals("책이라는", KoreanParticle.of("책").withTopicParticle());
        assertEquals("나무라는", KoreanParticle.of("나무").withTopicParticle());
        // For words not in Hangul the expected particle follows the spoken ending: "song" and "3"
        // take 을, "band" takes 를 and "2" takes 라는.
        assertEquals("song을", KoreanParticle.of("song").withObjectParticle());
        assertEquals("band를", KoreanParticle.of("band").withObjectParticle());
        assertEquals("3을", KoreanParticle.of("3").withObjectParticle());
        assertEquals("2라는", KoreanParticle.of("2").withTopicParticle());
    }

    @Test
    public void theTimerFiresUntilStoppedAndARestartRunsOneLoop() {
        final int[] runs = {0};
        Runnable task = new Runnable() {
            public void run() {
                runs[0]++;
            }
        };
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        RepeatingTimer timer = new RepeatingTimer();
        // With a 1000 ms period, 3500 ms of idling gives runs at 1000, 2000 and 3000 ms. That
        // makes three runs, so the first run comes one period after start, not at start.
        timer.start(task, 1000);
        looper.idleFor(Duration.ofMillis(3500));
        assertEquals(3, runs[0]);

        timer.stop();
        // After stop and a new start, 1100 ms of idling adds only one run; a loop left over from
        // the first start would add a second.
        timer.start(task, 1000);
        looper.idleFor(Duration.ofMillis(1100));
        assertEquals("a restart soon after a stop runs one loop", 4, runs[0]);

        timer.stop();
        // After stop, 3000 ms of idling adds no run, so stop removes every pending run.
        looper.idleFor(Duration.ofMillis(3000));
        assertEquals(4, runs[0]);
    }

    @Test
    public void aDrawableIsTintedWithTheColourItsResourceNames() {
        Application app = RuntimeEnvironment.getApplication();
        // The tinted drawable's filter is a LightingColorFilter: it multiplies by the resource
        // colour with full alpha and adds zero.
        LightingColorFilter filter = (LightingColorFilter) DrawableUtils
                .tintDrawable(app, R.drawable.dic_default, R.color.s4cc2e8).getColorFilter();
        assertEquals(0xFF4CC2E8, filter.getColorMultiply());
        assertEquals(0, filter.getColorAdd());
    }

    @Test
    public void aMarketLinkOpensTheStoreOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // openUrl returns true for a market link and starts an activity whose intent names the
        // store package and carries the link unchanged as its data.
        assertTrue(BrowserUtils.openUrl(app, "market://details?id=a.b", null));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("market://details?id=a.b", store.getDataString());
        // A second lookup finds nothing, so exactly one intent was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
