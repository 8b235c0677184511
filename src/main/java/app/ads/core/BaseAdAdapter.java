package app.ads.core;

import android.app.Activity;
import android.content.Context;

import app.ads.core.load.Ad;
import app.ads.core.signal.SignalsCollector;
import app.ads.core.signal.SignalsListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The BaseAdAdapter provides basic functionality for an AdAdapter such as holding
 * an ErrorHandler and collecting signals.
 */
public abstract class BaseAdAdapter implements AdAdapter {
    protected Ad currentAd;
    /**
     * The constructor does not set this, so it must be assigned before collectSignals is called.
     */
    protected SignalsCollector signalCollector;
    /**
     * This is a concurrent map, so lookups from any thread may run alongside writes.
     */
    protected Map<String, Ad> adsByPlacement = new ConcurrentHashMap<>();
    protected ErrorHandler errorHandler;

    public BaseAdAdapter(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void collectSignals(Context context, String[] adUnitIds, String[] placementIds, SignalsListener signalsListener) {
        signalCollector.collectSignals(context, adUnitIds, placementIds, signalsListener);
    }

    @Override
    public void showAdForPlacement(final Activity activity, final String adUnitId, final String placementId) {
        final Ad ad = adsByPlacement.get(placementId);
        if (ad == null) {
            errorHandler.handleError(GmaAdError.forNoAd(placementId, adUnitId, "Could not find ad for placement '" + placementId + "'."));
            return;
        }

        // The runnable shows the local ad, so a second placement shown before it runs does not
        // replace this one.
        this.currentAd = ad;

        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.show(activity);
            }
        });
    }
}
