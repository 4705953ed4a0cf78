/*
 * Pairs the Binding constructor with the main thread, image module and layout providers, in that
 * order, inside an inject.Factory.
 */
package threading;

import inject.Factory;
import provider.ValueProvider;

/**
 * Builds the binding from its parts.
 */
public final class BindingFactory {
    private BindingFactory() {
    }

    public static ValueProvider<Object> create(
            ValueProvider<?> mainThread, ValueProvider<?> imageModule, ValueProvider<?> layout) {
        return new Factory(Binding::new, mainThread, imageModule, layout);
    }
}
