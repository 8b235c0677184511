package app.ads.core.signal;

import android.content.Context;

/**
 * Collects ad signals.
 */
public interface SignalsCollector {

    /**
     * Asynchronously collects ad signals for adUnits.
     * @param adUnitIds - the adUnitIds for which to collect signal
     * @param signalsListener on collection success, the signalsListener's onSignalsCollected will be informed of the signals.
     *                        on collection failed, the signalsListener's onSignalsCollectionFailed will be informed of the failure.
     */
    void collectSignals(Context context, String[] adUnitIds, String[] placementIds, SignalsListener signalsListener);
}
