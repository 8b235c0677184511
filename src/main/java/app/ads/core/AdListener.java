package app.ads.core;

/**
 * The AdListener interface is used to communicate with any class that needs
 * to know when an ad is loaded.
 */
public interface AdListener {

    /**
     * Called when the ad fails to load.
     */
    void onAdFailedToLoad(int errorCode, String errorMessage);

    /**
     * When this method is called, the ad should be ready to show.
     */
    void onAdLoaded();

    /**
     * Called when the ad has been presented to the user.
     */
    void onAdOpened();

    /**
     * Called when the ad is closed by the user and the focus is about to be
     * returned to the activity.
     */
    void onAdClosed();
}
