/*
 * Connects RootModule's provider methods to Dagger's object graph, where each type is looked up by
 * its fully qualified name as a string key. getBindings registers one adapter per @Provides method
 * under that key. When a key is first needed, the Linker calls the adapter's attach, which
 * requests the bindings for the method's parameters, and getDependencies reports those bindings so
 * the graph can be validated. After that, get() reads the parameter values and calls the matching
 * RootModule method. All adapters registered by one getBindings call share the same RootModule
 * instance, and each adapter's dependency fields stay null until attach has run.
 */
package com.galneno.englishforbusiness;

import android.content.Context;

import com.google.gson.Gson;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ExtendedActivitiesDataManager;
import com.galneno.nextgen.data.PersistentFileManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.network.OkHttpStack;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.network.RSNetwork;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.HomePageStateManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds RootModule's annotation settings as constant arrays and creates the module's bindings by
 * calling its methods directly.
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  /**
   * Entry-point keys for members injection, in the same order as RootModule's injects list. The
   * members/ prefix marks a key for injecting fields into an existing object; a provides key is a
   * bare type name. Changing one list without the other makes the two disagree.
   */
  private static final String[] INJECTS = { "members/com.galneno.englishforbusiness.MainApplication", "members/com.galneno.englishforbusiness.MainActivity", "members/com.galneno.nextgen.fragment.BaseFragment", "members/com.galneno.nextgen.data.DataManager", "members/com.galneno.nextgen.asset.AssetManager", "members/com.galneno.nextgen.analytics.AnalyticsManager", "members/com.galneno.nextgen.network.RSCommandQueue", "members/com.galneno.nextgen.user.UserManager", "members/com.galneno.nextgen.view.BaseActivityView", "members/com.galneno.nextgen.speech.SpeechManager", "members/com.galneno.nextgen.network.RSNetwork", "members/com.galneno.nextgen.view.ActivityMetaCellView", "members/com.galneno.nextgen.view.FeedbackReviewView", "members/com.galneno.nextgen.network.RSApiClient", "members/com.galneno.nextgen.user.HomePageStateManager", "members/com.galneno.nextgen.data.ExtendedActivitiesDataManager", "members/com.galneno.nextgen.fragment.NavigationDrawerFragment", "members/com.galneno.nextgen.fragment.ActivityMenuFragment", "members/com.galneno.nextgen.fragment.ActivityPagerFragment", "members/com.galneno.nextgen.fragment.ActivitySetFragment", "members/com.galneno.nextgen.fragment.AddCourseDetailFragment", "members/com.galneno.nextgen.fragment.AddGoalFragment", "members/com.galneno.nextgen.fragment.AddGoalNotificationFragment", "members/com.galneno.nextgen.fragment.BaseCalibrationFragment", "members/com.galneno.nextgen.fragment.BaseFragment", "members/com.galneno.nextgen.fragment.BlankFragment", "members/com.galneno.nextgen.fragment.BottomMenuFragment", "members/com.galneno.nextgen.fragment.CalibrationHelpFragment", "members/com.galneno.nextgen.fragment.CalibrationMicrophoneFragment", "members/com.galneno.nextgen.fragment.CalibrationResultFragment", "members/com.galneno.nextgen.fragment.CalibrationVoiceTypeFragment", "members/com.galneno.nextgen.fragment.CourseDetailFragment", "members/com.galneno.nextgen.fragment.CourseListFragment", "members/com.galneno.nextgen.fragment.ExpertReviewFragment", "members/com.galneno.nextgen.fragment.HomePageFragment", "members/com.galneno.nextgen.fragment.InboxFragment", "members/com.galneno.nextgen.fragment.LoginFragment", "members/com.galneno.nextgen.fragment.NavigationDrawerFragment", "members/com.galneno.nextgen.fragment.PlacementTestNotificationFragment", "members/com.galneno.nextgen.fragment.ProfileFragment", "members/com.galneno.nextgen.fragment.ResetMenuFragment", "members/com.galneno.nextgen.fragment.ReviewPagerFragment", "members/com.galneno.nextgen.fragment.SettingsFragment", "members/com.galneno.nextgen.fragment.TemplateFragment", "members/com.galneno.nextgen.fragment.TestPastAttemptsFragment", "members/com.galneno.nextgen.fragment.WebViewFragment", "members/com.galneno.nextgen.view.ActivityLauncherButton", "members/com.galneno.nextgen.view.ReadAloudBarView", "members/com.galneno.nextgen.view.ActivityCellView", "members/com.galneno.nextgen.view.ActivityMetaCellView", "members/com.galneno.nextgen.view.CourseCellView", "members/com.galneno.nextgen.view.CourseHeaderView", "members/com.galneno.nextgen.view.AudioProgressButton", "members/com.galneno.nextgen.view.FeedbackRatingView", "members/com.galneno.nextgen.view.FeedbackReviewView", "members/com.galneno.nextgen.view.NotificationCellView", "members/com.galneno.nextgen.view.ActivityDescriptionView", "members/com.galneno.nextgen.view.ActivityResultView", "members/com.galneno.nextgen.view.IntroActivityView", "members/com.galneno.nextgen.view.UsageIntroActivityView", "members/com.galneno.nextgen.view.ExtendedSpeakingActivityView", "members/com.galneno.nextgen.view.ExtendedWritingActivityView", "members/com.galneno.nextgen.view.ReadAloudActivityView", "members/com.galneno.nextgen.view.UsageActivityView", "members/com.galneno.nextgen.view.VocabActivityView", "members/com.galneno.nextgen.view.WritingPracticeActivityView", "members/com.galneno.nextgen.view.ClozeTextActivityView", "members/com.galneno.nextgen.view.FindErrorActivityView", "members/com.galneno.nextgen.view.MatchingActivityView", "members/com.galneno.nextgen.view.MultipleChoiceActivityView", "members/com.galneno.nextgen.view.SequenceActivityView", "members/com.galneno.nextgen.view.AudioControlView", "members/com.galneno.nextgen.data.CourseDataSource" };
  /**
   * Empty, so this module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Empty, matching includes = {} on RootModule: no other module's bindings are pulled in through
   * this adapter.
   */
  private static final Class<?>[] INCLUDES = {  };

  public RootModule$$ModuleAdapter() {
    // Arguments in order are: module class, entry points, static injections, overrides = false,
    // includes, complete = true and library = true. complete means every dependency must be
    // satisfied within the graph. library stops validation from failing on bindings that nothing
    // uses.
    super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Registration only stores adapters and does not create any objects. Construction happens later,
   * on request, in dependency order rather than in this order. For example, AppConfig is needed by
   * RSCommandQueue no matter where either line sits.
   */
  @Override
  public void getBindings(BindingsGroup map, RootModule module) {
    // Every Context parameter in the adapters below is resolved through this one key, so all of
    // them receive whatever provideApplicationContext returns.
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    // Registered under its own key, although provideMainApplication returns the same object as the
    // Context binding.
    map.contributeProvidesBinding("com.galneno.englishforbusiness.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.englishforbusiness.AppConfig", new ProvideAppConfigProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.preferences.PreferencesManager", new ProvidePreferencesManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.network.RSNetwork", new ProvideNetworkProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.network.OkHttpStack", new ProvideOkHttpStackProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.analytics.AnalyticsManager", new ProvideAnalyticsMangerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.network.RSApiClient", new ProvideApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.asset.AssetManager", new ProvideAssetManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.user.HomePageStateManager", new ProvideHomePageStateManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.data.ExtendedActivitiesDataManager", new ProvideExtendedActivitiesDataManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.data.DataManager", new ProvideDataManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.data.ResourceManager", new ProvideResourceManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.data.PersistentFileManager", new ProvidePersistentFileManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.network.RSCommandQueue", new ProvideCommandQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.speech.SpeechManager", new ProvideSpeechManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.galneno.nextgen.user.UserManager", new ProvideUserManagerProvidesAdapter(module));
    // Last registration. With the lines above, that makes one key per RootModule provider method,
    // nineteen in all.
    map.contributeProvidesBinding("com.galneno.nextgen.user.SessionStatus", new ProvideSessionStatusProvidesAdapter(module));
  }

  /**
   * @see RootModule#provideSessionStatus(android.content.Context)
   */
  public static final class ProvideSessionStatusProvidesAdapter extends ProvidesBinding<SessionStatus> implements Provider<SessionStatus> {
    /**
     * The module whose provideSessionStatus builds the object. It is the same instance given to
     * every adapter in one getBindings call.
     */
    private final RootModule module;
    /**
     * Binding for the Context parameter. It is null until attach runs, so calling get() before
     * linking would throw a NullPointerException.
     */
    private Binding<Context> context;

    public ProvideSessionStatusProvidesAdapter(RootModule module) {
      // Arguments are the provided key, singleton = true, then the module class and method name,
      // which Dagger uses when it reports binding errors. Because singleton is true, the linker
      // keeps the first result and reuses it for later requests in the graph.
      super("com.galneno.nextgen.user.SessionStatus", true, "com.galneno.englishforbusiness.RootModule", "provideSessionStatus");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph requests
      // SessionStatus.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks the Linker for the Context binding, using RootModule as the requester and this
      // class's loader to find it. The binding that comes back may not be linked yet; the Linker
      // finishes it before any get().
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed as a get-time dependency so that graph validation can find a missing provider or a
      // cycle. The members-injection set is left untouched because this adapter injects no fields.
      getBindings.add(context);
    }

    @Override
    public SessionStatus get() {
      // Reads the current Context and delegates to the module. Since the binding is a singleton,
      // later requests reuse the stored SessionStatus instead of calling here again.
      return module.provideSessionStatus(context.get());
    }
  }

  /**
   * @see RootModule#provideUserManager(android.content.Context)
   */
  public static final class ProvideUserManagerProvidesAdapter extends ProvidesBinding<UserManager> implements Provider<UserManager> {
    /**
     * Module reference used only in get(); set once and never replaced.
     */
    private final RootModule module;
    /**
     * Filled by attach, read by get. Same rule as the other adapters: link before use.
     */
    private Binding<Context> context;

    public ProvideUserManagerProvidesAdapter(RootModule module) {
      // singleton = true, so one UserManager is shared by every class in the graph that injects
      // it.
      super("com.galneno.nextgen.user.UserManager", true, "com.galneno.englishforbusiness.RootModule", "provideUserManager");
      this.module = module;
      // Without this flag, an unused UserManager binding would fail the library check that
      // RootModule's library = true relies on.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only dependency, so this one request is everything that must resolve before
      // a UserManager can exist.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Must match the parameters requested in attach. A dependency that is requested but not
      // listed here would escape validation.
      getBindings.add(context);
    }

    @Override
    public UserManager get() {
      // The argument comes from the binding at call time, which by then resolves to the
      // application object.
      return module.provideUserManager(context.get());
    }
  }

  /**
   * @see RootModule#provideSpeechManager(android.content.Context)
   */
  public static final class ProvideSpeechManagerProvidesAdapter extends ProvidesBinding<SpeechManager> implements Provider<SpeechManager> {
    /**
     * Module whose provideSpeechManager does the construction.
     */
    private final RootModule module;
    /**
     * Set during attach; until then the adapter cannot produce a SpeechManager.
     */
    private Binding<Context> context;

    public ProvideSpeechManagerProvidesAdapter(RootModule module) {
      // Key and method name here must match RootModule's provideSpeechManager, which the get()
      // below calls.
      super("com.galneno.nextgen.speech.SpeechManager", true, "com.galneno.englishforbusiness.RootModule", "provideSpeechManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the same Context key as every other adapter, so SpeechManager and the other
      // services receive one shared Context.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SpeechManager get() {
      // The first request builds the SpeechManager; later ones get the cached singleton.
      return module.provideSpeechManager(context.get());
    }
  }

  /**
   * @see RootModule#provideCommandQueue(android.content.Context, com.galneno.englishforbusiness.AppConfig)
   */
  public static final class ProvideCommandQueueProvidesAdapter extends ProvidesBinding<RSCommandQueue> implements Provider<RSCommandQueue> {
    /**
     * Module whose provideCommandQueue builds the queue.
     */
    private final RootModule module;
    /**
     * First parameter of provideCommandQueue.
     */
    private Binding<Context> context;
    /**
     * Second parameter. It resolves to provideAppConfig, which itself depends on Context.
     */
    private Binding<AppConfig> appConfig;

    public ProvideCommandQueueProvidesAdapter(RootModule module) {
      // singleton = true, so the command queue is built once per graph.
      super("com.galneno.nextgen.network.RSCommandQueue", true, "com.galneno.englishforbusiness.RootModule", "provideCommandQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is requested first, then AppConfig. The order here does not fix construction
      // order, which the Linker works out from the dependencies.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
      // Linking this binding pulls in provideAppConfig's adapter, which in turn requests Context.
      // So the first RSCommandQueue request resolves Context, then builds AppConfig, then the
      // queue, and all three share the same Context.
      appConfig = (Binding<AppConfig>) linker.requestBinding("com.galneno.englishforbusiness.AppConfig", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      // Both bindings must be reported, or a missing AppConfig provider would only fail at get()
      // time instead of during validation.
      getBindings.add(appConfig);
    }

    @Override
    public RSCommandQueue get() {
      // Argument order follows provideCommandQueue(Context, AppConfig). Both values come from
      // singleton bindings, so repeated calls would see the same AppConfig.
      return module.provideCommandQueue(context.get(), appConfig.get());
    }
  }

  /**
   * @see RootModule#providePersistentFileManager(android.content.Context)
   */
  public static final class ProvidePersistentFileManagerProvidesAdapter extends ProvidesBinding<PersistentFileManager> implements Provider<PersistentFileManager> {
    /**
     * Module whose providePersistentFileManager builds the file manager.
     */
    private final RootModule module;
    /**
     * Filled in by attach with the application Context binding.
     */
    private Binding<Context> context;

    public ProvidePersistentFileManagerProvidesAdapter(RootModule module) {
      // One PersistentFileManager per graph, reached through this key.
      super("com.galneno.nextgen.data.PersistentFileManager", true, "com.galneno.englishforbusiness.RootModule", "providePersistentFileManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The only parameter; resolving it uses the Context adapter, which needs nothing further.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PersistentFileManager get() {
      // Delegates with the resolved Context; the result is kept by the singleton wrapper.
      return module.providePersistentFileManager(context.get());
    }
  }

  /**
   * @see RootModule#provideResourceManager(android.content.Context)
   */
  public static final class ProvideResourceManagerProvidesAdapter extends ProvidesBinding<ResourceManager> implements Provider<ResourceManager> {
    /**
     * Module whose provideResourceManager builds the resource manager.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideResourceManagerProvidesAdapter(RootModule module) {
      // Registered as a singleton and as a library binding (the next lines), like the rest.
      super("com.galneno.nextgen.data.ResourceManager", true, "com.galneno.englishforbusiness.RootModule", "provideResourceManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context lookup, resolved to the same key for every adapter in this file.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ResourceManager get() {
      // Builds the ResourceManager from the application Context on the first request only.
      return module.provideResourceManager(context.get());
    }
  }

  /**
   * @see RootModule#provideDataManager(android.content.Context)
   */
  public static final class ProvideDataManagerProvidesAdapter extends ProvidesBinding<DataManager> implements Provider<DataManager> {
    /**
     * Module whose provideDataManager builds the DataManager.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideDataManagerProvidesAdapter(RootModule module) {
      // DataManager is also listed in INJECTS, so the graph can inject its fields as well as
      // provide it under this key.
      super("com.galneno.nextgen.data.DataManager", true, "com.galneno.englishforbusiness.RootModule", "provideDataManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // DataManager needs only Context, so linking it never waits on any other service.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public DataManager get() {
      // Returns the module's DataManager; later requests get the same instance.
      return module.provideDataManager(context.get());
    }
  }

  /**
   * @see RootModule#provideExtendedActivitiesDataManager(android.content.Context)
   */
  public static final class ProvideExtendedActivitiesDataManagerProvidesAdapter extends ProvidesBinding<ExtendedActivitiesDataManager> implements Provider<ExtendedActivitiesDataManager> {
    /**
     * Module whose provideExtendedActivitiesDataManager builds the object.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideExtendedActivitiesDataManagerProvidesAdapter(RootModule module) {
      // Key and method name must match RootModule exactly; the method name is also used in
      // Dagger's error text.
      super("com.galneno.nextgen.data.ExtendedActivitiesDataManager", true, "com.galneno.englishforbusiness.RootModule", "provideExtendedActivitiesDataManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only thing requested; no other service is needed to build this manager.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ExtendedActivitiesDataManager get() {
      // Calls through with the resolved Context and caches the result as a singleton.
      return module.provideExtendedActivitiesDataManager(context.get());
    }
  }

  /**
   * @see RootModule#provideHomePageStateManager(android.content.Context)
   */
  public static final class ProvideHomePageStateManagerProvidesAdapter extends ProvidesBinding<HomePageStateManager> implements Provider<HomePageStateManager> {
    /**
     * Module whose provideHomePageStateManager builds the state manager.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideHomePageStateManagerProvidesAdapter(RootModule module) {
      // singleton = true: one home-page state object is shared across the graph.
      super("com.galneno.nextgen.user.HomePageStateManager", true, "com.galneno.englishforbusiness.RootModule", "provideHomePageStateManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the shared Context binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public HomePageStateManager get() {
      // The first caller triggers construction; everyone after shares the state it holds.
      return module.provideHomePageStateManager(context.get());
    }
  }

  /**
   * @see RootModule#provideAssetManager(android.content.Context)
   */
  public static final class ProvideAssetManagerProvidesAdapter extends ProvidesBinding<AssetManager> implements Provider<AssetManager> {
    /**
     * Module whose provideAssetManager builds the asset manager. That method also reads the
     * module's own application field, not only the injected Context.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideAssetManagerProvidesAdapter(RootModule module) {
      // The key is the library's AssetManager type, as imported from its asset package, not
      // Android's class of the same simple name.
      super("com.galneno.nextgen.asset.AssetManager", true, "com.galneno.englishforbusiness.RootModule", "provideAssetManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Only Context is declared here, because the module supplies the application itself inside
      // provideAssetManager.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AssetManager get() {
      // Passes the resolved Context. The module adds its application object as the other
      // constructor argument.
      return module.provideAssetManager(context.get());
    }
  }

  /**
   * @see RootModule#provideApiClient(android.content.Context, com.galneno.nextgen.network.RSNetwork, com.galneno.nextgen.network.OkHttpStack)
   */
  public static final class ProvideApiClientProvidesAdapter extends ProvidesBinding<RSApiClient> implements Provider<RSApiClient> {
    /**
     * Module whose provideApiClient builds the API client.
     */
    private final RootModule module;
    /**
     * First of three parameter bindings, all filled in by attach.
     */
    private Binding<Context> context;
    /**
     * Resolves to provideNetwork, which itself needs Context.
     */
    private Binding<RSNetwork> network;
    /**
     * Resolves to provideOkHttpStack, which has no dependencies.
     */
    private Binding<OkHttpStack> okHttpStack;

    public ProvideApiClientProvidesAdapter(RootModule module) {
      // singleton = true, so RSApiClient is built once, over one network object and one HTTP
      // stack.
      super("com.galneno.nextgen.network.RSApiClient", true, "com.galneno.englishforbusiness.RootModule", "provideApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three are requested together; the Linker links each one before this adapter can be
      // used.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
      network = (Binding<RSNetwork>) linker.requestBinding("com.galneno.nextgen.network.RSNetwork", RootModule.class, getClass().getClassLoader());
      // Example: the first RSApiClient request resolves Context (the application), builds
      // RSNetwork from it, builds OkHttpStack, then calls provideApiClient. At most three new
      // objects are created, and any that already exist are reused.
      okHttpStack = (Binding<OkHttpStack>) linker.requestBinding("com.galneno.nextgen.network.OkHttpStack", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(network);
      // All three bindings must be reported so validation checks the whole chain down to Context.
      getBindings.add(okHttpStack);
    }

    @Override
    public RSApiClient get() {
      // Argument order follows provideApiClient(Context, RSNetwork, OkHttpStack).
      return module.provideApiClient(context.get(), network.get(), okHttpStack.get());
    }
  }

  /**
   * @see RootModule#provideAnalyticsManger(android.content.Context)
   */
  public static final class ProvideAnalyticsMangerProvidesAdapter extends ProvidesBinding<AnalyticsManager> implements Provider<AnalyticsManager> {
    /**
     * Module whose provideAnalyticsManger builds the analytics manager.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideAnalyticsMangerProvidesAdapter(RootModule module) {
      // The method name string must match provideAnalyticsManger exactly as RootModule spells it,
      // because it appears in Dagger's error messages.
      super("com.galneno.nextgen.analytics.AnalyticsManager", true, "com.galneno.englishforbusiness.RootModule", "provideAnalyticsManger");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only dependency.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AnalyticsManager get() {
      // Calls the module method by that exact name, so renaming it in RootModule means changing
      // this call too.
      return module.provideAnalyticsManger(context.get());
    }
  }

  /**
   * @see RootModule#provideOkHttpStack()
   */
  public static final class ProvideOkHttpStackProvidesAdapter extends ProvidesBinding<OkHttpStack> implements Provider<OkHttpStack> {
    /**
     * Module whose provideOkHttpStack builds the stack.
     */
    private final RootModule module;

    public ProvideOkHttpStackProvidesAdapter(RootModule module) {
      // Singleton key for the HTTP stack that RSApiClient receives.
      super("com.galneno.nextgen.network.OkHttpStack", true, "com.galneno.englishforbusiness.RootModule", "provideOkHttpStack");
      this.module = module;
      setLibrary(true);
    }

    /**
     * provideOkHttpStack has no parameters, so attach and getDependencies keep the base class's
     * do-nothing behaviour.
     */
    @Override
    public OkHttpStack get() {
      // Builds the stack on the first request only.
      return module.provideOkHttpStack();
    }
  }

  /**
   * @see RootModule#provideNetwork(android.content.Context)
   */
  public static final class ProvideNetworkProvidesAdapter extends ProvidesBinding<RSNetwork> implements Provider<RSNetwork> {
    /**
     * Module whose provideNetwork builds the network object.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideNetworkProvidesAdapter(RootModule module) {
      // One RSNetwork per graph, shared by RSApiClient and by any class that injects RSNetwork
      // directly.
      super("com.galneno.nextgen.network.RSNetwork", true, "com.galneno.englishforbusiness.RootModule", "provideNetwork");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only dependency.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public RSNetwork get() {
      // Builds the network object from the application Context.
      return module.provideNetwork(context.get());
    }
  }

  /**
   * @see RootModule#providePreferencesManager(android.content.Context)
   */
  public static final class ProvidePreferencesManagerProvidesAdapter extends ProvidesBinding<PreferencesManager> implements Provider<PreferencesManager> {
    /**
     * Module whose providePreferencesManager builds the preferences manager.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvidePreferencesManagerProvidesAdapter(RootModule module) {
      // Singleton key for preferences access.
      super("com.galneno.nextgen.preferences.PreferencesManager", true, "com.galneno.englishforbusiness.RootModule", "providePreferencesManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only dependency.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PreferencesManager get() {
      // Builds the manager on the first request; later requests share it.
      return module.providePreferencesManager(context.get());
    }
  }

  /**
   * @see RootModule#provideGson()
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    /**
     * Module whose provideGson builds the Gson instance.
     */
    private final RootModule module;

    public ProvideGsonProvidesAdapter(RootModule module) {
      // The key is the Gson library type, so any injected Gson field in the graph gets this one
      // instance.
      super("com.google.gson.Gson", true, "com.galneno.englishforbusiness.RootModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    /**
     * No dependencies, so no attach or getDependencies override is needed.
     */
    @Override
    public Gson get() {
      // Returns the module's default-configured Gson.
      return module.provideGson();
    }
  }

  /**
   * @see RootModule#provideAppConfig(android.content.Context)
   */
  public static final class ProvideAppConfigProvidesAdapter extends ProvidesBinding<AppConfig> implements Provider<AppConfig> {
    /**
     * Module whose provideAppConfig builds the configuration.
     */
    private final RootModule module;
    private Binding<Context> context;

    public ProvideAppConfigProvidesAdapter(RootModule module) {
      // AppConfig is requested by RSCommandQueue's adapter through this key.
      super("com.galneno.englishforbusiness.AppConfig", true, "com.galneno.englishforbusiness.RootModule", "provideAppConfig");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is the only dependency, so AppConfig can be built before anything that needs it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AppConfig get() {
      // The singleton wrapper means RSCommandQueue and every other consumer see one AppConfig.
      return module.provideAppConfig(context.get());
    }
  }

  /**
   * @see RootModule#provideMainApplication()
   */
  public static final class ProvideMainApplicationProvidesAdapter extends ProvidesBinding<MainApplication> implements Provider<MainApplication> {
    /**
     * Module whose provideMainApplication supplies the application.
     */
    private final RootModule module;

    public ProvideMainApplicationProvidesAdapter(RootModule module) {
      // Second key for the application object, typed as MainApplication.
      super("com.galneno.englishforbusiness.MainApplication", true, "com.galneno.englishforbusiness.RootModule", "provideMainApplication");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Nothing to link, so only get() is overridden.
     */
    @Override
    public MainApplication get() {
      // Returns the application held by the module, the same object the Context binding hands out.
      return module.provideMainApplication();
    }
  }

  /**
   * @see RootModule#provideApplicationContext()
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    /**
     * Module whose provideApplicationContext supplies the Context.
     */
    private final RootModule module;

    public ProvideApplicationContextProvidesAdapter(RootModule module) {
      // The one Context key that every Context-taking adapter in this file requests.
      super("android.content.Context", true, "com.galneno.englishforbusiness.RootModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Has no dependencies, so it is the bottom of every chain the Linker resolves here.
     */
    @Override
    public Context get() {
      // Returns the module's application, typed as Context.
      return module.provideApplicationContext();
    }
  }
}
