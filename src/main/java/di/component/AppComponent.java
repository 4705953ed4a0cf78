/*
 * Assembles a three-level dependency graph by hand. AppComponent is built from an AppModule and a
 * Context and creates app-wide ValueProviders. Each ViewComponent from viewComponentBuilder takes
 * an ActivityModule, a ContextThemeWrapper, an Integer, a ScopeConfig and a ViewHostModule, and
 * its per-view providers also read the parent's provider fields directly. Each ScopedComponent
 * from a view's scopedGraphBuilder adds a BindingContext and reuses that view's providers. At
 * every level the constructor runs initialize, which creates providers in dependency order. The
 * accessors either call get on a provider and cast the result, or call a static provide method
 * with a module.
 */
package di.component;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.video.VideoActionHandler;
import app.video.VideoHandlerProvider;
import app.video.VideoSource;

import binding.ActionFactory;
import binding.AudioFactory;
import binding.CoreFactory;
import binding.DialogFactory;
import binding.LoggingFactory;
import binding.MediaFactory;
import binding.MediaPlayerFactory;
import binding.PresenterRootFactory;
import binding.PresenterStateFactory;
import binding.ResultFactory;
import binding.ResultHandlerFactory;
import binding.RootFactory;
import binding.RouteFactory;
import binding.RouteStackFactory;
import binding.RouterFactory;
import binding.ScreenStateFactory;
import binding.SessionRepository;
import binding.SessionRepositoryFactory;
import binding.SessionUseCaseFactory;
import binding.VideoFactory;
import binding.VideoViewFactory;

import commands.CommandFactory;

import core.BindingContext;
import core.EventDispatcher;
import core.EventDispatcherFactory;
import core.InteractorFactory;
import core.LayoutFactory;
import core.LayoutState;
import core.LicenseFactory;
import core.NavigationFactory;
import core.PathResolver;
import core.PathResolverFactory;
import core.PlayerFactory;
import core.RenderConfigFactory;
import core.RenderEngine;
import core.RenderEngineFactory;
import core.SchedulerFactory;
import core.SessionStoreFactory;
import core.StateFactory;
import core.StateHolder;
import core.ViewDelegate;
import core.ViewDelegateFactory;
import core.ViewFactory;

import coroutines.CoroutineRunner;

import images.ImageLoader;
import images.ImageLoaderFactory;

import inject.CachedProvider;
import inject.Checks;
import inject.DelegateProvider;
import inject.InstanceFactory;

import media.MediaLoaderFactory;
import media.MediaSourceFactory;
import media.ViewHostModule;

import modules.ActivityModule;
import modules.ActivityState;
import modules.ActivityStateFactory;
import modules.AnimationModuleFactory;
import modules.AppContextFactory;
import modules.AppModule;
import modules.AudioModuleFactory;
import modules.BitmapModuleFactory;
import modules.CacheModuleFactory;
import modules.ClockFactory;
import modules.CommandSourceFactory;
import modules.ContextHolder;
import modules.ContextModuleFactory;
import modules.DataFactory;
import modules.DispatcherFactory;
import modules.DrawableStore;
import modules.EventModuleFactory;
import modules.FontModuleFactory;
import modules.FragmentModuleFactory;
import modules.ImageModuleFactory;
import modules.LayoutModuleFactory;
import modules.LicenseModuleFactory;
import modules.LogModuleFactory;
import modules.ModelModuleFactory;
import modules.NavModuleFactory;
import modules.NavigationModuleFactory;
import modules.NotifyModuleFactory;
import modules.PrefsModuleFactory;
import modules.RepositoryFactory;
import modules.SceneModuleFactory;
import modules.ScopeConfig;
import modules.SessionModuleFactory;
import modules.StorageFactory;
import modules.StorageModuleFactory;
import modules.TextureModuleFactory;
import modules.TimerSourceFactory;
import modules.UiModuleFactory;
import modules.VideoModuleFactory;
import modules.VideoSourceFactory;
import modules.ViewModuleFactory;
import modules.ViewState;

import network.NetworkClient;
import network.NetworkClientFactory;

import pipeline.CompositorFactory;
import pipeline.NavigatorFactory;
import pipeline.Pipeline;
import pipeline.PipelineFactory;
import pipeline.Renderer;

import provider.ValueProvider;

import registry.CommandBuilderFactory;
import registry.CommandRegistry;
import registry.CommandRegistryFactory;
import registry.CommandSource;

