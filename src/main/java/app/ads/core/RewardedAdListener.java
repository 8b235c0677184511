package app.ads.core;

/**
 * Adds show failure, reward and impression callbacks to the load callbacks of AdListener.
 */
public interface RewardedAdListener extends AdListener {

    /**
     * Called when the ad fails to show.
     */
    void onAdFailedToShow(int errorCode, String errorMessage);


    /** Called when a user earns a reward for the ad. */
    void onUserEarnedReward();


    void onAdImpression();
}
