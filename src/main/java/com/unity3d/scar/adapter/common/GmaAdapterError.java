/*
 * Factory methods build GMA-domain adapter errors. Each pairs an AdapterErrorCode with a message
 * and a parameter array made of ids and that same message. The metadata-based builders read the
 * placement and ad unit ids from AdMetadata. missingQueryInfoError and adNotLoadedError format
 * their own message and pass it on to the load and show builders.
 */
package com.unity3d.scar.adapter.common;

public class GmaAdapterError extends AdapterError {

    /**
     * Leaves the message null and passes only the parameters.
     */
    public GmaAdapterError(AdapterErrorCode code, Object... params) {
        super(code, null, params);
    }

    /**
     * The parameter order is placement id, ad unit id, then message, the same as
     * internalLoadError.
     */
    public static GmaAdapterError internalShowError(AdMetadata adMetadata, String message) {
        return new GmaAdapterError(
                AdapterErrorCode.INTERNAL_SHOW_ERROR,
                message,
                new Object[]{adMetadata.getPlacementId(), adMetadata.getAdUnitId(), message});
    }

    public static GmaAdapterError internalSignalsError(String message) {
        return new GmaAdapterError(
                AdapterErrorCode.INTERNAL_SIGNALS_ERROR,
                message,
                new Object[]{message});
    }

    /**
     * Load error built through internalLoadError for metadata that lacks queryInfoMetadata.
     */
    public static GmaAdapterError missingQueryInfoError(AdMetadata adMetadata) {
        return internalLoadError(adMetadata,
                String.format("Missing queryInfoMetadata for ad %s", adMetadata.getPlacementId()));
    }

    public static GmaAdapterError adNotLoadedError(AdMetadata adMetadata) {
        return internalShowError(adMetadata,
                String.format("Cannot show ad that is not loaded for placement %s", adMetadata.getPlacementId()));
    }

    /**
     * Takes ids directly instead of AdMetadata; BaseScarAdapter.show uses it when a placement has
     * no stored ad.
     */
    public static GmaAdapterError noAdError(String placementId, String gameId, String errorMessage){
        return new GmaAdapterError(
                AdapterErrorCode.NO_AD_ERROR,
                errorMessage,
                new Object[]{placementId, gameId, errorMessage});
    }

    public GmaAdapterError(AdapterErrorCode code, String message, Object... params) {
        super(code, message, params);
    }

    public static GmaAdapterError internalLoadError(AdMetadata adMetadata, String message) {
        return new GmaAdapterError(
                AdapterErrorCode.INTERNAL_LOAD_ERROR,
                message,
                new Object[]{adMetadata.getPlacementId(), adMetadata.getAdUnitId(), message});
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