import runtime.Dispatcher;
import runtime.PrefsFactory;

import screens.Screen;
import screens.ScreenFactory;

import sources.DataSource;
import sources.DataSourceFactory;

import textures.TextureFactory;

import threading.Binding;
import threading.BindingFactory;
import threading.MainThread;
import threading.MainThreadFactory;

import timing.ClockSourceFactory;
import timing.TimerFactory;
import timing.TimerSource;

import windows.WindowFactory;

/**
 * One instance owns the app-level providers, and every ViewComponent built through it keeps a
 * reference back. Those ViewComponents read loggerProvider, cacheProvider, dataProvider and
 * networkProvider from it while initializing.
 */
public final class AppComponent implements RootGraph {

  /**
   * Holds the builder's Context, wrapped by InstanceFactory.create so that CacheFactory can take
   * it as a provider like its other input.
   */
  private ValueProvider contextProvider;

  private ValueProvider appContext;

  private ValueProvider cacheProvider;

  private ValueProvider storageProvider;

  private ValueProvider repositoryProvider;

  private ValueProvider prefsProvider;

  private ValueProvider networkProvider;

  private ValueProvider dataProvider;

  private ValueProvider sessionProvider;

  private ValueProvider clockProvider;

  private ValueProvider loggerProvider;

  /**
   * Reference to this instance, handed to each ViewComponentBuilder.
   */
  private final AppComponent self = this;

  /**
   * Kept after initialize because getDispatcher passes it to DispatcherFactory.provide on every
   * call.
   */
  private final AppModule appModule;

  /**
   * Order matters here because each factory receives the current field values, so a provider must
   * be assigned before the line that passes it on; moving networkProvider above
   * repositoryProvider, for example, would hand the factory null. appContext, repositoryProvider,
   * networkProvider and dataProvider are stored without CachedProvider.wrap, unlike the rest.
   */
  private void initialize(AppModule appModule, Context context) {
    contextProvider = InstanceFactory.create(context);
    appContext = AppContextFactory.create(appModule);
    // The cast only succeeds because appContext still holds the object that
    // AppContextFactory.create returned; assigning that field anything else would throw
    // ClassCastException here. The same holds for dataProvider, which is cast to DataFactory when
    // sessionProvider is built.
    cacheProvider = CachedProvider.wrap(CacheFactory.create(contextProvider, (AppContextFactory) appContext));
    storageProvider = CachedProvider.wrap(StorageFactory.create(appModule));
    repositoryProvider = RepositoryFactory.create(appModule);
    prefsProvider = CachedProvider.wrap(PrefsFactory.create());
    networkProvider = NetworkFactory.create(repositoryProvider,
        storageProvider,
        prefsProvider);
    dataProvider = DataFactory.create(appModule);
    sessionProvider = CachedProvider.wrap(SessionFactory.create(repositoryProvider,
        networkProvider,
        (DataFactory) dataProvider));
    clockProvider = CachedProvider.wrap(ClockFactory.create(appModule));
    // loggerProvider needs clockProvider, so it comes last; ViewComponent later hands it to its
    // presenter factory.
    loggerProvider = CachedProvider.wrap(LoggerFactory.create(clockProvider));
  }

  /**
   * Only AppComponentBuilder.build calls this, after checking both inputs, and the whole app graph
   * exists once it returns, which ViewComponent relies on.
   */
  private AppComponent(AppModule appModule, Context context) {
    this.appModule = appModule;

    initialize(appModule, context);
  }

  /**
   * Each call returns a new builder, and both setContext and setAppModule must be called on it
   * before build.
   */
  public static RootGraph.Builder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public Dispatcher getDispatcher() {
    // No provider field is involved: DispatcherFactory.provide runs again on each call.
    return DispatcherFactory.provide(appModule);
  }

  @Override
  public ViewGraph.Builder viewComponentBuilder() {
    // Every call returns a new builder bound to this component, so all views built from one
    // AppComponent share its app-level providers.
    return new ViewComponentBuilder(self);
  }

  /**
   * The per-view graph. Its fields are private, but ScopedComponent, another nested class, reads
   * several of them directly. Renaming or removing a field here therefore also affects
   * ScopedComponent.initialize.
   */
  private static final class ViewComponent implements ViewGraph {

    /**
     * Kept for the accessors: isEnabled queries it on each call, and activityState, commandSource,
     * contextHolder, videoSource and timerSource pass it to static provide methods.
     */
    private final ActivityModule activityModule;

