/*
 * Stand-in for the tnk network's rewarded-ad adapter (see StandInReward).
 */
package com.zensatia.ads.mediation.adapter;

public class tnkReward extends StandInReward {
}
