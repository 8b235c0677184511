/*
 * Callback that receives one String result through onResult.
 */
package com.zensatia.picwordlib.dialog;

public interface StringCallback {
    void onResult(String result);
}
