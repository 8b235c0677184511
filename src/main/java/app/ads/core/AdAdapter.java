package app.ads.core;

import android.app.Activity;
import android.content.Context;

import app.ads.core.load.AdRequest;
import app.ads.core.signal.SignalsListener;

/**
 * Loads, shows and collects signals for ads. Loading always reports through a RewardedAdListener.
 */
public interface AdAdapter {
    void loadAd(Context context, AdRequest request, RewardedAdListener listener);
    void showAd(Context context, AdRequest request, AdShowListener listener);

    /**
     * Asynchronously collects ad signals for adUnits.
     * @param adUnitIds - the adUnitIds for which to collect signal
     * @param signalsListener on collection success, the signalsListener's onSignalsCollected will be informed of the signals.
     *                        on collection failed, the signalsListener's onSignalsCollectionFailed will be informed of the failure.
     */
    void collectSignals(Context context, String[] adUnitIds, String[] placementIds, SignalsListener signalsListener);

    /**
     * Shows an ad already held for placementId, rather than one described by an AdRequest.
     */
    void showAdForPlacement(Activity activity, String adUnitId, String placementId);
}
