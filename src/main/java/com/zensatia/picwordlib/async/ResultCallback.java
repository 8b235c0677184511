/*
 * Delivers a finished task's parsed result, or null, with any captured error.
 */
package com.zensatia.picwordlib.async;

public interface ResultCallback {
    public void onComplete(Object result, Error error);
}