    private final ViewHostModule viewHostModule;

    /**
     * Returned unchanged by scopeConfig.
     */
    private final ScopeConfig scopeModule;

    /**
     * Source of the app-level providers that initialize reads, so it must be assigned before
     * initialize runs.
     */
    private final AppComponent appComponent;

    /**
     * Besides resourcesProvider, this is read by renderScriptProvider and by ScopedComponent's
     * stateProvider.
     */
    private ValueProvider wrapperProvider;

    private ValueProvider integerProvider;

    private ValueProvider viewModule;

    private ValueProvider resourcesProvider;

    private ValueProvider layoutModule;

    private ValueProvider fragmentModule;

    private ValueProvider uiModule;

    private ValueProvider presenterFactory;

    private ValueProvider presenterProvider;

    private ValueProvider schedulerModule;

    private ValueProvider interactorProvider;

    private ValueProvider navModule;

    private ValueProvider routerProvider;

    /**
     * eventDispatcher() casts whatever this delegate yields to EventDispatcher.
     */
    private ValueProvider dispatcherDelegate;

    private ValueProvider eventModule;

    private ValueProvider contextModule;

    private ValueProvider animationModule;

    private ValueProvider prefsModule;

    private ValueProvider videoModule;

    private ValueProvider audioModule;

    private ValueProvider mediaProvider;

    private ValueProvider playerProvider;

    private ValueProvider renderProvider;

    private ValueProvider viewProvider;

    private ValueProvider bitmapModule;

    private ValueProvider textureModule;

    private ValueProvider textureProvider;

    private ValueProvider drawableProvider;

    private ValueProvider screenProvider;

    private ValueProvider cacheModule;

    private ValueProvider storageModule;

    private ValueProvider sessionModule;

    private ValueProvider sessionRepoProvider;

    private ValueProvider sessionUseCaseProvider;

    private ValueProvider sessionStoreProvider;

    private ValueProvider coreProvider;

    private ValueProvider notifyModule;

    private ValueProvider licenseModule;

    private ValueProvider licenseProvider;

    private ValueProvider logModule;

    private ValueProvider loggerFactory;

    private ValueProvider clockSource;

    private ValueProvider timerProvider;

    /**
     * Handed out empty to the presenter root, action, window, result handler and dialog factories,
     * and later to ScopedComponent's navigator and compositor factories; its target is the
     * ViewDelegateFactory product attached near the end of initialize.
     */
    private ValueProvider viewDelegate;

    private ValueProvider mainThreadProvider;

    private ValueProvider presenterRootProvider;

    private ValueProvider rootProvider;

    private ValueProvider navigationModule;

    private ValueProvider navigationProvider;

    private ValueProvider routeProvider;

    private ValueProvider routeStackProvider;

    private ValueProvider actionProvider;

    private ValueProvider windowProvider;

    private ValueProvider resultProvider;

    private ValueProvider resultHandlerProvider;

    private ValueProvider eventSinkProvider;

    private ValueProvider commandProvider;

    private ValueProvider sceneModule;

    private ValueProvider commandFactory;

    private ValueProvider dialogProvider;

    private ValueProvider modelModule;

    private ValueProvider presenterStateProvider;

    private ValueProvider screenStateProvider;

    private ValueProvider resourceProvider;

    private ValueProvider imageLoaderProvider;

    private ValueProvider mediaLoaderProvider;

    private ValueProvider imageModule;

    private ValueProvider mediaPlayerProvider;

    private ValueProvider mediaSourceProvider;

    private ValueProvider videoProvider;

    private ValueProvider videoViewProvider;

    private ValueProvider audioProvider;

    private ValueProvider networkClientProvider;

    private ValueProvider videoHandlerProvider;

    private ValueProvider commandRegistryProvider;

    private ValueProvider coroutineProvider;

    private ValueProvider renderScriptProvider;

    private ValueProvider fontModule;

    /**
     * Self-reference passed to each ScopedComponentBuilder.
     */
    private final ViewComponent viewComponent = this;

