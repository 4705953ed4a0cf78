package modules;

/**
 * Provides the fragment module's value from the activity module.
 */
public final class FragmentModuleFactory extends ActivityModuleFactory {
    private FragmentModuleFactory(ActivityModule module) {
        super(module);
    }

    public static FragmentModuleFactory create(ActivityModule module) {
        return new FragmentModuleFactory(module);
    }
}
