/*
 * Declares which classes in the app can receive field injection and supplies one provider method
 * for each shared service, all built around the MainApplication given to the constructor. Every
 * provider is @Singleton, so within one graph each service is created on first request and then
 * shared. Context and MainApplication are two keys for the same application object. Some services
 * are built from other singletons: RSCommandQueue takes AppConfig, and RSApiClient takes RSNetwork
 * and OkHttpStack. library = true lets providers stay unused without failing graph validation.
 */
package com.galneno.englishforbusiness;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.CourseDataSource;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ExtendedActivitiesDataManager;
import com.galneno.nextgen.data.PersistentFileManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.fragment.ActivityMenuFragment;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.fragment.ActivitySetFragment;
import com.galneno.nextgen.fragment.AddCourseDetailFragment;
import com.galneno.nextgen.fragment.AddGoalFragment;
import com.galneno.nextgen.fragment.AddGoalNotificationFragment;
import com.galneno.nextgen.fragment.BaseCalibrationFragment;
import com.galneno.nextgen.fragment.BaseFragment;
import com.galneno.nextgen.fragment.BlankFragment;
import com.galneno.nextgen.fragment.BottomMenuFragment;
import com.galneno.nextgen.fragment.CalibrationHelpFragment;
import com.galneno.nextgen.fragment.CalibrationMicrophoneFragment;
import com.galneno.nextgen.fragment.CalibrationResultFragment;
import com.galneno.nextgen.fragment.CalibrationVoiceTypeFragment;
import com.galneno.nextgen.fragment.CourseDetailFragment;
import com.galneno.nextgen.fragment.CourseListFragment;
import com.galneno.nextgen.fragment.ExpertReviewFragment;
import com.galneno.nextgen.fragment.HomePageFragment;
import com.galneno.nextgen.fragment.InboxFragment;
import com.galneno.nextgen.fragment.LoginFragment;
import com.galneno.nextgen.fragment.NavigationDrawerFragment;
import com.galneno.nextgen.fragment.PlacementTestNotificationFragment;
import com.galneno.nextgen.fragment.ProfileFragment;
import com.galneno.nextgen.fragment.ResetMenuFragment;
import com.galneno.nextgen.fragment.ReviewPagerFragment;
import com.galneno.nextgen.fragment.SettingsFragment;
import com.galneno.nextgen.fragment.TemplateFragment;
import com.galneno.nextgen.fragment.TestPastAttemptsFragment;
import com.galneno.nextgen.fragment.WebViewFragment;
import com.galneno.nextgen.network.OkHttpStack;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.network.RSNetwork;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.HomePageStateManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.view.ActivityCellView;
import com.galneno.nextgen.view.ActivityDescriptionView;
import com.galneno.nextgen.view.ActivityLauncherButton;
import com.galneno.nextgen.view.ActivityMetaCellView;
import com.galneno.nextgen.view.ActivityResultView;
import com.galneno.nextgen.view.AudioControlView;
import com.galneno.nextgen.view.AudioProgressButton;
import com.galneno.nextgen.view.BaseActivityView;
import com.galneno.nextgen.view.ClozeTextActivityView;
import com.galneno.nextgen.view.CourseCellView;
import com.galneno.nextgen.view.CourseHeaderView;
import com.galneno.nextgen.view.ExtendedSpeakingActivityView;
import com.galneno.nextgen.view.ExtendedWritingActivityView;
import com.galneno.nextgen.view.FeedbackRatingView;
import com.galneno.nextgen.view.FeedbackReviewView;
import com.galneno.nextgen.view.FindErrorActivityView;
import com.galneno.nextgen.view.IntroActivityView;
import com.galneno.nextgen.view.MatchingActivityView;
import com.galneno.nextgen.view.MultipleChoiceActivityView;
import com.galneno.nextgen.view.NotificationCellView;
import com.galneno.nextgen.view.ReadAloudActivityView;
import com.galneno.nextgen.view.ReadAloudBarView;
import com.galneno.nextgen.view.SequenceActivityView;
import com.galneno.nextgen.view.UsageActivityView;
import com.galneno.nextgen.view.UsageIntroActivityView;
import com.galneno.nextgen.view.VocabActivityView;
import com.galneno.nextgen.view.WritingPracticeActivityView;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The top level {@link dagger.Module} for this application.
 */
