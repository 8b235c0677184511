/*
 * An immutable pair of ids for the ad being loaded or shown; GmaAdError reads both when it builds
 * its argument list.
 */
package app.ads.core.load;

/**
 * Names the placement and the ad unit an ad is loaded or shown for.
 */
public class AdRequest {
    private final String placementId;
    private final String adUnitId;

    public AdRequest(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
