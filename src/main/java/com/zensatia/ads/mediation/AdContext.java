/*
 * Bundles one request's inputs, with fields fixed at construction so an adapter can read them in
 * any callback.
 */
package com.zensatia.ads.mediation;

import com.zensatia.ads.mediation.model.AdSchedule;

/**
 * What an adapter is told about one request: the slot, its schedule entry, the ad type and the
 * time of the user's last action (epoch ms, 0 when none).
 */
public class AdContext {
    public final String slotId;
    public final AdSchedule schedule;
    public final AdType adType;
    public final long userActionTime;

    private AdContext(String slotId, AdSchedule schedule, AdType adType, long userActionTime) {
        this.slotId = slotId;
        this.schedule = schedule;
        this.adType = adType;
        this.userActionTime = userActionTime;
    }

    /**
     * The only way to build one, because the constructor is private.
     */
    public static AdContext create(String slotId, AdSchedule schedule, AdType adType, long userActionTime) {
        return new AdContext(slotId, schedule, adType, userActionTime);
    }
}
