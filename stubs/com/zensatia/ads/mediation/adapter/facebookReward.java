/*
 * Stand-in for the facebook network's rewarded-ad adapter (see StandInReward).
 */
package com.zensatia.ads.mediation.adapter;

public class facebookReward extends StandInReward {
}
