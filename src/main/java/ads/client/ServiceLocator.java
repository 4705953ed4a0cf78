/*
 * Process-wide holder that creates one instance each of three services when the class initializes
 * and hands them out through static getters.
 */
package ads.client;

public final class ServiceLocator {

    /**
     * Built during static initialization, so INSTANCE is already in place before any getter can
     * run.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final internal.CoreService coreService;
    private final internal.NetworkService networkService;
    private final internal.StorageService storageService;

    /**
     * Each getter returns INSTANCE's final field, which the constructor sets to a new object, so
     * the getter never returns null.
     */
    public static internal.CoreService getCoreService() {
        return INSTANCE.coreService;
    }

    public static internal.NetworkService getNetworkService() {
        return INSTANCE.networkService;
    }

    public static internal.StorageService getStorageService() {
        return INSTANCE.storageService;
    }

    /**
     * Each construction creates its own three services; the getters read only INSTANCE's.
     */
    protected ServiceLocator() {
        this.coreService = new internal.CoreService();
        this.networkService = new internal.NetworkService();
        this.storageService = new internal.StorageService();
    }

}
