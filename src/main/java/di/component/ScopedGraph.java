/*
 * Graph for one binding context, exposing the path resolver, binding, renderer, main thread,
 * pipeline, data source, layout state and state holder.
 */
package di.component;

import core.BindingContext;
import core.LayoutState;
import core.PathResolver;
import core.StateHolder;
import pipeline.Pipeline;
import pipeline.Renderer;
import sources.DataSource;
import threading.Binding;
import threading.MainThread;

/**
 * The dependency graph of one binding context, below a view graph.
 */
public interface ScopedGraph {

    PathResolver pathResolver();

    Binding binding();

    Renderer renderer();

    MainThread mainThread();

    Pipeline pipeline();

    DataSource dataSource();

    LayoutState layoutState();

    StateHolder stateHolder();

    /**
     * Receives the binding context the graph is built for, and build returns the scoped graph.
     */
    interface Builder {
        ScopedGraph build();

        Builder setBindingContext(BindingContext bindingContext);
    }
}
