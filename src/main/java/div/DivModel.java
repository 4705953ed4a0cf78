package div;

/**
 * The model of one div; views find it by its id.
 */
public class DivModel {
    private final String id;

    public DivModel(String id) {
        this.id = id;
    }

    /**
     * @return the div id, or null when the div has none
     */
    public String getId() {
        return id;
    }
}
