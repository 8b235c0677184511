/*
 * A plain mutable record, filled field by field, with no checks on its values.
 */
package com.zensatia.ads.mediation.model;

/**
 * One entry of a slot's schedule: the network's key, its duration in seconds and a free tag.
 */
public class AdSchedule {
    public String name;
    public int sec;
    public String tag;
}
