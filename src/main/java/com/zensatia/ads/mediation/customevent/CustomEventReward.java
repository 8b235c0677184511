/*
 * Lets the manager show a loaded rewarded ad without knowing which network supplied it.
 */
package com.zensatia.ads.mediation.customevent;

/**
 * A network's rewarded ad as the manager shows it once loaded.
 */
public interface CustomEventReward {
    void show();
}
