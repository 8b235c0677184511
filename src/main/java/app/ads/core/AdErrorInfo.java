package app.ads.core;

/**
 * A marker interface to track any error being passed.
 */
public interface AdErrorInfo {
}