    /**
     * Builds providers top-down so that every factory gets fields that are already assigned. The
     * two exceptions are the DelegateProviders, which are handed out empty and filled at the end.
     * The ActivityModule is turned into many small module providers, each created just before its
     * first user.
     */
    private void initialize(final ActivityModule activityModule,
        final ContextThemeWrapper wrapper, final Integer width,
        final ScopeConfig scopeModule, final ViewHostModule viewHostModule) {
      // The builder's wrapper and Integer become instance providers first because
      // resourcesProvider needs both of them.
      this.wrapperProvider = InstanceFactory.create(wrapper);
      this.integerProvider = InstanceFactory.create(width);
      this.viewModule = ViewModuleFactory.create(activityModule);
      this.resourcesProvider = CachedProvider.wrap(ResourcesFactory.create(wrapperProvider, integerProvider, (ViewModuleFactory) viewModule));
      this.layoutModule = LayoutModuleFactory.create(activityModule);
      this.fragmentModule = FragmentModuleFactory.create(activityModule);
      this.uiModule = UiModuleFactory.create(activityModule);
      this.presenterFactory = CachedProvider.wrap(PresentersFactory.create(fragmentModule, (UiModuleFactory) uiModule));
      // Uses the app-level loggerProvider, which is already set because AppComponent's constructor
      // finishes its own initialize before any ViewComponent can be built.
      this.presenterProvider = CachedProvider.wrap(PresenterFactory.create(layoutModule, presenterFactory, appComponent.loggerProvider));
      this.schedulerModule = CachedProvider.wrap(SchedulerFactory.create());
      // The interactor combines resources, presenters and scheduler. The presenter root, window,
      // result handler, command, dialog and event dispatcher providers all take it.
      this.interactorProvider = CachedProvider.wrap(InteractorFactory.create(resourcesProvider, presenterProvider, schedulerModule));
      this.navModule = NavModuleFactory.create(activityModule);
      this.routerProvider = CachedProvider.wrap(RouterFactory.create(navModule));
      // Created empty so that screenProvider and timerProvider can take it now. Its target is
      // attached only after viewDelegate has been filled.
      this.dispatcherDelegate = new DelegateProvider();
      this.eventModule = EventModuleFactory.create(activityModule);
      this.contextModule = ContextModuleFactory.create(activityModule);
      this.animationModule = AnimationModuleFactory.create(activityModule);
      this.prefsModule = PrefsModuleFactory.create(activityModule);
      this.videoModule = VideoModuleFactory.create(activityModule);
      this.audioModule = AudioModuleFactory.create(activityModule);
      // Mixes the app-level cacheProvider with this activity's video and audio modules.
      this.mediaProvider = CachedProvider.wrap(MediaFactory.create(appComponent.cacheProvider, videoModule, audioModule));
      this.playerProvider = CachedProvider.wrap(PlayerFactory.create(contextModule, animationModule, prefsModule, mediaProvider));
      // The config provider from RenderConfigFactory.create() is passed inline and kept in no
      // field.
      this.renderProvider = CachedProvider.wrap(RenderEngineFactory.create(RenderConfigFactory.create(), playerProvider));
      this.viewProvider = CachedProvider.wrap(ViewFactory.create(navModule));
      this.bitmapModule = BitmapModuleFactory.create(activityModule);
      this.textureModule = TextureModuleFactory.create(activityModule);
      this.textureProvider = CachedProvider.wrap(TextureFactory.create(textureModule));
      this.drawableProvider = CachedProvider.wrap(DrawableFactory.create(viewProvider, bitmapModule, textureProvider));
      // screenProvider receives dispatcherDelegate before that delegate's target is set.
      this.screenProvider = CachedProvider.wrap(ScreenFactory.create(dispatcherDelegate, eventModule, renderProvider, drawableProvider));
      this.cacheModule = CacheModuleFactory.create(activityModule);
      this.storageModule = StorageModuleFactory.create(activityModule);
      this.sessionModule = SessionModuleFactory.create(activityModule);
      // Casting sessionModule to SessionModuleFactory holds because of how that field was created
      // just above. The resulting repository is shared by the result handler, command and dialog
      // providers and returned by sessionRepository().
      this.sessionRepoProvider = CachedProvider.wrap(SessionRepositoryFactory.create(prefsModule, contextModule, mediaProvider, cacheModule, storageModule, (SessionModuleFactory) sessionModule));
      this.sessionUseCaseProvider = CachedProvider.wrap(SessionUseCaseFactory.create(sessionRepoProvider));
      this.sessionStoreProvider = CachedProvider.wrap(SessionStoreFactory.create(sessionModule));
      // Most later providers take coreProvider, so it must exist before them; it in turn needs the
      // router, screen and texture providers and both session providers.
      this.coreProvider = CachedProvider.wrap(CoreFactory.create(routerProvider, screenProvider, textureProvider, sessionUseCaseProvider, sessionStoreProvider));
      this.notifyModule = NotifyModuleFactory.create(activityModule);
      this.licenseModule = LicenseModuleFactory.create(activityModule);
      this.licenseProvider = CachedProvider.wrap(LicenseFactory.create(notifyModule, (LicenseModuleFactory) licenseModule));
      this.logModule = LogModuleFactory.create(activityModule);
      // A view-level logging provider, separate from appComponent.loggerProvider; only
      // ViewDelegateFactory receives it.
      this.loggerFactory = CachedProvider.wrap(LoggingFactory.create(coreProvider, licenseProvider, navModule, (LogModuleFactory) logModule));
      this.clockSource = CachedProvider.wrap(ClockSourceFactory.create());
      // timerProvider also gets the still-empty dispatcherDelegate.
      this.timerProvider = CachedProvider.wrap(TimerFactory.create(clockSource, dispatcherDelegate));
      // Created empty; its first user is presenterRootProvider.
      this.viewDelegate = new DelegateProvider();
      this.mainThreadProvider = CachedProvider.wrap(MainThreadFactory.create());
      this.presenterRootProvider = CachedProvider.wrap(PresenterRootFactory.create(coreProvider, interactorProvider, timerProvider, clockSource, viewDelegate, mainThreadProvider));
      this.rootProvider = CachedProvider.wrap(RootFactory.create(coreProvider));
      this.navigationModule = NavigationModuleFactory.create(activityModule);
      // Navigation reads the app-level dataProvider.
      this.navigationProvider = CachedProvider.wrap(NavigationFactory.create(navigationModule, appComponent.dataProvider));
      this.routeProvider = CachedProvider.wrap(RouteFactory.create(coreProvider, navModule, navigationProvider, mainThreadProvider));
      // routeProvider and routeStackProvider take identical inputs and differ only in their
      // factory.
      this.routeStackProvider = CachedProvider.wrap(RouteStackFactory.create(coreProvider, navModule, navigationProvider, mainThreadProvider));
      this.actionProvider = CachedProvider.wrap(ActionFactory.create(coreProvider, timerProvider, clockSource, viewDelegate));
      this.windowProvider = CachedProvider.wrap(WindowFactory.create(coreProvider, interactorProvider, viewDelegate, clockSource));
      this.resultProvider = CachedProvider.wrap(ResultFactory.create());
      this.resultHandlerProvider = CachedProvider.wrap(ResultHandlerFactory.create(coreProvider, interactorProvider, viewDelegate, clockSource, sessionRepoProvider, resultProvider));
      this.eventSinkProvider = CachedProvider.wrap(EventSinkFactory.create(notifyModule));
      this.commandProvider = CachedProvider.wrap(CommandFactory.create(coreProvider, interactorProvider, presenterProvider, eventSinkProvider, sessionRepoProvider, contextModule, renderProvider, clockSource, resourcesProvider));
      this.sceneModule = SceneModuleFactory.create(activityModule);
      this.commandFactory = CachedProvider.wrap(CommandBuilderFactory.create());
      this.dialogProvider = CachedProvider.wrap(DialogFactory.create(coreProvider, interactorProvider, viewDelegate, sceneModule, commandFactory, sessionRepoProvider, timerProvider, clockSource, contextModule, renderProvider, mainThreadProvider));
      this.modelModule = ModelModuleFactory.create(activityModule);
      // presenterStateProvider and screenStateProvider are not passed through CachedProvider.wrap,
      // and neither is mediaPlayerProvider below.
      this.presenterStateProvider = PresenterStateFactory.create(coreProvider, (ModelModuleFactory) modelModule, bitmapModule, textureProvider);
      this.screenStateProvider = ScreenStateFactory.create(coreProvider, resultProvider);
      // The ViewHostModule object itself becomes a provider for imageLoaderProvider.
      this.resourceProvider = InstanceFactory.create(viewHostModule);
      this.imageLoaderProvider = CachedProvider.wrap(ImageLoaderFactory.create(resourceProvider, prefsModule, mainThreadProvider, contextModule));
      this.mediaLoaderProvider = CachedProvider.wrap(MediaLoaderFactory.create(mainThreadProvider, imageLoaderProvider));
      this.imageModule = ImageModuleFactory.create(activityModule);
      this.mediaPlayerProvider = MediaPlayerFactory.create(coreProvider, contextModule, notifyModule, mediaLoaderProvider, mainThreadProvider, (ImageModuleFactory) imageModule);
      // mediaLoaderProvider and mediaSourceProvider take the same two inputs. The video and video
      // view providers use the source, while the audio and media player providers use the loader.
      this.mediaSourceProvider = CachedProvider.wrap(MediaSourceFactory.create(mainThreadProvider, imageLoaderProvider));
      this.videoProvider = CachedProvider.wrap(VideoFactory.create(coreProvider, licenseProvider, mediaSourceProvider, mainThreadProvider));
      this.videoViewProvider = CachedProvider.wrap(VideoViewFactory.create(coreProvider, licenseProvider, mediaSourceProvider, mainThreadProvider));
      this.audioProvider = CachedProvider.wrap(AudioFactory.create(coreProvider, mediaLoaderProvider, prefsModule));
      // The delegating providers close the dependency cycles once all parts exist.
      DelegateProvider.setDelegate(this.viewDelegate, CachedProvider.wrap(ViewDelegateFactory.create(schedulerModule, loggerFactory, presenterRootProvider, rootProvider, routeProvider, routeStackProvider, actionProvider, windowProvider, resultHandlerProvider, commandProvider, dialogProvider, presenterStateProvider, screenStateProvider, mediaPlayerProvider, videoProvider, videoViewProvider, audioProvider, textureProvider, resultProvider)));
      // Filled after viewDelegate because its factory takes viewDelegate. No provider created
      // after this statement takes either placeholder.
      DelegateProvider.setDelegate(this.dispatcherDelegate, CachedProvider.wrap(EventDispatcherFactory.create(interactorProvider, viewDelegate)));
      this.networkClientProvider = CachedProvider.wrap(NetworkClientFactory.create(prefsModule, mainThreadProvider));
      // VideoHandlerProvider.getInstance() is called once here, while the graph is built, and its
      // result is wrapped.
      this.videoHandlerProvider = CachedProvider.wrap(VideoHandlerProvider.getInstance());
      this.commandRegistryProvider = CachedProvider.wrap(CommandRegistryFactory.create(sceneModule, commandFactory));
      // Coroutines are built over the app-level networkProvider, not over the view-level
      // networkClientProvider above.
      this.coroutineProvider = CachedProvider.wrap(CoroutineFactory.create(appComponent.networkProvider));
      this.renderScriptProvider = CachedProvider.wrap(RenderScriptFactory.create(wrapperProvider));
      // fontModule is read only by ScopedComponent's renderer factory.
      this.fontModule = FontModuleFactory.create(activityModule);
    }

