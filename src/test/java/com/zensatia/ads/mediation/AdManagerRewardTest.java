/*
 * Runs AdManagerReward against StandInReward networks whose outcome for each key the test sets,
 * and records every listener callback as a string in events. setUp clears the static default
 * schedule and sets all three keys to load, since both are static and would otherwise carry over
 * between tests. After each request or show the main looper is drained, so posted callbacks have
 * arrived before events is compared.
 */
package com.zensatia.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.lib.base.util.PrefUtil;

import com.zensatia.ads.mediation.adapter.StandInReward;
import com.zensatia.ads.mediation.model.AdSchedule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J23: the rewarded mediation's waterfall, schedule and callbacks over the stand-in networks. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerRewardTest {

    private final List<String> events = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdManagerReward.setDefaultSchedule(new ArrayList<AdSchedule>());
        for (String key : new String[] {"admob", "facebook", "tnk"}) {
            StandInReward.setOutcome(key, StandInReward.Outcome.LOAD);
        }
    }

    private static AdSchedule schedule(String name) {
        AdSchedule s = new AdSchedule();
        s.name = name;
        return s;
    }

    /**
     * Each callback appends its kind and the network name, plus the amount for a reward, so the
     * assertions check both order and network.
     */
    private AdManagerReward manager(String slotId) {
        AdManagerReward manager = new AdManagerReward(context, slotId);
        manager.setAdListener(new AdManagerReward.AdListener() {
            public void onAdFailedToLoad(String name, String msg) { events.add("failed " + name); }
            public void onAdLoaded(String name) { events.add("loaded " + name); }
            public void onAdShown(String name) { events.add("shown " + name); }
            public void onAdRewarded(String name, RewardSession s) { events.add("rewarded " + name + " " + s.amount); }
            public void onAdDismissed(String name) { events.add("dismissed " + name); }
            public void onAdClicked(String name) { events.add("clicked " + name); }
        });
        return manager;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailingNetworkHandsOnToTheNextAndItsRewardReachesTheListener() {
        // admob fails and facebook loads; tnk never appears in events, so the waterfall stops at
        // the first network that loads.
        StandInReward.setOutcome("admob", StandInReward.Outcome.FAIL);
        AdManagerReward.setDefaultSchedule(Arrays.asList(schedule("admob"), schedule("facebook"), schedule("tnk")));
        AdManagerReward manager = manager("slot-waterfall");

        manager.requestReward();
        idle();
        assertEquals(Arrays.asList("failed admob", "loaded facebook"), events);

        events.clear();
        // show uses the network that loaded, and its callbacks come as shown, rewarded with amount
        // 1, then dismissed.
        manager.show();
        idle();
        assertEquals(Arrays.asList("shown facebook", "rewarded facebook 1", "dismissed facebook"), events);
    }

    @Test
    public void aSavedPriorityScheduleSkipsANetworkWithinItsGuardTime() {
        // The saved config has two inventory entries, and only the one whose iid matches
        // slot-guard must apply. That entry has policy 2, a 600-second guard time, properties
        // "a=1" and line items tnk then admob; the admob-only entry for "other" must be ignored.
        String config = "{\"data\":{\"inventory\":["
                + "{\"iid\":\"other\",\"type\":3,\"lineitem\":[{\"key\":\"admob\",\"duration\":5}]},"
                + "{\"iid\":\"slot-guard\",\"type\":3,\"policy\":2,\"guardtime\":600,\"properties\":\"a=1\","
                + "\"lineitem\":[{\"key\":\"tnk\",\"duration\":5},{\"key\":\"admob\",\"duration\":5}]}]}}";
        // The config is read from preferences under a key made from this package's name.
        PrefUtil.putString(context, "app_config_data_" + context.getPackageName(), config);
        AdManagerReward manager = manager("slot-guard");

        manager.requestReward();
        idle();
        // This second request falls within the 600-second guard time. tnk, which just loaded, is
        // reported as failed and admob is loaded instead.
        manager.requestReward();
        idle();
        assertEquals(Arrays.asList("loaded tnk", "failed tnk", "loaded admob"), events);
        assertEquals(600, manager.getGuardTimeSec());
        // The properties string "a=1" is split into pairs, so key "a" gives "1".
        assertEquals("1", manager.getProperty("a"));
    }
}
