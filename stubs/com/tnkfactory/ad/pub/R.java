/*
 * Stand-in for the tnk ad SDK's own resource table: its close button is the app's
 * btn_close_shape drawable.
 */
package com.tnkfactory.ad.pub;

public final class R {
    public static final class drawable {
        public static final int btn_close_shape = com.zensatia.picwordlib.R.drawable.btn_close_shape;
    }
}
