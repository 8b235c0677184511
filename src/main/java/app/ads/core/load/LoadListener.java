package app.ads.core.load;

/**
 * The LoadListener interface is used to communicate with any class that needs
 * to know when an ad is loaded and ready to show.
 */
public interface LoadListener {

    /**
     * When this method is called, the ad should be ready to show.
     */
    void onAdLoaded();
}