    private ViewComponent(AppComponent appComponent,
        ActivityModule activityModule, ContextThemeWrapper wrapper,
        Integer width, ScopeConfig scopeModule,
        ViewHostModule viewHostModule) {
      // appComponent is assigned before initialize because initialize dereferences it for
      // loggerProvider, cacheProvider, dataProvider and networkProvider; swapping the two steps
      // would throw NullPointerException.
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      this.viewHostModule = viewHostModule;
      this.scopeModule = scopeModule;

      initialize(activityModule, wrapper, width, scopeModule, viewHostModule);
    }

    @Override
    public CoroutineRunner coroutineRunner() {
      // Like the other provider-backed accessors, this returns get() cast to the interface type. A
      // factory that produces another type fails here with ClassCastException, not when the graph
      // is built.
      return (CoroutineRunner) coroutineProvider.get();
    }

    @Override
    public boolean isEnabled() {
      return activityModule.isEnabled();
    }

    @Override
    public ViewState createViewState() {
      // Not provider-backed: every call returns a new ViewState.
      return new ViewState();
    }

    @Override
    public VideoActionHandler videoHandler() {
      return (VideoActionHandler) videoHandlerProvider.get();
    }

    @Override
    public ViewDelegate viewDelegate() {
      // Reads the delegate provider, whose target initialize has set by the time the constructor
      // returns.
      return (ViewDelegate) viewDelegate.get();
    }

