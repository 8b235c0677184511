/*
 * Rate-limits ad requests per slot and network through one shared in-memory table of last request
 * times; the times are lost when the process ends.
 */
package com.zensatia.ads.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers when each network was last asked for an ad in a slot, so that a network is skipped
 * until its guard time has passed.
 */
public class AdGuardTimeDB {
    private static AdGuardTimeDB sInstance;

    private final Map<String, Long> mLastRequestTimes = new HashMap<>();

    public static synchronized AdGuardTimeDB getInstance() {
        if (sInstance == null) {
            sInstance = new AdGuardTimeDB();
        }
        return sInstance;
    }

    /**
     * True while the network was asked less than guardTimeSec ago; otherwise records this request
     * and returns false.
     */
    public synchronized boolean isSkipRequired(String slotId, String adName, long guardTimeSec) {
        String key = slotId + "/" + adName;
        long now = System.currentTimeMillis();
        Long last = mLastRequestTimes.get(key);
        // Example: with a guard of 30 s and the last request 20 s ago, 20000 < 30000, so the
        // request is skipped and the stored time stays unchanged. A guard of 0 never skips.
        if (last != null && now - last < guardTimeSec * 1000) {
            return true;
        }
        mLastRequestTimes.put(key, now);
        return false;
    }
}
