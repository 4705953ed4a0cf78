/*
 * Top graph that exposes the dispatcher and opens view graphs through their builder.
 */
package di.component;

import android.content.Context;

import modules.AppModule;
import runtime.Dispatcher;

/**
 * The application's dependency graph.
 */
public interface RootGraph {

    Dispatcher getDispatcher();

    ViewGraph.Builder viewComponentBuilder();

    /**
     * Takes the context and the app module, and build then returns the root graph.
     */
    interface Builder {
        RootGraph build();

        Builder setContext(Context context);

        Builder setAppModule(AppModule appModule);
    }
}
