package com.unity3d.scar.adapter.common;

/**
 * Error whose domain is always "GMA"; the factories below pick the code and the params list.
 */
public class b_2 extends k_2 {

    /**
     * Leaves the message null.
     */
    public b_2(c_2 code, Object... params) {
        super(code, null, params);
    }

    /**
     * Show error whose params hold both metadata values and the message.
     */
    public static b_2 d(AdMetadata adMetadata, String message) {
        return new b_2(
                c_2.INTERNAL_SHOW_ERROR,
                message,
                new Object[]{adMetadata.getPlacementId(), adMetadata.getAdUnitId(), message});
    }

    public static b_2 e(String message) {
        return new b_2(
                c_2.INTERNAL_SIGNALS_ERROR,
                message,
                new Object[]{message});
    }

    /**
     * Load error built through b for metadata that lacks queryInfoMetadata.
     */
    public static b_2 a(AdMetadata adMetadata) {
        return b(adMetadata,
                String.format("Missing queryInfoMetadata for ad %s", adMetadata.getPlacementId()));
    }

    public static b_2 c(AdMetadata adMetadata) {
        return d(adMetadata,
                String.format("Cannot show ad that is not loaded for placement %s", adMetadata.getPlacementId()));
    }

    /**
     * Params keep placementId, gameId and errorMessage in that order.
     */
    public static b_2 f(String placementId, String gameId, String errorMessage){
        return new b_2(
                c_2.NO_AD_ERROR,
                errorMessage,
                new Object[]{placementId, gameId, errorMessage});
    }

    public b_2(c_2 code, String message, Object... params) {
        super(code, message, params);
    }

    public static b_2 b(AdMetadata adMetadata, String message) {
        return new b_2(
                c_2.INTERNAL_LOAD_ERROR,
                message,
                new Object[]{adMetadata.getPlacementId(), adMetadata.getAdUnitId(), message});
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
