package app.ads.core;

/**
 * The AdShowListener interface is used to communicate with any class that needs
 * to know when an ad is shown or clicked by the user.
 */
public interface AdShowListener extends AdListener {

    /**
     * Called when the ad fails to show.
     */
    void onAdFailedToShow(int errorCode, String errorMessage);

    /**
     * Called when an ad is clicked.
     */
    void onAdClicked();

    /**
     * Called when an impression is recorded for an ad.
     */
    void onAdImpression();
}
