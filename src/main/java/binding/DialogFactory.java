/*
 * Static factory for a dependency-graph provider that makes a Bound from eleven part providers.
 */
package binding;

import inject.Bound;
import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the dialog from its parts.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * The eleven providers go to Factory exactly in parameter order, starting with core and ending
     * with mainThread, along with Bound::new as the constructor; reordering these arguments
     * changes which part lands in which position.
     */
    public static ValueProvider<Object> create(
            ValueProvider<?> core, ValueProvider<?> interactor, ValueProvider<?> viewDelegate,
            ValueProvider<?> sceneModule, ValueProvider<?> commandBuilder,
            ValueProvider<?> sessionRepository, ValueProvider<?> timer,
            ValueProvider<?> clockSource, ValueProvider<?> contextModule,
            ValueProvider<?> render, ValueProvider<?> mainThread) {
        return new Factory(Bound::new,
                core, interactor, viewDelegate, sceneModule, commandBuilder, sessionRepository,
                timer, clockSource, contextModule, render, mainThread);
    }
}
