package app.ads.core;

import app.ads.core.load.AdRequest;

/**
 * Ad error reported under the "GMA" domain.
 */
public class AdError2 extends BaseAdError {
    /**
     * Each request-based factory passes placement id, ad unit id and description, in that order,
     * as error arguments. The description is also kept as the error's own description.
     */
    public static AdError2 forNotLoaded(AdRequest request) {
        String description = String.format("Cannot show ad that is not loaded for placement %s", request.getPlacementId());
        AdError2 error = new AdError2(ErrorCategory.AD_NOT_LOADED_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
        return error;
    }

    public static AdError2 forScarUnsupported(String description) {
        AdError2 error = new AdError2(ErrorCategory.SCAR_UNSUPPORTED, description);
        return error;
    }

    public static AdError2 forLoadError(AdRequest request, String description) {
        AdError2 error = new AdError2(ErrorCategory.INTERNAL_LOAD_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
        return error;
    }

    public static AdError2 forShowError(AdRequest request, String description) {
        AdError2 error = new AdError2(ErrorCategory.INTERNAL_SHOW_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
        return error;
    }

    public static AdError2 forSignalsError(String description) {
        // There is no request here, so the arguments hold only the description.
        AdError2 error = new AdError2(ErrorCategory.INTERNAL_SIGNALS_ERROR, description, description);
        return error;
    }

    public static AdError2 forNoAd(String placementId, String adUnitId, String description) {
        return new AdError2(ErrorCategory.NO_AD_ERROR, description, placementId, adUnitId, description);
    }

    public static AdError2 forMissingQueryInfo(AdRequest request) {
        String description = String.format("Missing queryInfoMetadata for ad %s", request.getPlacementId());
        AdError2 error = new AdError2(ErrorCategory.QUERY_NOT_FOUND_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
        return error;
    }

    /**
     * A leading String argument binds to the overload below instead, so the description here is
     * always null.
     */
    public AdError2(ErrorCategory errorCategory, Object... errorArguments) {
        super(errorCategory, null, errorArguments);
    }

    public AdError2(ErrorCategory errorCategory, String description, Object... errorArguments) {
        super(errorCategory, description, errorArguments);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

}
