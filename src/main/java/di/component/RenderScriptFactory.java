/*
 * Turns a context provider into a provider of a RenderScript context.
 */
package di.component;

import android.content.Context;
import android.renderscript.RenderScript;

import inject.Factory;
import provider.ValueProvider;

/**
 * Creates a RenderScript context for the view's context.
 */
public final class RenderScriptFactory {
    private RenderScriptFactory() {
    }

    public static ValueProvider<Object> create(ValueProvider<?> context) {
        // values[0] holds the value of the only provider, and anything other than a Context fails
        // the cast with ClassCastException.
        return new Factory(values -> RenderScript.create((Context) values[0]), context);
    }
}
