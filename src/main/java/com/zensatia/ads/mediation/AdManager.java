/*
 * Holds one process-wide switch, off until it is set, that tells the mediation managers whether to
 * report tracking events.
 */
package com.zensatia.ads.mediation;

/**
 * Switches shared by the mediation managers.
 */
public class AdManager {
    private static boolean sMediationTrackerEnabled = false;

    public static boolean isMediationTrackerEnabled() {
        return sMediationTrackerEnabled;
    }

    public static void setMediationTrackerEnabled(boolean enabled) {
        sMediationTrackerEnabled = enabled;
    }
}
