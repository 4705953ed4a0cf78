package di.component;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the event sink from its parts.
 */
public final class EventSinkFactory {
    private EventSinkFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> notifyModule) {
        return new Factory(Bound::new, notifyModule);
    }
}
