/*
 * Names the failure kinds a GmaAdError can carry; each GmaAdError factory picks exactly one.
 */
package app.ads.core;

/**
 * The kinds of ad error that GmaAdError reports.
 */
public enum ErrorCategory {
    AD_NOT_LOADED_ERROR,
    SCAR_UNSUPPORTED,
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR,
    NO_AD_ERROR,
    QUERY_NOT_FOUND_ERROR
}
