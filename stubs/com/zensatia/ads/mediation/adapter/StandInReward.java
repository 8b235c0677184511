/*
 * Stand-in for the ad networks' rewarded-ad SDKs behind the mediation's <key>Reward adapters.
 * No network is reachable here: an adapter loads or fails as setOutcome says for its key
 * (loads by default), and showing a loaded ad reports shown, rewarded and dismissed.
 */
package com.zensatia.ads.mediation.adapter;

import android.content.Context;

import com.zensatia.ads.mediation.AdContext;
import com.zensatia.ads.mediation.RewardSession;

import java.util.HashMap;
import java.util.Map;

public class StandInReward extends BaseReward {

    public enum Outcome { LOAD, FAIL }

    private static final Map<String, Outcome> sOutcomes = new HashMap<>();

    private boolean mLoaded;

    public static void setOutcome(String key, Outcome outcome) {
        sOutcomes.put(key, outcome);
    }

    public static void onInit(Context context, AdContext adContext) {
    }

    /** The schedule key this adapter answers to: its class name without "Reward". */
    protected String key() {
        String name = getClass().getSimpleName();
        return name.substring(0, name.length() - "Reward".length());
    }

    @Override
    public void requestReward(Context context, AdContext adContext) {
        send(MSG_REQUESTED, null);
        if (sOutcomes.get(key()) == Outcome.FAIL) {
            mLoaded = false;
            sendFailed(key() + ": no fill");
        } else {
            mLoaded = true;
            send(MSG_LOADED, null);
        }
    }

    @Override
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        send(MSG_SHOWN, null);
        send(MSG_REWARDED, new RewardSession("coin", 1));
        send(MSG_DISMISSED, null);
    }

    @Override
    public void reset() {
        mLoaded = false;
    }
}