    @Override
    public ScopedGraph.Builder scopedGraphBuilder() {
      // Each builder carries this view and its parent, so all scoped graphs built from one view
      // share that view's providers.
      return new ScopedComponentBuilder(appComponent, viewComponent);
    }

    @Override
    public ScopeConfig scopeConfig() {
      return scopeModule;
    }

    @Override
    public RenderScript renderScript() {
      return (RenderScript) renderScriptProvider.get();
    }

    @Override
    public RenderEngine renderEngine() {
      return (RenderEngine) renderProvider.get();
    }

    @Override
    public CommandRegistry commandRegistry() {
      return (CommandRegistry) commandRegistryProvider.get();
    }

    @Override
    public ActivityState activityState() {
      // Resolved again on each call through the module rather than stored; commandSource,
      // contextHolder, videoSource and timerSource follow the same pattern.
      return ActivityStateFactory.provide(activityModule);
    }

    @Override
    public EventDispatcher eventDispatcher() {
      return (EventDispatcher) dispatcherDelegate.get();
    }

    @Override
    public SessionRepository sessionRepository() {
      return (SessionRepository) sessionRepoProvider.get();
    }

    @Override
    public Screen screen() {
      return (Screen) screenProvider.get();
    }

    @Override
    public NetworkClient networkClient() {
      return (NetworkClient) networkClientProvider.get();
    }

