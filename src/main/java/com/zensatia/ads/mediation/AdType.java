/*
 * Rewarded ads are the only kind defined.
 */
package com.zensatia.ads.mediation;

/**
 * The kind of ad a mediation manager asks its adapters for.
 */
public enum AdType {
    REWARD
}
