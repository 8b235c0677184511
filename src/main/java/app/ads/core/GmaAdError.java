/*
 * Builds ad errors under the "GMA" domain, each holding an ErrorCategory, an optional description
 * and positional arguments that are passed on to BaseAdError. Callers normally use the static
 * factories. Most of them read the placement and ad unit ids from an AdRequest. Two overloaded
 * constructors decide whether the description is stored.
 */
package app.ads.core;

import app.ads.core.load.AdRequest;

/**
 * Ad error reported under the "GMA" domain.
 */
public class GmaAdError extends BaseAdError {
    /**
     * Each request-based factory passes placement id, ad unit id and description, in that order,
     * as error arguments. The description is also kept as the error's own description.
     */
    public static GmaAdError forNotLoaded(AdRequest request) {
        // The message names only the placement id; the ad unit id reaches the error through the
        // arguments alone.
        String description = String.format("Cannot show ad that is not loaded for placement %s", request.getPlacementId());
        return new GmaAdError(ErrorCategory.AD_NOT_LOADED_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
    }

    public static GmaAdError forScarUnsupported(String description) {
        // The String argument selects the constructor that takes a description, so the description
        // is stored and the argument list is empty.
        return new GmaAdError(ErrorCategory.SCAR_UNSUPPORTED, description);
    }

    public static GmaAdError forLoadError(AdRequest request, String description) {
        return new GmaAdError(ErrorCategory.INTERNAL_LOAD_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
    }

    public static GmaAdError forShowError(AdRequest request, String description) {
        return new GmaAdError(ErrorCategory.INTERNAL_SHOW_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
    }

    public static GmaAdError forSignalsError(String description) {
        // There is no request here, so the arguments hold only the description.
        return new GmaAdError(ErrorCategory.INTERNAL_SIGNALS_ERROR, description, description);
    }

    public static GmaAdError forNoAd(String placementId, String adUnitId, String description) {
        // Takes the ids directly for callers that have no AdRequest; the argument order matches
        // the request-based factories.
        return new GmaAdError(ErrorCategory.NO_AD_ERROR, description, placementId, adUnitId, description);
    }

    public static GmaAdError forMissingQueryInfo(AdRequest request) {
        String description = String.format("Missing queryInfoMetadata for ad %s", request.getPlacementId());
        return new GmaAdError(ErrorCategory.QUERY_NOT_FOUND_ERROR, description, request.getPlacementId(), request.getAdUnitId(), description);
    }

    /**
     * A leading String argument binds to the overload below instead, so the description here is
     * always null.
     */
    public GmaAdError(ErrorCategory errorCategory, Object... errorArguments) {
        super(errorCategory, null, errorArguments);
    }

    public GmaAdError(ErrorCategory errorCategory, String description, Object... errorArguments) {
        super(errorCategory, description, errorArguments);
    }

    @Override
    public String getDomain() {
        // The same for every instance, whatever the category.
        return "GMA";
    }

}
