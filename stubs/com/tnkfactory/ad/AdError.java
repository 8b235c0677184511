/*
 * Stand-in for the tnk ad SDK's AdError: the outcomes AdData.getError reports.
 */
package com.tnkfactory.ad;

public enum AdError {
    NO_ERROR,
    FAIL_NO_IMAGE,
    FAIL_INCORRECT_PLACEMENT,
    FAIL_NO_AD,
    FAIL_SCREEN_ORIENTATION,
    FAIL_TEST_DEVICE_NOT_REGISTERED,
    FAIL_SYSTEM
}
