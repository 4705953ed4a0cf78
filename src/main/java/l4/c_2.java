package l4;

/**
 * Metadata of one ad request: the placement (c) and the ad unit (d).
 */
public final class c_2 {

    private final String placementId;
    private final String adUnitId;

    public c_2(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String c() {
        return this.placementId;
    }

    public String d() {
        return this.adUnitId;
    }
}
