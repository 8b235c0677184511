package app.ads.core.signal;

/**
 * A simple interface to call back the results of asynchronously signal collection.
 */
public interface SignalsListener {

    /**
     * Called upon success collection of signals.
     * @param signal The encoded signal.
     */
    void onSignalsCollected(String signal);

    /**
     * Called upon failure to collect signals.
     * @param error The error that caused signal collection to fail.
     */
    void onSignalsCollectionFailed(String error);
}
