package modules;

import provider.ValueProvider;

/**
 * Provides a value the activity module hands out; unless a subclass reads another, whether the
 * module is enabled. Read on each get.
 */
public class ActivityModuleFactory implements ValueProvider<Object> {
    final ActivityModule module;

    ActivityModuleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.isEnabled();
    }
}