    @Override
    public CommandSource commandSource() {
      return CommandSourceFactory.provide(activityModule);
    }

    @Override
    public ContextHolder contextHolder() {
      return ContextModuleFactory.provide(activityModule);
    }

    @Override
    public VideoSource videoSource() {
      return VideoSourceFactory.provide(activityModule);
    }

    @Override
    public TimerSource timerSource() {
      return TimerSourceFactory.provide(activityModule);
    }

    @Override
    public DrawableStore drawableStore() {
      return (DrawableStore) drawableProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      return (ImageLoader) imageLoaderProvider.get();
    }
  }

  /**
   * Each setter stores the value returned by Checks.checkNotNull and returns this for chaining.
   * build runs Checks.checkSet on both fields before calling the private constructor.
   */
  private static final class AppComponentBuilder implements RootGraph.Builder {

    private AppModule appModule;

    private Context context;

    @Override
    public RootGraph build() {
      Checks.checkSet(context, Context.class);
      Checks.checkSet(appModule, AppModule.class);
      return new AppComponent(appModule, context);
    }

    @Override
    public AppComponentBuilder setContext(Context context) {
      this.context = Checks.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponentBuilder setAppModule(AppModule appModule) {
      this.appModule = Checks.checkNotNull(appModule);
      return this;
    }
  }

  private static final class ViewComponentBuilder implements ViewGraph.Builder {

    private final AppComponent appComponent;

    private ActivityModule activityModule;

    private ContextThemeWrapper wrapper;

    private Integer integer;

    private ScopeConfig scopeModule;

    private ViewHostModule viewHostModule;

    /**
     * Takes the parent component, so every view graph this builder makes reads that parent's
     * providers.
     */
    private ViewComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewGraph build() {
      // All five inputs go through checkSet before the ViewComponent constructor, which would
      // otherwise pass unset fields straight into the factories.
      Checks.checkSet(wrapper, ContextThemeWrapper.class);
      Checks.checkSet(activityModule, ActivityModule.class);
      Checks.checkSet(integer, Integer.class);
      Checks.checkSet(scopeModule, ScopeConfig.class);
      Checks.checkSet(viewHostModule, ViewHostModule.class);
      return new ViewComponent(appComponent, activityModule, wrapper, integer, scopeModule, viewHostModule);
    }

    @Override
    public ViewComponentBuilder setViewHostModule(ViewHostModule viewHostModule) {
      this.viewHostModule = Checks.checkNotNull(viewHostModule);
      return this;
    }

    @Override
    public ViewComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Checks.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ViewComponentBuilder setInteger(int integer) {
      // The int is autoboxed, so checkNotNull never sees null here. integer stays null only if
      // setInteger was never called, which is the case the check in build examines.
      this.integer = Checks.checkNotNull(integer);
      return this;
    }

    @Override
    public ViewComponentBuilder setScopeConfig(ScopeConfig scopeModule) {
      this.scopeModule = Checks.checkNotNull(scopeModule);
      return this;
    }

    @Override
    public ViewComponentBuilder setWrapper(ContextThemeWrapper wrapper) {
      this.wrapper = Checks.checkNotNull(wrapper);
      return this;
    }
  }

  /**
   * Bound to one AppComponent and one ViewComponent, leaving the BindingContext as the only input
   * to supply.
   */
  private static final class ScopedComponentBuilder implements ScopedGraph.Builder {

    private final AppComponent appComponent;