@dagger.Module(injects = {
                MainApplication.class,
                MainActivity.class,

                BaseFragment.class,

                DataManager.class,
                AssetManager.class,
                AnalyticsManager.class,
                RSCommandQueue.class,
                UserManager.class,
                BaseActivityView.class,
                SpeechManager.class,
                RSNetwork.class,
                ActivityMetaCellView.class,
                FeedbackReviewView.class,
                RSApiClient.class,

                HomePageStateManager.class,
                ExtendedActivitiesDataManager.class,

                NavigationDrawerFragment.class,
                ActivityMenuFragment.class,
                ActivityPagerFragment.class,
                ActivitySetFragment.class,
                AddCourseDetailFragment.class,
                AddGoalFragment.class,
                AddGoalNotificationFragment.class,
                BaseCalibrationFragment.class,
                BaseFragment.class,
                BlankFragment.class,
                BottomMenuFragment.class,
                CalibrationHelpFragment.class,
                CalibrationMicrophoneFragment.class,
                CalibrationResultFragment.class,
                CalibrationVoiceTypeFragment.class,
                CourseDetailFragment.class,
                CourseListFragment.class,
                ExpertReviewFragment.class,
                HomePageFragment.class,
                InboxFragment.class,
                LoginFragment.class,
                NavigationDrawerFragment.class,
                PlacementTestNotificationFragment.class,
                ProfileFragment.class,
                ResetMenuFragment.class,
                ReviewPagerFragment.class,
                SettingsFragment.class,
                TemplateFragment.class,
                TestPastAttemptsFragment.class,
                WebViewFragment.class,

                ActivityLauncherButton.class,
                ReadAloudBarView.class,
                ActivityCellView.class,
                ActivityMetaCellView.class,
                CourseCellView.class,
                CourseHeaderView.class,
                AudioProgressButton.class,
                FeedbackRatingView.class,
                FeedbackReviewView.class,
                NotificationCellView.class,
                ActivityDescriptionView.class,
                ActivityResultView.class,
                IntroActivityView.class,
                UsageIntroActivityView.class,
                ExtendedSpeakingActivityView.class,
                ExtendedWritingActivityView.class,
                ReadAloudActivityView.class,
                UsageActivityView.class,
                VocabActivityView.class,
                WritingPracticeActivityView.class,
                ClozeTextActivityView.class,
                FindErrorActivityView.class,
                MatchingActivityView.class,
                MultipleChoiceActivityView.class,
                SequenceActivityView.class,
                AudioControlView.class,

                CourseDataSource.class
        },
        includes = {
        },
        library = true
)
public class RootModule {

    // The application behind both the Context and MainApplication bindings. It is fixed at
    // construction, so a graph built from this module stays tied to one application.
    private final MainApplication application;

    // Expects the running MainApplication. A null would be returned by both application providers
    // and passed as Context to every constructor below.
    public RootModule( MainApplication application ) {
        this.application = application;
    }

    // Every Context parameter in the graph resolves here, so services receive the application
    // object rather than an Activity.
    @Provides @Singleton
    Context provideApplicationContext() {
        return application;
    }

    // Same object as provideApplicationContext, under its concrete type, for code that needs
    // MainApplication's own members.
    @Provides @Singleton
    MainApplication provideMainApplication() {
        return application;
    }

    // Built once from the application Context and shared, including with RSCommandQueue.
    @Provides @Singleton
    AppConfig provideAppConfig( Context context ) {
        return new AppConfig( context );
    }

    // Gson with default settings: no custom type adapters, naming policy or pretty printing. One
    // instance serves the graph, since a Gson object can be reused across calls and threads.
    @Provides @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    // One preferences manager per graph, built from the application Context.
    @Provides @Singleton
    PreferencesManager providePreferencesManager( Context context ) {
        return new PreferencesManager( context );
    }

    // The instance returned here is also the one RSApiClient receives, so both see one network
    // object.
    @Provides
    @Singleton
    RSNetwork provideNetwork( Context context ) {
        return new RSNetwork( context );
    }

    // No dependencies; its single instance is passed into RSApiClient.
    @Provides
    @Singleton
    OkHttpStack provideOkHttpStack() {
        return new OkHttpStack();
    }

    // Called under this exact name from RootModule$$ModuleAdapter, so a rename has to change both
    // places together.
    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManger( Context context ) {
        return new AnalyticsManager( context );
    }

    // Needs three singletons. On the first request the graph builds RSNetwork and OkHttpStack if
    // they are not built yet, then this client; later requests return the same client.
    @Provides @Singleton
    RSApiClient provideApiClient( Context context, RSNetwork network, OkHttpStack okHttpStack ) {
        return new RSApiClient( context, network, okHttpStack );
    }

    // Passes application and context, which are the same object here because context comes from
    // provideApplicationContext.
    @Provides @Singleton
    AssetManager provideAssetManager( Context context ) {
        return new AssetManager( application, context );
    }

    // One home-page state manager per graph, so every screen that injects it shares the same
    // state.
    @Provides @Singleton
    HomePageStateManager provideHomePageStateManager( Context context ) {
        return new HomePageStateManager( context );
    }

    // Built from the application Context and shared by every class that injects it.
    @Provides @Singleton
    ExtendedActivitiesDataManager provideExtendedActivitiesDataManager( Context context ) {
        return new ExtendedActivitiesDataManager( context );
    }

    // DataManager is also listed in injects, so the graph can fill its own fields as well as
    // provide it.
    @Provides @Singleton
    DataManager provideDataManager( Context context ) {
        return new DataManager( context );
    }

    // Singleton resource manager built from the application Context.
    @Provides @Singleton
    ResourceManager provideResourceManager( Context context ) {
        return new ResourceManager( context );
    }

    // Singleton file manager built from the application Context.
    @Provides @Singleton
    PersistentFileManager providePersistentFileManager( Context context ) {
        return new PersistentFileManager( context );
    }

    // Combines the application Context with the shared AppConfig, which the graph builds first if
    // it does not exist yet.
    @Provides @Singleton
    RSCommandQueue provideCommandQueue( Context context, AppConfig appConfig ) {
        return new RSCommandQueue( context, appConfig );
    }

    // One SpeechManager per graph, built from the application Context.
    @Provides @Singleton
    SpeechManager provideSpeechManager( Context context ) {
        return new SpeechManager( context );
    }

    // One UserManager per graph, so all injectors share the same user state.
    @Provides @Singleton
    UserManager provideUserManager( Context context ) {
        return new UserManager( context );
    }

    // One SessionStatus per graph, shared by everything that injects it.
    @Provides @Singleton
    SessionStatus provideSessionStatus( Context context ) {
        return new SessionStatus();
    }
}
