/*
 * Tests a three-level dependency graph. A root graph is built from a context and an app module, a
 * view graph from the root with per-activity inputs, and scoped graphs from a view graph. Helpers
 * build each level with the same inputs, so tests compare what each graph caches, what it creates
 * on every call and which instances the levels share. Internal objects are reached through part(i)
 * to check that one binding holds another's instance or provider.
 */
package di.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.video.PlayerFrameLayout;
import app.video.VideoActionHandler;
import app.video.VideoPlayer;
import app.video.VideoSource;
import core.BindingContext;
import div.DivModel;
import divview.DivRootView;
import inject.Bound;
import media.ViewHostModule;
import modules.ActivityModule;
import modules.AppModule;
import modules.ScopeConfig;
import provider.ValueProvider;
import runtime.Dispatcher;
import videoview.DivVideoContainer;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One source instance, so the view graph can be checked to hand out this very object.
     */
    private final VideoSource source =
            new VideoSource(Uri.parse("file:///v.mp4"), "video/mp4", null, null);

    private RootGraph root(AppModule module) {
        return AppComponent.builder().setContext(context).setAppModule(module).build();
    }

    private ViewGraph view(RootGraph root) {
        // All inputs are set here; build names a missing module in an IllegalStateException, as a
        // later test checks.
        return root.viewComponentBuilder()
                .setActivityModule(new ActivityModule(true, source))
                .setWrapper(new ContextThemeWrapper(context, 0))
                .setInteger(720)
                .setScopeConfig(new ScopeConfig())
                .setViewHostModule(new ViewHostModule())
                .build();
    }

    private static ScopedGraph scoped(ViewGraph view) {
        return view.scopedGraphBuilder().setBindingContext(new BindingContext()).build();
    }

    /** The preferences the root graph caches, as the view graph's coroutine runner holds them. */
    private static Object prefs(ViewGraph view) {
        // Reaches the preferences two levels in: the coroutine runner's first part, then that
        // part's third.
        return ((Bound) view.coroutineRunner().part(0)).part(2);
    }

    @Test
    public void eachBuildGivesANewRootSharingNothingCached() {
        RootGraph first = root(new AppModule(context));
        // Two view graphs of one root share the preferences, so the root caches them.
        assertSame(prefs(view(first)), prefs(view(first)));
        // A second root built the same way holds its own instance.
        assertNotSame(prefs(view(first)), prefs(view(root(new AppModule(context)))));
    }

    @Test
    public void buildersRefuseNullAndNameWhatWasNeverSet() {
        // The setters reject null at once, before build.
        assertThrows(NullPointerException.class, () -> AppComponent.builder().setContext(null));
        assertThrows(NullPointerException.class, () -> AppComponent.builder().setAppModule(null));
        Exception missing = assertThrows(IllegalStateException.class,
                () -> AppComponent.builder().setContext(context).build());
        // The message names the missing type by its full class name.
        assertEquals("modules.AppModule must be set", missing.getMessage());
        // Several inputs are missing here, and ActivityModule is the one named, so it is checked
        // before the others.
        missing = assertThrows(IllegalStateException.class, () -> root(new AppModule(context))
                .viewComponentBuilder().setWrapper(new ContextThemeWrapper(context, 0)).build());
        assertEquals("modules.ActivityModule must be set", missing.getMessage());
        missing = assertThrows(IllegalStateException.class,
                () -> view(root(new AppModule(context))).scopedGraphBuilder().build());
        assertEquals("core.BindingContext must be set", missing.getMessage());
    }

    @Test
    public void getDispatcherAsksTheModuleOnEveryCall() {
        List<Dispatcher> given = new ArrayList<>();
        // The override records each dispatcher the module returns.
        RootGraph root = root(new AppModule(context) {
            @Override
            public Dispatcher dispatcher() {
                given.add(super.dispatcher());
                return given.get(given.size() - 1);
            }
        });
        Dispatcher first = root.getDispatcher();
        Dispatcher second = root.getDispatcher();
        // Two calls reach the module twice, in order, and the root passes each result straight
        // through.
        assertEquals(List.of(first, second), given);
        // The module's default gives a new dispatcher each time, and the root does not cache it
        // either.
        assertNotSame(first, second);
    }

    @Test
    public void viewGraphCachesItsBindingsAndBindsItsDelegates() {
        ViewGraph view = view(root(new AppModule(context)));
        // ActivityModule was built with true, and this returns that flag.
        assertTrue(view.isEnabled());
        assertSame(source, view.videoSource());
        // Each of these returns one instance for the life of the view graph.
        Supplier<?>[] cached = {view::coroutineRunner, view::renderScript, view::renderEngine,
            view::commandRegistry, view::sessionRepository, view::screen, view::networkClient,
            view::drawableStore, view::imageLoader, view::videoHandler, view::viewDelegate,
            view::eventDispatcher};
        for (Supplier<?> accessor : cached) {
            assertNotNull(accessor.get());
            assertSame(accessor.get(), accessor.get());
        }
        // Each of these returns a new object on every call.
        Supplier<?>[] fresh = {view::activityState, view::commandSource, view::contextHolder,
            view::timerSource, view::createViewState};
        for (Supplier<?> accessor : fresh) {
            assertNotSame(accessor.get(), accessor.get());
        }
        // The dispatcher holds the view delegate's provider, and the screen the dispatcher's.
        assertSame(view.viewDelegate(), ((ValueProvider<?>) view.eventDispatcher().part(1)).get());
        assertSame(view.eventDispatcher(), ((ValueProvider<?>) view.screen().part(0)).get());
    }

    @Test
    public void scopedGraphsShareTheViewGraphsMainThread() {
        ViewGraph view = view(root(new AppModule(context)));
        ScopedGraph first = scoped(view);
        ScopedGraph second = scoped(view);
        // The main thread object is cached in the view graph, so two scoped graphs get the same
        // one.
        assertSame(first.mainThread(), second.mainThread());
        assertSame(first.mainThread(), first.binding().part(0));
        // Pipeline and data source are new in each scoped graph, while the renderer is cached
        // within one.
        assertNotSame(first.pipeline(), second.pipeline());
        assertSame(first.renderer(), first.renderer());
        assertNotSame(first.dataSource(), second.dataSource());
        assertSame(first.layoutState(), first.binding().part(2));
        assertSame(first.pathResolver(), first.stateHolder().part(1));
        // A different root gives a different main thread.
        assertNotSame(first.mainThread(), scoped(view(root(new AppModule(context)))).mainThread());
    }

    @Test
    public void videoHandlerStartsTheAttachedPlayer() {
        List<String> calls = new ArrayList<>();
        VideoPlayer player = new VideoPlayer() {
            @Override public void seekTo(long position) { }
            @Override public void addObserver(PlayerObserver observer) { }
            @Override public void pause() { calls.add("pause"); }
            @Override public void play() { calls.add("play"); }
        };
        DivVideoContainer container = new DivVideoContainer(context);
        container.setDiv(new DivModel("clip"));
        container.addView(new PlayerFrameLayout(context, null, 0) {
            @Override
            public VideoPlayer getAttachedPlayer() {
                return player;
            }
        });
        DivRootView rootView = new DivRootView(context);
        rootView.addView(container);
        // A handler taken from the graph behaves like one built directly: it plays a matching
        // video and gives false for an unknown id.
        VideoActionHandler handler = view(root(new AppModule(context))).videoHandler();
        assertTrue(handler.handleVideoAction(rootView, "clip", "start"));
        assertFalse(handler.handleVideoAction(rootView, "other", "pause"));
        // Only the one play reached the player.
        assertEquals(List.of("play"), calls);
    }
}
