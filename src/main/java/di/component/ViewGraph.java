/*
 * Graph of one view host, opened through the root graph's viewComponentBuilder. It exposes that
 * host's runners, delegates, registries, media sources, stores and loaders, and it opens scoped
 * graphs through scopedGraphBuilder.
 */
package di.component;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.video.VideoActionHandler;
import app.video.VideoSource;
import binding.SessionRepository;
import core.EventDispatcher;
import core.RenderEngine;
import core.ViewDelegate;
import coroutines.CoroutineRunner;
import images.ImageLoader;
import media.ViewHostModule;
import modules.ActivityModule;
import modules.ActivityState;
import modules.ContextHolder;
import modules.DrawableStore;
import modules.ScopeConfig;
import modules.ViewState;
import network.NetworkClient;
import registry.CommandRegistry;
import registry.CommandSource;
import screens.Screen;
import timing.TimerSource;

/**
 * The dependency graph of one view host, below the root graph.
 */
public interface ViewGraph {

    CoroutineRunner coroutineRunner();

    /**
     * Reports whether the graph is enabled, as a plain boolean rather than an object.
     */
    boolean isEnabled();

    ViewState createViewState();

    VideoActionHandler videoHandler();

    ViewDelegate viewDelegate();

    /**
     * Opens a ScopedGraph for one binding context below this graph.
     */
    ScopedGraph.Builder scopedGraphBuilder();

    ScopeConfig scopeConfig();

    RenderScript renderScript();

    RenderEngine renderEngine();

    CommandRegistry commandRegistry();

    ActivityState activityState();

    EventDispatcher eventDispatcher();

    SessionRepository sessionRepository();

    Screen screen();

    NetworkClient networkClient();

    CommandSource commandSource();

    ContextHolder contextHolder();

    VideoSource videoSource();

    TimerSource timerSource();

    DrawableStore drawableStore();

    ImageLoader imageLoader();

    /**
     * Takes the view host module, the activity module, an int, the scope config and the theme
     * wrapper, and build then returns the view graph.
     */
    interface Builder {
        ViewGraph build();

        Builder setViewHostModule(ViewHostModule viewHostModule);

        Builder setActivityModule(ActivityModule activityModule);

        Builder setInteger(int integer);

        Builder setScopeConfig(ScopeConfig scopeConfig);

        Builder setWrapper(ContextThemeWrapper wrapper);
    }
}
