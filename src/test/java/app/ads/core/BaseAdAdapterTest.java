/*
 * Checks how showAdForPlacement looks up a held ad and reports a missing one, using an anonymous
 * BaseAdAdapter whose loadAd and showAd do nothing. Each test puts Ad objects straight into the
 * adapter's adsByPlacement map and calls showAdForPlacement. It then drains the main looper with
 * Robolectric so the posted show calls run. Errors reach the ErrorHandler given to the
 * constructor, which appends them to the errors list for the assertions.
 */
package app.ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.ads.core.load.Ad;
import app.ads.core.load.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J23: the ad adapter contract's placement lookup and its error mapping. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdAdapterTest {

    /**
     * Filled only by the adapter's error handler; one missing placement is expected to add exactly
     * one entry.
     */
    private final List<AdErrorInfo> errors = new ArrayList<>();
    private final List<Activity> shownIn = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();

    /**
     * loadAd and showAd are left empty, so the tests see only what showAdForPlacement does with
     * the map and the handler.
     */
    private final BaseAdAdapter adapter = new BaseAdAdapter(new ErrorHandler<AdErrorInfo>() {
        public void handleError(AdErrorInfo error) {
            errors.add(error);
        }
    }) {
        public void loadAd(Context context, AdRequest request, RewardedAdListener listener) {
        }

        public void showAd(Context context, AdRequest request, AdShowListener listener) {
        }
    };

    @Test
    public void aHeldAdIsShownOnTheUiThreadAndAMissingOneIsReportedAsNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.adsByPlacement.put("p1", new Ad() {
            public void show(Activity a) {
                shownIn.add(a);
            }
        });

        adapter.showAdForPlacement(activity, "u1", "p1");
        adapter.showAdForPlacement(activity, "u2", "p2");
        // Nothing has been shown yet because the show is posted to the main thread rather than run
        // in the caller.
        assertEquals(0, shownIn.size());
        // idle() runs every posted task; only p1 holds an ad, so exactly one show reaches shownIn,
        // with the activity that was passed in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shownIn.size());
        assertSame(activity, shownIn.get(0));

        // The missing p2 yields a GmaAdError with code -1, and its arguments come in the order
        // placement, then the second argument of showAdForPlacement, then the description text.
        GmaAdError error = (GmaAdError) errors.get(0);
        assertEquals(1, errors.size());
        assertEquals(ErrorCategory.NO_AD_ERROR, error.getErrorCategory());
        assertEquals("GMA", error.getDomain());
        assertEquals(-1, error.getCode());
        String desc = "Could not find ad for placement 'p2'.";
        assertEquals(desc, error.getDescription());
        assertArrayEquals(new Object[] {"p2", "u2", desc}, error.getErrorArguments());
    }

    @Test
    public void twoPlacementsShownBeforeTheUiThreadRunsShowTheirOwnAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each Ad captures its own final loop variable, so it records the name of the placement it
        // was stored under.
        for (final String placement : new String[] {"first", "second"}) {
            adapter.adsByPlacement.put(placement, new Ad() {
                public void show(Activity a) {
                    shown.add(placement);
                }
            });
        }

        adapter.showAdForPlacement(activity, "u1", "first");
        adapter.showAdForPlacement(activity, "u1", "second");
        // Both shows are posted before the looper runs; the expected order shows that each posted
        // task keeps the placement it was called with.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "second"), shown);
    }
}