    private final ViewComponent viewComponent;

    private BindingContext scopeModule;

    private ScopedComponentBuilder(AppComponent appComponent,
        ViewComponent viewComponent) {
      this.appComponent = appComponent;
      this.viewComponent = viewComponent;
    }

    @Override
    public ScopedGraph build() {
      Checks.checkSet(scopeModule, BindingContext.class);
      return new ScopedComponent(appComponent, viewComponent, scopeModule);
    }

    @Override
    public ScopedComponentBuilder setBindingContext(BindingContext scopeModule) {
      this.scopeModule = Checks.checkNotNull(scopeModule);
      return this;
    }
  }

  /**
   * The lowest level, one per BindingContext. Its initialize reads wrapperProvider, bitmapModule,
   * textureProvider, viewDelegate, fontModule, mainThreadProvider and imageModule from
   * viewComponent. It therefore needs a fully initialized ViewComponent, which holds because
   * scopedGraphBuilder can only be called on a constructed one.
   */
  private static final class ScopedComponent implements ScopedGraph {

    private final ViewComponent viewComponent;

    private final AppComponent appComponent;

    private ValueProvider pathResolverProvider;

    private ValueProvider stateProvider;

    private ValueProvider scopeModuleProvider;

    private ValueProvider dataSourceProvider;

    private ValueProvider navigatorProvider;

    private ValueProvider compositorProvider;

    private ValueProvider rendererProvider;

    private ValueProvider pipelineProvider;

    private ValueProvider layoutProvider;

    private ValueProvider bindingProvider;

    private final ScopedComponent scopedComponent = this;

    /**
     * The BindingContext is wrapped as scopeModuleProvider and feeds the data source, navigator,
     * compositor and pipeline factories.
     */
    private void initialize(final BindingContext scopeModule) {
      this.pathResolverProvider = CachedProvider.wrap(PathResolverFactory.create());
      this.stateProvider = CachedProvider.wrap(StateFactory.create(viewComponent.wrapperProvider, pathResolverProvider));
      this.scopeModuleProvider = InstanceFactory.create(scopeModule);
      this.dataSourceProvider = CachedProvider.wrap(DataSourceFactory.create(scopeModuleProvider, viewComponent.bitmapModule, viewComponent.textureProvider));
      this.navigatorProvider = CachedProvider.wrap(NavigatorFactory.create(scopeModuleProvider, viewComponent.viewDelegate));
      this.compositorProvider = CachedProvider.wrap(CompositorFactory.create(scopeModuleProvider, viewComponent.viewDelegate));
      // Needs navigatorProvider and compositorProvider, so it must follow them.
      this.rendererProvider = CachedProvider.wrap(RendererFactory.create(viewComponent.fontModule, navigatorProvider, compositorProvider));
      this.pipelineProvider = CachedProvider.wrap(PipelineFactory.create(scopeModuleProvider));
      this.layoutProvider = CachedProvider.wrap(LayoutFactory.create());
      // layoutProvider is shared between bindingProvider and layoutState().
      this.bindingProvider = CachedProvider.wrap(BindingFactory.create(viewComponent.mainThreadProvider, viewComponent.imageModule, layoutProvider));
    }

    private ScopedComponent(AppComponent appComponentParam,
        ViewComponent viewComponentParam, BindingContext scopeModule) {
      this.appComponent = appComponentParam;
      // viewComponent is set before initialize because initialize reads its fields.
      this.viewComponent = viewComponentParam;

      initialize(scopeModule);
    }

    @Override
    public PathResolver pathResolver() {
      return (PathResolver) pathResolverProvider.get();
    }

    @Override
    public Binding binding() {
      return (Binding) bindingProvider.get();
    }

    @Override
    public Renderer renderer() {
      return (Renderer) rendererProvider.get();
    }

    @Override
    public MainThread mainThread() {
      // There is no scoped provider here: every ScopedComponent of one view returns from that
      // view's mainThreadProvider.
      return (MainThread) viewComponent.mainThreadProvider.get();
    }

    @Override
    public Pipeline pipeline() {
      return (Pipeline) pipelineProvider.get();
    }

    @Override
    public DataSource dataSource() {
      return (DataSource) dataSourceProvider.get();
    }

    @Override
    public LayoutState layoutState() {
      return (LayoutState) layoutProvider.get();
    }

    @Override
    public StateHolder stateHolder() {
      return (StateHolder) stateProvider.get();
    }
  }
}
