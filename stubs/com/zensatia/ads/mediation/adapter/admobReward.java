/*
 * Stand-in for the admob network's rewarded-ad adapter (see StandInReward).
 */
package com.zensatia.ads.mediation.adapter;

public class admobReward extends StandInReward {
}
