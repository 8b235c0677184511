/*
 * An immutable reward value that an adapter sends to its manager with the rewarded message.
 */
package com.zensatia.ads.mediation;

/**
 * The reward an adapter grants when the user has watched its ad.
 */
public class RewardSession {
    public final String type;
    public final int amount;

    public RewardSession(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
