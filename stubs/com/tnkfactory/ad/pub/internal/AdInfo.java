/*
 * Stand-in for the tnk ad SDK's AdInfo: it keeps the chosen ad's row.
 */
package com.tnkfactory.ad.pub.internal;

import com.tnkfactory.framework.vo.ValueObject;

public class AdInfo {
    public final ValueObject row;

    public AdInfo(ValueObject row) {
        this.row = row;
    }
}
