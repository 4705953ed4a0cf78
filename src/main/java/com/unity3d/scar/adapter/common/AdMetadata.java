package com.unity3d.scar.adapter.common;

/**
 * Metadata of one ad request: the placement and the ad unit.
 */
public final class AdMetadata {

    private final String placementId;
    private final String adUnitId;

    public AdMetadata(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }
}
