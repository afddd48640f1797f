/*
 * Hosts every screen of the app as a fragment in one container and keeps its own count of how deep
 * the stack is. pushFragment, replaceCurrentFragment and the popFragment family add and remove
 * fragments tagged with their depth in mBackstackEntryCount, and fragmentWillAppear then sets the
 * drawer lock, orientation and action bar for whichever fragment is on top. Routing starts in
 * onResume or returnToHome: an unauthenticated session gets the login screen, a user without a
 * level gets the placement test notice, and otherwise the home page appears along with any pending
 * fragment or deep link held in the mPending fields. Most stack changes are skipped unless the
 * activity is resumed, and many are posted to the main handler with short delays. The activity
 * also drives a shared loading dialog, a bound download-notification service, the microphone
 * permission and a sign-in activity.
 */
package com.galneno.englishforbusiness;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.galneno.englishforbusiness.service.DownloadNotificationService;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.fragment.ActivityMenuFragment;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.fragment.ActivitySetFragment;
import com.galneno.nextgen.fragment.AddGoalFragment;
import com.galneno.nextgen.fragment.BaseFragment;
import com.galneno.nextgen.fragment.CourseDetailFragment;
import com.galneno.nextgen.fragment.CourseListFragment;
import com.galneno.nextgen.fragment.HomePageFragment;
import com.galneno.nextgen.fragment.InboxFragment;
import com.galneno.nextgen.fragment.LoginFragment;
import com.galneno.nextgen.fragment.NavigationDrawerFragment;
import com.galneno.nextgen.fragment.PlacementTestNotificationFragment;
import com.galneno.nextgen.fragment.SettingsFragment;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSLoginException;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.ActionBarView;
import com.galneno.nextgen.view.BaseActivityView;
import com.galneno.nextgen.view.SlideDownResultView;
import com.galneno.sso.AuthUtil;
import com.galneno.sso.AuthenticationEnvironment;
import com.galneno.sso.AuthenticationException;
import com.galneno.sso.AuthenticationResponse;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends FragmentActivity
    implements NavigationDrawerFragment.NavigationDrawerCallbacks, FragmentManager.OnBackStackChangedListener,
    UserManager.UserLoginListener {

  public static final boolean DEBUG_CHECK_FOR_MEMORY_LEAKS = false;

  public static final boolean LANDSCAPE_MODE_ENABLED = true;

  private static final String APP_ID_AEB = "product.YOUR_PRODUCT_ID";

  /**
   * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
   */
  private static final int REQUEST_CODE_MICROPHONE = 100;
  /**
   * Gap between a pop and the following push; it is also the posted delay used by showLoginScreen
   * and by returnToHome when delay is true.
   */
  private static final int POP_PUSH_DELAY_MS = 333;
  /**
   * Request code for the sign-in activity started by showSSOLogin; onActivityResult reads the
   * extras only for this code together with RESULT_OK.
   */
  private static final int SSO_SIGNING_REQUEST = 1001;

  /**
   * Fragment most recently passed to fragmentWillAppear; onRestoreInstanceState also sets it from
   * saved state.
   */
  BaseFragment mCurrentFragment;
  /**
   * Last snapshot made by setBackgroundSnapshotView; it can be null, and it keeps its old value
   * when taking a new snapshot throws.
   */
  private Bitmap snapshotBitmap;

  @Inject
  protected AssetManager assetManager;
  @Inject
  protected RSApiClient apiClient;
  @Inject
  protected DataManager dataManager;
  @Inject
  protected ResourceManager resourceManager;
  @Inject
  protected SpeechManager speechManager;
  @Inject
  protected UserManager userManager;
  @Inject
  protected SessionStatus sessionStatus;
  @Inject
  protected AppConfig appConfig;
  @Inject
  protected PreferencesManager preferencesManager;
  @Inject
  protected AnalyticsManager analyticsManager;

  /**
   * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
   */
  private NavigationDrawerFragment mNavigationDrawerFragment;

  /**
   * Drawer layout hosting the navigation drawer.
   */
  private DrawerLayout mDrawerLayout;

  /**
   * Used to store the last screen title. For use in {@link #restoreActionBar()}.
   */
  private CharSequence mTitle;

  /**
   * Assigned in onCreate only when the navigation drawer fragment is found; the title, button and
   * visibility methods all write to it.
   */
  private ActionBarView mActionBar;
  /**
   * Cleared for 500 ms each time a fragment appears; every left action bar button listener ignores
   * taps while it is false.
   */
  private boolean mLeftButtonActive = true;

  /**
   * Static, so one loading dialog is shared by every instance of this activity; null means no
   * dialog is showing.
   */
  private static Dialog mProgressLoadingView;

  /**
   * True from onResume until onPause; pushes, pops, routing and showLoginScreen return early while
   * it is false.
   */
  private boolean resumed;

  /**
   * Messenger to the bound download service; null until onServiceConnected runs, and null again
   * after a disconnect.
   */
  private Messenger mDownloadNotificationService;

  /**
   * Holds LoginFragment while the delayed login replacement posted by showLoginScreen is pending,
   * and is cleared when that replacement runs.
   */
  private Class<? extends BaseFragment> queuedFragmentClass;
  /**
   * Class of the fragment most recently pushed, replaced or revealed by a pop; returnToHome
   * compares it with HomePageFragment.
   */
  private Class mCurrentFragmentClass;

  /**
   * A single pause-menu dialog reused for every tap on the activity-menu button; popFragment
   * dismisses it first when the left menu is active.
   */
  private ActivityMenuFragment mActivityMenuFragment;

  /**
   * Deep link or route target used by routeToPending; a non-null course id is what makes routing
   * push the course screens.
   */
  private String mPendingCourseId;
  private String mPendingActivitySetId;
  private BaseActivityModel.ActivityType mPendingActivityType;
  /** Set by a link delivered while paused; its route runs in the next onResume. */
  private boolean mRouteOnResume;

  /**
   * Fragment class and arguments to push over the home page on the next routeToPending; they take
   * priority over a pending course.
   */
  private Class<? extends BaseFragment> mPendingFragment;
  private Bundle mPendingBundle;
  /**
   * Text animation in the loading dialog; it is cancelled whenever the dialog is rebuilt or
   * hidden.
   */
  private Shimmer mShimmer;
  /**
   * Stops a second leave-warning dialog from opening; every button of the dialog, and cancelling
   * it, resets the flag.
   */
  private boolean mShowingPopup;

  private SlideDownResultView mSlideDownView;
  /**
   * Orientation last requested through the public setter; temporarilyLockOrientation restores it
   * after its lock ends.
   */
  private int mTargetOrientation;
  /**
   * Stack depth kept by hand rather than read from the fragment manager; the fragment on top
   * carries this number, as a string, as its tag, which is how getCurrentFragment finds it.
   */
  private int mBackstackEntryCount;
  private int mOrientation;
  /**
   * True for one second after a configuration change; the keyboard detector in onCreate ignores
   * layout passes during that window.
   */
  private boolean mOrientationChanging;
  /**
   * Last keyboard state inferred by the global layout listener in onCreate.
   */
  private boolean mKeyboardIsShowing;

  /**
   * View waiting for the microphone permission result; it is notified once and then cleared.
   */
  private BaseActivityView microphoneListener;
  /**
   * Permission state recorded in onPause, so that onResume can tell whether the permission was
   * granted while the activity was away.
   */
  private boolean hasMicrophonePermission = true;
  /**
   * Result and error from the sign-in activity, stored by onActivityResult and read through the
   * public getters at the end of the class.
   */
  private AuthenticationResponse authenticationResponse;
  private AuthenticationException authenticationException;

  private boolean mShowingActivityMenu;
  private WeakReference<BaseFragment> mLoginFragment;

  /**
   * Compares by identity, not with equals.
   */
  public boolean isCurrentFragment(BaseFragment compareTo) {
    return compareTo == mCurrentFragment;
  }

  public SlideDownResultView getSlideDownView() {
    return mSlideDownView;
  }

  public void updateNotificationUnreadCount() {
    mNavigationDrawerFragment.updateNotifacationUnreadCount();
  }

  public void setBackgroundSnapshotView(View v) {
    // A null view makes loadBitmapFromView throw before its own try block; the exception is caught
    // here and the previous snapshot stays.
    try {
      snapshotBitmap = loadBitmapFromView(v);
    } catch (Exception e) {
    }
  }

  public Bitmap getBackgroundSnapshotBitmap() {
    return snapshotBitmap;
  }

  /**
   * Draws the view into a new ARGB_8888 bitmap the size of the view. A width or height under 1 is
   * raised to 1, so a view that has not been measured gives a 1x1 bitmap instead of an error from
   * createBitmap. Any exception or out-of-memory error during creation or drawing returns null.
   */
  public static Bitmap loadBitmapFromView(View v) {
    int width = v.getWidth();
    int height = v.getHeight();
    if (width <= 0) {
      width = 1;
    }
    if (height <= 0) {
      height = 1;
    }
    Bitmap b;
    try {
      b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      // Lays the view out at the origin with its current size so that drawing starts at the
      // bitmap's top-left corner.
      v.layout(0, 0, v.getWidth(), v.getHeight());
      v.draw(c);
    } catch (Exception e) {
      b = null;
    } catch (OutOfMemoryError m) {
      b = null;
    }
    return b;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The new orientation is stored, and mOrientationChanging stays true for one second so the
    // keyboard detector does not read the resize as the keyboard opening or closing.
    mOrientation = newConfig.orientation;
    mOrientationChanging = true;

    // Longer delay for orientation change
    final int ORIENTATION_SETTLING_DELAY = 1000;

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        mOrientationChanging = false;
      }
    }, ORIENTATION_SETTLING_DELAY);

    Log.e("DEBUG", "onOrientationChange new orientation " + mOrientation);
  }

  /**
   * Waits 300 ms, then shows the signing-in dialog if a login is still being attempted, or the
   * login screen if the session is not authenticated; an authenticated session with no login
   * attempt leads to nothing.
   */
  public void onFragmentNotAuthenticated() {

    new Handler().postDelayed(new Runnable() {

      @Override public void run() {
        if (userManager.isAttemptingLogin()) {
          showProgressDialogView(getString(R.string.signing_you_in), false, true);
        } else if (!sessionStatus.isUserAuthenticated()) {
          showLoginScreen();
        }
      }
    }, 300);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the injected fields are set before super.onCreate
    // restores any saved fragments.
    RootObjectGraph.inject(getApplicationContext(), this);

    super.onCreate(savedInstanceState);

    // When isTablet is false the orientation follows the user setting here, and fragmentWillAppear
    // later narrows it for each fragment.
    if (!isLandscapeModeEnabled()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
    setContentView(R.layout.activity_main);

    // Subscribed here and again in every onResume; onPause and onDestroy unsubscribe.
    userManager.subscribeToUserLogin(this);

    mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    mSlideDownView = (SlideDownResultView) findViewById(R.id.view_slide_down);

    // The splash placeholder is hidden one second after creation, whatever routing does in the
    // meantime.
    final View splashPlaceholder = findViewById(R.id.splash_placeholder);
    final int SPLASH_PLACEHOLDER_DELAY_MS = 1000;
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        if (splashPlaceholder != null) {
          splashPlaceholder.setVisibility(View.GONE);
        }
      }
    }, SPLASH_PLACEHOLDER_DELAY_MS);

    // keep the drawer locked closed until a fragment unlocks it
    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    mActivityMenuFragment = new ActivityMenuFragment();

    // Everything below, including the deep-link parsing, the keyboard detector and the launch
    // analytics, runs only when the drawer fragment is present in the layout.
    mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
    if (mNavigationDrawerFragment != null) {
      mNavigationDrawerFragment.setUp(R.id.navigation_drawer, mDrawerLayout);

      mActionBar = (ActionBarView) findViewById(R.id.custom_action_bar);
      mActionBar.setVisibility(View.GONE);

      if (mNavigationDrawerFragment != null) {
        mTitle = getTitle();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        restoreActionBar();

        // A launch link is parsed into the pending fields; onResume then reaches it through
        // returnToHome.
        parseIntentData(getIntent().getData());

        if (!((MainApplication) getApplication()).isDevBuild())
          Fabric.with(this, new Crashlytics());

        final ViewGroup rootView = (ViewGroup) findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          private final int DefaultKeyboardDP = 100;

          // Lollipop includes button bar in the root. Add height of button bar (48dp) to maxDiff
          private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= 21 ? 48 : 0);

          @Override public void onGlobalLayout() {
            // Skips layout passes that have no current fragment, and those in the settling window
            // after a rotation.
            if (rootView.getRootView() == null || getCurrentFragment() == null || mOrientationChanging)
              return;

            Rect r = new Rect();

            // convert the dp to pixels.
            int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, rootView.getResources()
                .getDisplayMetrics());

            boolean wasKeyboardShowing = mKeyboardIsShowing;

            rootView.getWindowVisibleDisplayFrame(r);

            // heightDiff is the root height minus the height of the visible frame. For example, at
            // density 2 on SDK 21 or later the threshold is (100 + 48) dp = 296 px, so a 1920 px
            // root with a 1100 px visible frame gives 820 px and counts as the keyboard showing.
            int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > estimatedKeyboardHeight) {
              // larger than the estimated keyboard height, it's probably a keyboard...
              mKeyboardIsShowing = true;
            } else {
              if (mKeyboardIsShowing) {
                mKeyboardIsShowing = false;

                // When the keyboard closes, focus returns to the root view.
                if (rootView != null)
                  rootView.requestFocus();
              }
            }

            // The fragment is told only when the state changes, not on every layout pass.
            if (wasKeyboardShowing != mKeyboardIsShowing) {
              getCurrentFragment().onKeyboardStateChange(mKeyboardIsShowing);
            }
          }
        });

        getWindow().setBackgroundDrawableResource(R.drawable.bg_splash);

        analyticsManager.onAppLaunched();
      }
    }
  }

  /**
   * Turns a link into pending routing targets. For a link with host C1 and path segments S7 and T,
   * the course is C1, the activity set is S7 and the activity type comes from T. The last segment
   * is taken first and is replaced by the first segment whenever there is at least one segment;
   * the literal text null counts as no activity set. A null link clears all three pending fields.
   */
  private void parseIntentData(Uri data) {
    String courseId = null;
    String activitySetId = null;
    BaseActivityModel.ActivityType activityType = null;

    if (data != null) {
      courseId = data.getHost();
      activitySetId = data.getLastPathSegment();

      List<String> pathSegments = data.getPathSegments();
      if (pathSegments != null) {
        if (pathSegments.size() > 0) {
          activitySetId = pathSegments.get(0);
        }
        if (pathSegments.size() > 1) {
          activityType = BaseActivityModel.getActivityType(pathSegments.get(1));
        }
      }

      if (activitySetId != null && activitySetId.equals("null")) {
        activitySetId = null;
      }
    }
    mPendingCourseId = courseId;
    mPendingActivitySetId = activitySetId;
    mPendingActivityType = activityType;
  }

  /**
   * Queues AddGoalFragment to be pushed above the home page when returnToHome routes;
   * first_time_user goes into its arguments only when true.
   */
  public void routeToAddGoal(boolean firstTimeUser) {
    mPendingFragment = AddGoalFragment.class;
    mPendingBundle = new Bundle();
    if (firstTimeUser) {
      mPendingBundle.putBoolean("first_time_user", true);
    }
    returnToHome(false, false);
  }

  /**
   * Only the course id is set, so routing stops at the course detail unless an activity set was
   * already pending.
   */
  public void routeToCourse(String courseId) {
    mPendingCourseId = courseId;
    returnToHome(false, false);
  }

  /**
   * Looks up the owning course first; if there is none, nothing is queued and only an error is
   * logged.
   */
  public void routeToActivity(String activitySetId, BaseActivityModel.ActivityType activityType) {
    String courseId = dataManager.getCourseIdForActivitySet(activitySetId);
    if (courseId == null) {
      RosettaLog.e("Could not find course for activity " + activitySetId);
      return;
    }

    mPendingCourseId = courseId;
    mPendingActivitySetId = activitySetId;
    mPendingActivityType = activityType;

    returnToHome(false, false);
  }

  @Override protected void onPause() {
    super.onPause();
    resumed = false;

    userManager.unsubscribeFromUserLogin(this);
    analyticsManager.onBackground();

    // Records the permission at pause time for the comparison in onResume.
    hasMicrophonePermission = hasMicrophonePermission();
  }

  @Override protected void onResume() {
    super.onResume();
    resumed = true;

    //reinitialize speech phrase recognizer if user has returned from settings menu and enabled microphone permission
    if (!hasMicrophonePermission && hasMicrophonePermission()) {
      speechManager.reinitialize();
    }

    // The loading dialog is kept while the login fragment is showing and is hidden for every other
    // screen.
    if (mCurrentFragment == null || !(mCurrentFragment instanceof LoginFragment)) {
      this.hideProgressDialogView();
    }

    // With no current fragment, as on a first start, the home route rebuilds the stack; a link
    // delivered while paused is routed the same way.
    if (mCurrentFragment == null || mRouteOnResume) {
      mRouteOnResume = false;
      returnToHome();
    }

    userManager.subscribeToUserLogin(this);
    userManager.onAppResume();
    analyticsManager.onForeground();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override protected void onStop() {
    super.onStop();
  }

  /**
   * Routes home with the default posted delay.
   */
  public void returnToHome() {
    returnToHome(false, true);
  }

  /**
   * Chooses the next screen from the session state. When not resumed, nothing happens; when not
   * authenticated, the login screen appears; when already on the home page, only a pending route
   * runs. Otherwise a null or empty user level clears the stack and leads to the placement test
   * notice, and a set level leads to the home page or to the pending route. With delay false each
   * post waits 1 ms instead of POP_PUSH_DELAY_MS.
   */
  public void returnToHome(final boolean fromLogin, final boolean delay) {
    if (!resumed) {
      return;
    }

    final long popDelay = POP_PUSH_DELAY_MS;
    if (!sessionStatus.isUserAuthenticated()) {
      showLoginScreen();
    } else {
      if (mCurrentFragmentClass == HomePageFragment.class) {
        if (mPendingFragment != null || mPendingCourseId != null) {
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              try {
                routeToPending();
              } catch (IllegalStateException ex) {
                // thrown from popping fragments.  skip login on this cycle since user is already logged in
              }
            }
          }, (delay) ? popDelay : 1);
        }
      } else {
        try {
          getSupportFragmentManager();
          if (sessionStatus.getUserLevel() == null || sessionStatus.getUserLevel().isEmpty()) {
            // user hasn't finished placement test
            popAllFragments();
            new Handler().postDelayed(new Runnable() {
              @Override public void run() {
                try {
                  replaceCurrentFragment(PlacementTestNotificationFragment.class, new Bundle());
                  analyticsManager.onPlacementTestRequired();
                } catch (IllegalStateException ex) {
                  // thrown from popping fragments.  skip login on this cycle since user is already logged in
                }
              }
            }, (delay) ? popDelay : 1);
          } else {
            // user has completed placement test
            new Handler().postDelayed(new Runnable() {
              @Override public void run() {
                try {
                  if (mPendingFragment == null && mPendingCourseId == null) {
                    // Keeps one entry, sets the depth to 1 and puts the home page at that depth;
                    // fromLogin asks the home page to delay its animations.
                    popAllFragmentsExcept(1);

                    Bundle bundle = new Bundle();
                    if (fromLogin) {
                      bundle.putBoolean("delay_animations", true);
                    }
                    replaceCurrentFragment(HomePageFragment.class, bundle);
                  } else {
                    routeToPending();
                  }
                } catch (IllegalStateException ex) {
                  // thrown from popping fragments.  skip login on this cycle since user is already logged in
                }
              }
            }, (delay) ? popDelay : 1);
          }
        } catch (IllegalStateException ex) {
          // thrown from popping fragments.  skip login on this cycle since user is already logged in
          return;
        }
      }
    }
  }

  /**
   * Runs only while resumed. After trimming the stack down to the home page, a pending fragment
   * wins and is pushed with its arguments; otherwise a pending course is opened on a 1 ms post.
   * The pending fields are cleared once they have been used.
   */
  private void routeToPending() {
    synchronized (this) {
      if (!resumed) {
        // skip routing while the activity is not resumed
        return;
      }

      popAllFragmentsExcept(1); // keep the home page

      if (mPendingFragment != null) {
        Bundle args = new Bundle();
        if (mPendingBundle != null) {
          args = mPendingBundle;
        }
        pushFragment(mPendingFragment, args, false);
        mPendingFragment = null;
        mPendingBundle = null;
      } else {
        boolean hasActivity = false;
        // handle deep links.
        if (mPendingActivitySetId != null) {
          // The activity set screen opens directly only when its download progress is complete
          // (1.0 or more); otherwise the route stops at the course detail.
          float downloadProgressForActivitySet = assetManager.getDownloadProgressForActivitySet(mPendingActivitySetId);
          hasActivity = downloadProgressForActivitySet >= 1.0;
        }
        final boolean hasActivityRC = hasActivity;

        if (mPendingCourseId != null) {
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              synchronized (this) {
                if (mPendingCourseId != null) {
                  hideProgressDialogView();

                  // When the user sees a list of courses, the list is pushed under the detail so
                  // that going back returns to it.
                  if (userManager.shouldShowCourses()) {
                    Bundle args2 = new Bundle();
                    args2.putBoolean("skip_animations", true);
                    pushFragment(CourseListFragment.class, args2, true);
                  }

                  Bundle args = new Bundle();
                  args.putString("course_id", mPendingCourseId);
                  args.putBoolean("skip_animations", true);
                  args.putInt("anim_start_y", 0);
                  // pushImmediate is true when an activity set follows, so the detail appears
                  // without its entry animation and the set screen animates in over it.
                  pushFragment(CourseDetailFragment.class, args, hasActivityRC);
                  if (hasActivityRC) {
                    Bundle activityArgs = new Bundle();
                    activityArgs.putString(ActivitySetFragment.BUNDLE_KEY_ACTIVITY_SET_ID, mPendingActivitySetId);
                    activityArgs.putString(ActivitySetFragment.BUNDLE_KEY_COURSE_ID, mPendingCourseId);
                    pushFragment(ActivitySetFragment.class, activityArgs, false);
                    // A link that names an activity type also opens the pager on that type.
                    if (mPendingActivityType != null) {
                      Bundle args2 = new Bundle();
                      args2.putString("activity_set_id", mPendingActivitySetId);
                      args2.putString("activity_type", mPendingActivityType.toString());
                      args2.putString("course_id", mPendingCourseId);
                      pushFragment(ActivityPagerFragment.class, args2);
                    }
                  }

                  // The fields are cleared inside the post, so the course route runs only once.
                  mPendingCourseId = null;
                  mPendingActivitySetId = null;
                  mPendingActivityType = null;
                }
              }
            }
          }, 1);
        }
      }
    }
  }

  /**
   * Saves the current fragment and the stack depth; if putFragment throws, the depth saved is one
   * less than the current one.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    RosettaLog.d("MainActivity onSaveInstanceState");
    RosettaLog.ddd("onSaveInstanceState");
    if (mCurrentFragment != null) {
      try {
        getSupportFragmentManager().putFragment(outState, "fragment", mCurrentFragment);
        outState.putInt("backStackEntryCount", mBackstackEntryCount);
        RosettaLog.ddd("saved current fragment " + mCurrentFragment + " backstack:" + mBackstackEntryCount);
      } catch (IllegalStateException ex) {
        ex.printStackTrace();
        RosettaLog.ddd("saved current fragment error " + mCurrentFragment + " backstack:" + (mBackstackEntryCount - 1));
        outState.putInt("backStackEntryCount", mBackstackEntryCount - 1);
      }
    }
    super.onSaveInstanceState(outState);
  }

  /**
   * Restores the saved fragment and depth only when that fragment may resume, meaning it needs no
   * login or the session is authenticated. Otherwise the container is emptied, the depth is reset
   * to 0 and returnToHome is called, which acts only once the activity is resumed.
   */
  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    RosettaLog.d("MainActivity onRestoreInstanceState");

    mCurrentFragment = null;
    boolean shouldRestore = false;
    try {
      mCurrentFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "fragment");
      if (mCurrentFragment != null) {
        shouldRestore = validateFragmentResume(mCurrentFragment, false);
      }
      RosettaLog.ddd("onRestoreInstanceState shouldRestore " + shouldRestore + " currentFragment " + mCurrentFragment);
    } catch (Exception ex) {
      ex.printStackTrace();
      RosettaLog.ddd("onRestoreInstanceState shouldRestore " + shouldRestore + " currentFragment " + mCurrentFragment);
    }

    if (shouldRestore && mCurrentFragment != null) {
      RosettaLog.ddd("onRestoreInstanceState fragmentWillAppear " + mCurrentFragment);
      fragmentWillAppear(mCurrentFragment);
      mBackstackEntryCount = savedInstanceState.getInt("backStackEntryCount");
    } else {
      popAllFragments();
      mBackstackEntryCount = 0;
      RosettaLog.ddd("onRestoreInstanceState returnToHome");
      returnToHome();
    }

    super.onRestoreInstanceState(savedInstanceState);
  }

  public void onResumeFromCurrentFragment(BaseFragment fragment) {
    // if no longer authed, error handling is managed elsewhere
    validateFragmentResume(fragment, true);
  }

  public void onPauseFromCurrentFragment(BaseFragment fragment) {
    fragment.onFragmentPause(true);
  }

  /**
   * Returns false only for a fragment that needs a login while the session is not authenticated.
   * In every other case it returns true and, when callOnFragmentResume is set, calls the
   * fragment's onFragmentResume.
   */
  private boolean validateFragmentResume(BaseFragment fragment, boolean callOnFragmentResume) {
    boolean canResume = true;
    if (fragment.isUserAuthenticationRequired() && !sessionStatus.isUserAuthenticated()) {
      canResume = false;
    } else if (callOnFragmentResume) {
      fragment.onFragmentResume();
    }
    return canResume;
  }

  /**
   * Second-level screens replace each other instead of stacking. From the home page the new
   * fragment is pushed on top; from any other screen, or with no current fragment, the top entry
   * is popped at once and the new one is pushed after POP_PUSH_DELAY_MS. Selecting the class
   * already on top does nothing.
   */
  public void pushSecondLevelFragment(final Class classname, final Bundle bundle) {
    if (!resumed) {
      return;
    }

    BaseFragment fragment = getCurrentFragment();
    if (fragment != null && fragment.getClass() == classname) {
      return;
    }

    if (fragment != null && fragment.getClass() == HomePageFragment.class) {
      pushFragment(classname, bundle);
    } else {
      getSupportFragmentManager().popBackStackImmediate();
      // The depth is lowered by hand to match the pop, since it is not read back from the manager.
      mBackstackEntryCount--;

      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          pushFragment(classname, bundle);
        }
      }, POP_PUSH_DELAY_MS);
    }
  }

  /**
   * Compares exact classes, so a subclass of classname on top still leads to a push.
   */
  public void pushFragmentIfNotCurrent(final Class classname, Bundle bundle) {
    BaseFragment fragment = getCurrentFragment();
    if (fragment == null || fragment.getClass() != classname) {
      pushFragment(classname, bundle);
    }
  }

  @Override public void onNavigationDrawerItemSelected(int position) {
    getSupportFragmentManager();

    // Drawer positions follow MenuIndex order: 0 home, 1 goals, 2 inbox, 3 settings; a position
    // past 3 throws.
    MenuIndex menuIndex = MenuIndex.values()[position];

    boolean loggedIn = sessionStatus.isUserAuthenticated();
    if (!loggedIn) {
      showLoginScreen();
    } else {
      switch (menuIndex) {
      case MENU_INDEX_HOME:
        returnToHome();
        break;
      case MENU_INDEX_GOALS:
        if (userManager.shouldShowCourses()) {
          pushSecondLevelFragment(CourseListFragment.class, new Bundle());
        } else {
          Bundle bundle = new Bundle();
          // Without a course list, the goals item opens the first entry of the user's course list
          // directly.
          bundle.putString("course_id", ((CourseModel) dataManager.getCoursesForUser(sessionStatus.getUserId()).get(0)).getCourseId());
          bundle.putInt("anim_start_y", 0);
          pushFragment(CourseDetailFragment.class, bundle);
        }
        break;
      case MENU_INDEX_INBOX:
        if (userManager.shouldShowCourses()) {
          pushSecondLevelFragment(InboxFragment.class, new Bundle());
          break;
        }
      // falls through to the settings menu item when courses are not shown
      case MENU_INDEX_SETTINGS:
        pushSecondLevelFragment(SettingsFragment.class, new Bundle());
        break;
      }
    }
  }

  /**
   * Closes the drawer for every valid position; the index lookup still throws for a position
   * outside MenuIndex.
   */
  @Override public boolean shouldNavigationDrawerClose(int position) {
    MenuIndex menuIndex = MenuIndex.values()[position];
    boolean shouldClose = true;
    return shouldClose;
  }

  @Override public void onNavigationDrawerOpened() {
    BaseFragment currentFragment = getCurrentFragment();
    currentFragment.onNavigationDrawerOpened();
  }

  /**
   * Empties the stack now and queues LoginFragment, which replaces the container contents after
   * POP_PUSH_DELAY_MS. A request made while the login screen is already showing or queued is only
   * logged, and the screen is still rebuilt.
   */
  synchronized public void showLoginScreen() {
    if (!resumed) return;
    RosettaLog.ddd("onRestoreInstanceState showLoginClass " + mCurrentFragment);

    if (mCurrentFragmentClass == LoginFragment.class || queuedFragmentClass == LoginFragment.class) {
      RosettaLog.ddd("onRestoreInstanceState already login fragment! ");
    }

    // POP_BACK_STACK_INCLUSIVE with a null name pops every back stack entry at once, before the
    // counted pops in popAllFragments.
    getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    popAllFragments();

    queuedFragmentClass = LoginFragment.class;

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        try {
          queuedFragmentClass = null;

          popAllFragments();
          Bundle args = new Bundle();
          replaceCurrentFragment(LoginFragment.class, args);
        } catch (IllegalStateException ex) {
          ex.printStackTrace();
        }
      }
    }, POP_PUSH_DELAY_MS);
  }

  /**
   * Null titles are ignored; a title is stored for restoreActionBar and shown on both the custom
   * bar and the window.
   */
  public void setTitle(String title) {
    if (title != null) {
      mTitle = title;
      if (mActionBar != null) {
        mActionBar.setTitle(title);
      }
      super.setTitle(title);
    }
  }

  @SuppressWarnings("deprecation") public void restoreActionBar() {
    if (mActionBar != null) {
      mActionBar.setTitle(mTitle.toString());
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }

  /**
   * Requires a public no-argument constructor; any reflection failure is rethrown as
   * IllegalStateException, which several callers catch.
   */
  public static <T> T makeInstance(Class<? extends T> className) {
    try {
      Constructor<? extends T> constructor = className.getConstructor();
      return constructor.newInstance();
    } catch (Exception e) {
      throw new IllegalStateException("Error instantiating class", e);
    }
  }

  /**
   * Removes the container's views first, then pops down to depth 0.
   */
  synchronized public void popAllFragments() {
    ViewGroup container = (ViewGroup) this.findViewById(R.id.container);
    container.removeAllViews();
    popAllFragmentsExcept(0);
  }

  /**
   * Pops mBackstackEntryCount + 1 - fragmentsRemaining entries, then sets the depth to
   * fragmentsRemaining. For example, depth 3 keeping 1 pops 3 entries, while depth 0 keeping 1
   * pops none and still sets the depth to 1. A failure on a single pop is logged and the loop
   * continues.
   */
  synchronized public void popAllFragmentsExcept(int fragmentsRemaining) {
    if (!resumed) {
      // fragments cannot be popped while the activity is not resumed
      return;
    }

    FragmentManager fm = this.getSupportFragmentManager();
    for (int i = 0; i < mBackstackEntryCount + 1 - fragmentsRemaining; i++) {
      try {
        fm.popBackStackImmediate();
      } catch (Exception e) {
        RosettaLog.e("Error popping fragment");
      }
    }
    mBackstackEntryCount = fragmentsRemaining;
  }

  synchronized public BaseFragment replaceCurrentFragment(Class classname, Bundle bundle) {
    return replaceCurrentFragment(classname, bundle, false);
  }

  /**
   * Swaps the fragment at the current depth tag for a new instance without adding a back stack
   * entry, so the depth does not change; unlike pushFragment, it runs whether or not the activity
   * is resumed.
   */
  public BaseFragment replaceCurrentFragment(Class classname, Bundle bundle, boolean pushImmediate) {
    synchronized (this) {
      RosettaLog.ddd("replaceCurrentFragment " + classname);
      FragmentManager fm;
      fm = this.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();

      final BaseFragment fragment = (BaseFragment) makeInstance(classname);
      fragment.setArguments(bundle);

      // Looks up the fragment at the current depth so it is removed in the same transaction.
      BaseFragment currentFragment = (BaseFragment) fm.findFragmentByTag(mBackstackEntryCount + "");
      if (currentFragment != null) {
        // remove the old fragment
        ft.remove(currentFragment);
      }

      ft.replace(R.id.container, fragment, mBackstackEntryCount + "");
      ft.commit();
      fragmentWillAppear(fragment);
      mCurrentFragmentClass = classname;
      logCurrentFragments();
      return fragment;
    }
  }

  /**
   * Logs the depth one second later, after queued transactions have had time to run.
   */
  private void logCurrentFragments() {
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        try {
          RosettaLog.ddd("backstack entry count " + mBackstackEntryCount);
        } catch (Exception ex) {

        }
      }
    }, 1000);
  }

  /**
   * Finds the top fragment by its depth tag; returns null when nothing is registered under that
   * tag.
   */
  synchronized public BaseFragment getCurrentFragment() {
    FragmentManager fm = this.getSupportFragmentManager();
    BaseFragment currentFragment = (BaseFragment) fm.findFragmentByTag(mBackstackEntryCount + "");

    return currentFragment;
  }

  synchronized public BaseFragment pushFragment(Class classname, Bundle bundle) {
    return pushFragment(classname, bundle, false);
  }

  /**
   * Adds a new fragment above the current one. The current fragment is hidden, the new one is
   * tagged depth + 1 and added to the back stack under its class name, and the depth grows by one.
   * The fragment's transition type chooses the enter, exit, pop-enter and pop-exit animations, and
   * pushImmediate replaces only the enter animation with fake_animation. Returns null when the
   * activity is not resumed, or when the commit throws, in which case the activity finishes.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" }) synchronized public BaseFragment pushFragment(Class classname, Bundle bundle, boolean pushImmediate) {
    if (!resumed) {
      // fragments cannot be pushed while the activity is not resumed
      return null;
    }

    try {
      int fakeAnimation = R.anim.fake_animation;
      RosettaLog.ddd("Pushing fragment " + classname);
      FragmentManager fm = this.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();

      final BaseFragment fragmentToAppear = (BaseFragment) makeInstance(classname);
      fragmentToAppear.setArguments(bundle);
      final BaseFragment currentFragment = (BaseFragment) fm.findFragmentByTag(mBackstackEntryCount + "");

      BaseFragment.TransitionType transitionType = fragmentToAppear.getTransitionType();
      switch (transitionType) {
      case TRANSITION_TYPE_FADE:
        ft.setCustomAnimations(!pushImmediate ? R.anim.fade_in : fakeAnimation, R.anim.keep_on_screen, R.anim.return_to_screen, R.anim.fade_out);
        break;
      case TRANSITION_TYPE_FADE_IMMEDIATE:
        ft.setCustomAnimations(!pushImmediate ? R.anim.fade_in : fakeAnimation, 0, 0, R.anim.fade_out);
        break;
      case TRANSITION_TYPE_SLIDE_UP:
        ft.setCustomAnimations(!pushImmediate ? R.anim.slide_in_up : fakeAnimation, R.anim.keep_on_screen, R.anim.return_to_screen, R.anim.slide_out_down);
        break;
      case TRANSITION_TYPE_CUSTOM:
        ft.setCustomAnimations(!pushImmediate ? R.anim.keep_on_screen : fakeAnimation, R.anim.keep_on_screen, R.anim.return_to_screen, R.anim.return_to_screen);
        break;
      case TRANSITION_TYPE_SLIDE_LEFT:
        ft.setCustomAnimations(!pushImmediate ? R.anim.slide_in_right : fakeAnimation, R.anim.keep_on_screen, R.anim.return_to_screen, R.anim.slide_out_right);
        break;
      }

      if (currentFragment != null) {
        // hide the old fragment and add the new one
        ft.hide(currentFragment);

        // One second later the hidden fragment receives onFragmentPause(false) if it is still
        // attached and reports itself paused.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            if (MainActivity.this != null && currentFragment != null && currentFragment.isAttached() && currentFragment.isPaused()) {
              currentFragment.onFragmentPause(false);
            }
          }
        }, 1000);
      }

      ft.add(R.id.container, fragmentToAppear, (mBackstackEntryCount + 1) + "");
      ft.addToBackStack(classname.getName());
      // Incremented before the commit so the depth already matches the new fragment's tag.
      mBackstackEntryCount++;
      ft.commit();
      fragmentWillAppear(fragmentToAppear);
      mCurrentFragmentClass = classname;
      logCurrentFragments();

      return fragmentToAppear;
    } catch (IllegalStateException ex) {
      ex.printStackTrace();
      RosettaLog.e("Illegal state exception pushing fragment.. restarting");
      finish();
    }

    return null;
  }

  /**
   * Back goes through the same pop path as the action bar back button, including the leave
   * warning.
   */
  @Override public void onBackPressed() {
    popFragment();
  }

  synchronized public void popFragment() {
    BaseFragment currentFragment = this.getCurrentFragment();
    if (currentFragment == null) {
      this.finish(); // No fragment on the backstack. Bail out.
    }

    try {
      // A fragment that asks for a warning is popped only after the dialog's OK; that pop passes
      // true so the warning is not shown twice.
      if (currentFragment.shouldWarnBeforePop()) {
        showWarningForFragment(currentFragment, new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialog, final int whichButton) {
            mShowingPopup = false;
            popFragment(1, null, true);
          }
        });
      } else {
        popFragment(1, null, true);
      }
    } catch (final Exception ex) {
      ex.printStackTrace();
      finish();
    }
  }

  /**
   * Shows at most one warning at a time; the fragment supplies the message and is told a warning
   * is showing. Only OK runs the given listener, while Cancel and dismissal just reset the guard.
   */
  private void showWarningForFragment(final BaseFragment currentFragment, final DialogInterface.OnClickListener onPositiveListener) {
    if (!mShowingPopup) {
      mShowingPopup = true;

      currentFragment.setShowingWarningPopup(true);
      final String message = currentFragment.onPopupWarningShown();
      final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this).setTitle(null).setMessage(message).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        @Override public void onClick(final DialogInterface dialog, final int which) {
          mShowingPopup = false;
        }
      }).setPositiveButton(R.string.ok, onPositiveListener).setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override public void onCancel(final DialogInterface dialog) {
          mShowingPopup = false;
        }
      });

      final AlertDialog dialog = alertBuilder.create();
      dialog.show();
    }
  }

  /**
   * Pops every fragment of the given layout group that sits in an unbroken run at the top of the
   * stack.
   */
  synchronized public void popFragment(String group) {
    popFragment(0, group, false);
  }

  /**
   * Pops count fragments, after the usual leave-warning check.
   */
  synchronized public void popFragment(int count) {
    popFragment(count, null, false);
  }

  /**
   * Pops fragments from the top. With a group, the unbroken run of top fragments in that group is
   * counted, and all but count of them are popped: at depth 5 with tags 5, 4 and 3 in group G and
   * tag 2 outside it, popFragment(G) pops 3 and a count of 1 pops 2. Popping from the login or
   * home screen, or toward a depth that holds no fragment, finishes the activity instead.
   */
  synchronized public void popFragment(int count, String group, boolean checkedForPopWarnings) {

    if (!resumed) {
      // fragments cannot be popped while the activity is not resumed
      return;
    }

    try {
      // An open activity menu absorbs the back action: the menu closes and nothing is popped.
      if (mActionBar.isLeftMenuActive()) {
        mActionBar.setLeftMenuActive(false);
        mActivityMenuFragment.dismiss();
      } else {
        FragmentManager fm = this.getSupportFragmentManager();
        // snapshot of the backstack count, used to decide how many fragments to pop
        int backstackEntryCountLocal = mBackstackEntryCount;

        // Backing out of the placement test notice logs the user out and returns to the login
        // screen.
        if (mCurrentFragment != null && mCurrentFragment instanceof PlacementTestNotificationFragment) {
          userManager.logout();
          showLoginScreen();
        } else if (!checkedForPopWarnings && mCurrentFragment != null && mCurrentFragment.shouldWarnBeforePop()) {
          showWarningForFragment(mCurrentFragment, new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialog, final int whichButton) {
              mShowingPopup = false;
              popFragment(count, group, true);
            }

          });
        } else {
          int numberOfFragmentsToPop = count;
          if (group != null) {
            numberOfFragmentsToPop = 0;
            // Walks down from the top tag while fragments belong to the group; the first fragment
            // outside the group ends the run.
            for (int i = 0; i < backstackEntryCountLocal; i++) {
              BaseFragment groupFragment = (BaseFragment) fm
                  .findFragmentByTag((mBackstackEntryCount - i) + "");
              if (groupFragment != null && groupFragment.getLayoutGroup() != null
                  && groupFragment.getLayoutGroup().equals(group)) {
                numberOfFragmentsToPop = i + 1;
              } else {
                break;
              }
            }

            if (numberOfFragmentsToPop <= 0) {
              RosettaLog
                  .e("Can't pop group:" + group + ", none on stack");
              return;
            } else if (count > numberOfFragmentsToPop) {
              RosettaLog.e("Can't pop group:" + group + ", "
                  + numberOfFragmentsToPop + " on stack and requesting " + count + " kept");
              return;
            }

            numberOfFragmentsToPop = numberOfFragmentsToPop - count;
          }

          if (backstackEntryCountLocal >= numberOfFragmentsToPop) {
            // Pending transactions run first so the tag lookups below see every committed
            // fragment.
            fm.executePendingTransactions();
            getSupportFragmentManager()
                .beginTransaction();
            BaseFragment currentFragment = (BaseFragment) fm
                .findFragmentByTag(mBackstackEntryCount + "");
            BaseFragment nextFragment = (BaseFragment) fm
                .findFragmentByTag((mBackstackEntryCount - (numberOfFragmentsToPop)) + "");

            if (currentFragment instanceof LoginFragment) {
              finish();
            } else if (currentFragment instanceof HomePageFragment) {
              finish();
            } else if (nextFragment == null) {
              finish();
            } else {
              for (int i = 0; i < numberOfFragmentsToPop; i++) {
                BaseFragment fragmentToRemove = (BaseFragment) fm
                    .findFragmentByTag(mBackstackEntryCount + "");
                if (fragmentToRemove != null) {
                  fragmentToRemove.onPoppedFragment();
                }
                // popBackStack is asynchronous, so the depth is lowered by hand after each entry
                // and the next lookup uses the new top tag.
                fm.popBackStack();
                mBackstackEntryCount--;
              }
              logCurrentFragments();

              // An open result panel is closed before the revealed fragment reappears.
              mSlideDownView.forceClose();

              // If the revealed fragment needs a login the session lacks, the login screen is
              // shown instead of the fragment reappearing.
              boolean shouldResume = validateFragmentResume(nextFragment, true);
              mCurrentFragmentClass = nextFragment.getClass();

              if (shouldResume)
                fragmentWillAppear(nextFragment);
              else {
                showLoginScreen();
              }
            }
          } else {
            // Reached when more fragments are requested than the depth holds; the platform's
            // default back handling runs.
            super.onBackPressed();
          }
        }
      }
    } catch (IllegalStateException e) {
      // Either failure ends the activity.
      RosettaLog.e("Invalid state exception - exiting");
      finish();
    } catch (NullPointerException e) {
      RosettaLog.e("No current fragment - exiting");
      finish();
    }
  }

  public void showActionBar(boolean show) {
    if (show) {
      mActionBar.setVisibility(View.VISIBLE);
    } else {
      mActionBar.setVisibility(View.GONE);
    }
  }

  public void enableActionBarLeft(boolean enabled) {
    mActionBar.enableButtonLeft(enabled);
  }

  /**
   * Makes fragmentToAppear current and rebuilds the screen around it. The drawer is locked when
   * the user is logged out or the fragment asks for it; orientation is free on tablets, while on
   * phones portrait-only fragments are held to portrait. The title and both action bar buttons
   * come from the fragment, and taps on the left button are ignored for the first 500 ms.
   */
  private void fragmentWillAppear(BaseFragment fragmentToAppear) {
    fragmentToAppear.onFragmentWillAppear(this);

    mLeftButtonActive = false;

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        mLeftButtonActive = true;
      }
    }, 500);

    analyticsManager.onFragmentWillAppear(fragmentToAppear);

    mCurrentFragment = fragmentToAppear;

    boolean isLoggedIn = sessionStatus.isUserAuthenticated();
    // A logged-out session always locks the drawer, whatever the fragment asks.
    boolean shouldLockDrawer = !isLoggedIn || fragmentToAppear.shouldLockDrawer();
    if (shouldLockDrawer) {
      mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    } else {
      this.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    if (isLandscapeModeEnabled()) {// tablet
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    } else { // phone
      setRequestedOrientation(fragmentToAppear.isPortraitOnly() ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    mActionBar.setTitle(fragmentToAppear.getLayoutTitle(this));
    this.enableActionBarLeft(true);
    switch (fragmentToAppear.getLeftActionBarType()) {
    case ACTION_BAR_LEFT_BUTTON_NONE:
      mActionBar.setButtonLeft(0, null);
      break;
    case ACTION_BAR_LEFT_BUTTON_SETTINGS:
      mActionBar.setButtonLeft(R.drawable.gear, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            pushFragmentIfNotCurrent(SettingsFragment.class, null);
          }
        }
      });
      break;
    case ACTION_BAR_LEFT_BUTTON_DRAWER:
      mActionBar.setButtonLeft(R.drawable.hamburger_menu, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
          }
        }
      });
      break;
    case ACTION_BAR_LEFT_BUTTON_BACK:
      mActionBar.setButtonLeft(R.drawable.back_arrow, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            popFragment();
          }
        }
      });
      break;
    case ACTION_BAR_LEFT_BUTTON_ACTIVITY_MENU:
      mActionBar.setButtonLeft(R.drawable.pause_menu_icon_static, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            mActionBar.toggleLeftMenu();
            // The current fragment is cast to ActivityPagerFragment, so this button type expects
            // the pager to be on top; the toggled state decides whether the menu dialog is shown
            // or dismissed.
            ActivityPagerFragment activityPagerFragment = (ActivityPagerFragment) getCurrentFragment();
            if (mActionBar.isLeftMenuActive()) {
              mActivityMenuFragment.setPagerFragment(activityPagerFragment);
              mActivityMenuFragment.show(getSupportFragmentManager(), "popup");
              activityPagerFragment.onMenuShown();
            } else {
              mActivityMenuFragment.dismiss();
            }
          }
        }
      });
      break;
    case ACTION_BAR_LEFT_BUTTON_CLOSE:
      mActionBar.setButtonLeft(R.drawable.x_white, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            popFragment();
          }
        }
      });
      break;
    case ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP:
      mActionBar.setButtonLeft(R.drawable.x_white, new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (mLeftButtonActive) {
            // Closes every fragment of the current fragment's layout group.
            popFragment(mCurrentFragment.getLayoutGroup());
          }
        }
      });
      break;
    }

    // The right button takes the fragment's type and listener; a non-null label then replaces the
    // text, with no click listener.
    setRightButtonType(fragmentToAppear.getRightActionBarType(), fragmentToAppear.getRightActionBarListener());

    if (fragmentToAppear.getRightActionBarLabel() != null) {
      mActionBar.setLabelRight(fragmentToAppear.getRightActionBarLabel(), null);
    }

  }

  public void setRightButtonType(ActionBarRightButtonType type) {
    setRightButtonType(type, null, null);
  }

  public void setRightButtonType(ActionBarRightButtonType type, View.OnClickListener onClickListener) {
    setRightButtonType(type, onClickListener, null);
  }

  /**
   * Makes the right side visible and then sets it up for the type; only NONE hides it again. The
   * help button calls toggleHelp with helpType on the current fragment cast to a pager.
   */
  public void setRightButtonType(ActionBarRightButtonType type, View.OnClickListener onClickListener, final HelpType helpType) {

    mActionBar.setRightHidden(false);
    switch (type) {
    case ACTION_BAR_RIGHT_BUTTON_DONE:
      mActionBar.setButtonRight(0, 0, null);
      mActionBar.setLabelRight(getString(R.string.done), onClickListener);
      break;
    case ACTION_BAR_RIGHT_BUTTON_HELP:
      mActionBar.setLabelRight(null, null);
      mActionBar.setButtonRight(R.drawable.help_icon, 0, new View.OnClickListener() {
        @Override public void onClick(View v) {
          ((ActivityPagerFragment) getCurrentFragment()).toggleHelp(helpType);
        }
      });
      break;
    case ACTION_BAR_RIGHT_BUTTON_INBOX:
      // The full mailbox icon is used when there is at least one unread item, and the count is
      // passed to the button.
      int notificationCount = sessionStatus.getUserUnreadCount();
      int mailboxIcon;
      if (notificationCount > 0) {
        mailboxIcon = R.drawable.mailbox_full;
      } else {
        mailboxIcon = R.drawable.mailbox_empty;
      }

      mActionBar.setButtonRight(mailboxIcon, notificationCount, new View.OnClickListener() {
        @Override public void onClick(View v) {
          showInbox();
        }
      });
      mActionBar.setLabelRight(null, null);
      break;
    case ACTION_BAR_RIGHT_BUTTON_NONE:
      mActionBar.setLabelRight(null, null);
      mActionBar.setButtonRight(0, 0, null);
      mActionBar.setRightHidden(true);
      break;
    }
  }

  private void showInbox() {
    // show the notification page
    Bundle bundle = new Bundle();

    pushFragment(InboxFragment.class, bundle);
  }

  /**
   * Called when the activity menu dialog closes, so the left menu state matches it.
   */
  public void didDismissActivityMenu() {
    mActionBar.setLeftMenuActive(false);
  }

  @Override public void onBackStackChanged() {
  }

  private boolean isInstalledFacebookVersionValid() {
    try {
      PackageInfo pInfo = this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
      // return fb version is 2.0 or more
      String[] strArr = pInfo.versionName.split("\\.");
      if (strArr.length > 0) {
        Integer majorVersion = Integer.parseInt(strArr[0]);
        RosettaLog.d("Installed fb version " + majorVersion);
        if (majorVersion < 2) {
          return false;
        } else {
          return true;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // fb not installed
    } catch (Exception ex) {
      return true;
    }

    return true;
  }

  /**
   * Stops login callbacks, cancels outstanding API requests, dismisses the loading dialog directly
   * on this thread and unbinds the download service.
   */
  @Override public void onDestroy() {
    super.onDestroy();

    userManager.unsubscribeFromUserLogin(this);
    apiClient.cancelOutstandingRequests();
    hideProgressDialogViewMainThread();
    doUnbindService();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for the sign-in request is read; the response and the error come
    // from the extras under the keys response and error, and either may be null.
    if ((requestCode == SSO_SIGNING_REQUEST && resultCode == RESULT_OK)) {

      Bundle bundle = data.getExtras();
      authenticationResponse = (AuthenticationResponse) bundle.getParcelable("response");
      authenticationException = (AuthenticationException) bundle.getSerializable("error");

    }
  }

  @Override protected void onNewIntent(Intent intent) {

    super.onNewIntent(intent);
    parseIntentData(intent.getData());

    // Only a link that names a course triggers routing; other intents leave the current screen in
    // place. The platform pauses the activity before it delivers a new intent, so the route runs
    // when the activity resumes.
    mRouteOnResume = mPendingCourseId != null;
  }

  /**
   * Returns 1 if the package cannot be found.
   */
  public int getVersionCode() {
    int version = 1;
    try {
      PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);

      version = pInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return version;
  }

  /**
   * Returns Unknown if the package is missing; a null versionName becomes the text null through
   * the concatenation.
   */
  public String getVersion() {
    String version = "Unknown";
    try {
      PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);

      version = pInfo.versionName + "";
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return version;
  }

  public void showProgressDialogView(String text, boolean cancellable, boolean showLoadingScreen) {
    showProgressDialogView(text, cancellable, showLoadingScreen, false);
  }

  /**
   * With showLoadingScreen, an existing dialog is reused and only restyled; without it, any
   * existing dialog is dismissed and a new one is shown. The background is transparent black for
   * an overlay, splash blue for a loading screen and transparent otherwise. A non-null text gets a
   * left-to-right shimmer that starts after 500 ms and lasts 2500 ms, and any exception is
   * swallowed.
   */
  public void showProgressDialogView(String text, boolean cancellable, boolean showLoadingScreen, boolean loadingOverlay) {
    // Nothing is shown once the activity is finishing.
    if (this.isFinishing()) {
      return;
    }
    try {

      if (showLoadingScreen) {
        if (mProgressLoadingView == null) {
          mProgressLoadingView = new Dialog(this, R.style.FullScreenDialog);
          mProgressLoadingView.setContentView(R.layout.splash);
          mProgressLoadingView.show();
        }
      } else {

        if (mProgressLoadingView != null) {
          hideProgressDialogView();
        }
        mProgressLoadingView = new Dialog(this, R.style.FullScreenDialog);
        mProgressLoadingView.setContentView(R.layout.splash);
        mProgressLoadingView.show();
      }

      mProgressLoadingView.setCancelable(cancellable);

      View container = mProgressLoadingView.findViewById(R.id.container);
      ImageView iv = (ImageView) mProgressLoadingView.findViewById(R.id.splash_image);

      ShimmerTextView tv = (ShimmerTextView) mProgressLoadingView.findViewById(R.id.text_view_shimmer);

      ProgressBar bar = (ProgressBar) mProgressLoadingView.findViewById(R.id.progress_bar);

      if (loadingOverlay) {
        container.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        iv.setVisibility(View.INVISIBLE);
      } else if (showLoadingScreen) {
        container.setBackgroundColor(getResources().getColor(R.color.splash_blue));
        iv.setVisibility(View.VISIBLE);
      } else {
        container.setBackgroundColor(getResources().getColor(R.color.transparent));
        iv.setVisibility(View.INVISIBLE);
      }

      if (mShimmer != null) {
        mShimmer.cancel();
        mShimmer = null;
      }

      bar.setVisibility(View.VISIBLE);
      if (text != null) {

        tv.setPrimaryColor(tv.getPrimaryColor());

        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        mShimmer = new Shimmer();
        mShimmer.setStartDelay(500).setDuration(2500).setDirection(Shimmer.ANIMATION_DIRECTION_LTR);
        mShimmer.start(tv);
      } else {
        tv.setVisibility(View.INVISIBLE);
      }

    } catch (Exception ex) {

    }
  }

  public void hideProgressDialogView() {
    // A call from another thread is logged but still works, because the dismissal is moved to the
    // UI thread.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      RosettaLog.e("HideProgressDialogView not called on main thread");
    }
    this.runOnUiThread(new Runnable() {

      @Override public void run() {
        hideProgressDialogViewMainThread();
      }
    });
  }

  /**
   * True while the shared static dialog field is set, even if another instance of the activity
   * showed the dialog.
   */
  public boolean isShowingProgressDialog() {
    return mProgressLoadingView != null;
  }

  public void hideProgressDialogViewMainThread() {
    try {

      if (mProgressLoadingView != null) {

        mProgressLoadingView.dismiss();
        mProgressLoadingView = null;
      }

      if (mShimmer != null) {
        mShimmer.cancel();
        mShimmer = null;
      }
    } catch (Exception ex) {
      RosettaLog.e("Error dismissing loading view");
    }

  }

  /**
   * Force Actionbar to redraw itself after remaining on screen after app was suspended/resumed
   */
  public void invalidateActionBarView() {
    mActionBar.invalidate();
  }

  /**
   * On login the drawer header and the goals label are refreshed from the user's level and
   * learning language; no routing happens here.
   */
  @Override public void onLoginSuccess(boolean wasReauth) {
    hideProgressDialogView();

    UserModel user = sessionStatus.getUser();
    if (user != null) {
      String learningLanguage = preferencesManager.getSettingValueForKey("learning_language", null);
      String menuHeaderLabel = ResourceUtil.getMenuTitle(this, learningLanguage, user.getDisplayCEFRLevel());
      mNavigationDrawerFragment.setMenuHeaderText(menuHeaderLabel);
      int goalMenuLabel = userManager.shouldShowCourses() ? R.string.goalspage_title : R.string.lessons_table_header;
      mNavigationDrawerFragment.setGoalMenuTitle(goalMenuLabel);
    }
  }

  /**
   * Only a reauthentication shows the lesson loading screen; a first login leaves the screen as it
   * is.
   */
  @Override public void onLoginLoadingLessons(boolean wasReauth) {
    if (wasReauth) {
      showProgressDialogView(getString(R.string.loading_your_lessons), false, true);
    }
  }

  /**
   * A failed reauthentication logs out and shows the login screen; a failed first login changes
   * nothing here.
   */
  @Override public void onLoginFailure(RSLoginException ex, boolean wasReauth) {
    if (wasReauth) {
      hideProgressDialogView();
      userManager.logout();
      showLoginScreen();
    }
  }

  @Override public void onReauthAttempt() {
    showProgressDialogView(getString(R.string.signing_you_in), false, true);
  }

  /**
   * Order must match the drawer item positions, since onNavigationDrawerItemSelected indexes
   * values() by position.
   */
  private enum MenuIndex {
    MENU_INDEX_HOME, MENU_INDEX_GOALS, MENU_INDEX_INBOX, MENU_INDEX_SETTINGS;
  }

  public enum ActionBarRightButtonType {
    ACTION_BAR_RIGHT_BUTTON_NONE,
    ACTION_BAR_RIGHT_BUTTON_HELP,
    ACTION_BAR_RIGHT_BUTTON_DONE,
    ACTION_BAR_RIGHT_BUTTON_INBOX;
  }

  public enum ActionBarLeftButtonType {
    ACTION_BAR_LEFT_BUTTON_NONE,
    ACTION_BAR_LEFT_BUTTON_DRAWER,
    ACTION_BAR_LEFT_BUTTON_BACK,
    ACTION_BAR_LEFT_BUTTON_ACTIVITY_MENU,
    ACTION_BAR_LEFT_BUTTON_CLOSE,
    ACTION_BAR_LEFT_BUTTON_SETTINGS,
    ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP;
  }

  public enum HelpType {
    HELP_TYPE_READ_ALOUD,
    HELP_TYPE_EXTENDED_WRITING,
    HELP_TYPE_EXTENDED_SPEAKING
  }

  /**
   * Tablet configuration means free rotation for every fragment.
   */
  public boolean isLandscapeModeEnabled() {
    return appConfig.isTablet;
  }

  private boolean mIsBound;

  /**
   * Messages sent before the service connects are held here and flushed in order when it connects.
   */
  private final List<Message> mPendingServiceMessages = new ArrayList<Message>();

  private ServiceConnection mConnection = new ServiceConnection() {

    @Override public void onServiceConnected(ComponentName className, IBinder service) {
      mDownloadNotificationService = new Messenger(service);
      // Flushes queued messages in the order they arrived; a send that fails is dropped.
      for (Message pending : mPendingServiceMessages) {
        try {
          mDownloadNotificationService.send(pending);
        } catch (RemoteException e) {
        }
      }
      // Cleared after the flush so a later connection does not resend them.
      mPendingServiceMessages.clear();
    }

    @Override public void onServiceDisconnected(ComponentName className) {
      mDownloadNotificationService = null;
    }
  };

  /**
   * The service is started as well as bound, so it can keep running after the binding ends.
   */
  void doBindService() {
    startService(new Intent(this, DownloadNotificationService.class));
    bindService(new Intent(this, DownloadNotificationService.class), mConnection, Context.BIND_AUTO_CREATE);
    // Marked bound at once, before the connection arrives, so later sends queue instead of binding
    // again.
    mIsBound = true;
  }

  /**
   * Acts only when bound; a final message goes out first if the service is connected, and a
   * crashed service only means that message is lost.
   */
  void doUnbindService() {
    if (mIsBound) {
      if (mDownloadNotificationService != null) {
        try {
          Message msg = Message.obtain(null, 0);
          mDownloadNotificationService.send(msg);
        } catch (RemoteException e) {
          // There is nothing special we need to do, if the service has crashed.
        }
      }
      unbindService(mConnection);
      mIsBound = false;
    }
  }

  /**
   * Binds on first use; until the connection arrives, messages are queued.
   */
  private void sendDownloadServiceMessage(Message msg) {
    if (!mIsBound) {
      doBindService();
    }
    if (mDownloadNotificationService == null) {
      mPendingServiceMessages.add(msg);
      return;
    }
    try {
      mDownloadNotificationService.send(msg);
    } catch (RemoteException e) {
    }
  }

  /**
   * Each notification method sends one message whose what code selects the action and whose data
   * bundle carries the ids.
   */
  public void updateNotificationFailed(String activitySetId) {
    Message msg = Message.obtain(null, 3);
    Bundle bundle = new Bundle();
    bundle.putString("activitySetId", activitySetId);
    msg.setData(bundle);
    sendDownloadServiceMessage(msg);
  }

  public void updateNotificationFinished(String activitySetId) {
    Message msg = Message.obtain(null, 2);
    Bundle bundle = new Bundle();
    bundle.putString("activitySetId", activitySetId);
    msg.setData(bundle);
    sendDownloadServiceMessage(msg);
  }

  public void cancelNotification(String activitySetId) {
    Message msg = Message.obtain(null, 4);
    Bundle bundle = new Bundle();
    bundle.putString("activitySetId", activitySetId);
    msg.setData(bundle);
    sendDownloadServiceMessage(msg);
  }

  public void showNotification(String courseId, String activitySetId, String activitySetTitle) {
    Message msg = Message.obtain(null, 1);
    Bundle bundle = new Bundle();
    bundle.putString("courseId", courseId);
    bundle.putString("activitySetId", activitySetId);
    bundle.putString("activitySetTitle", activitySetTitle);
    msg.setData(bundle);
    sendDownloadServiceMessage(msg);
  }

  /**
   * Reads the platform's status_bar_height dimension; returns 0 when that resource does not exist.
   */
  public int getStatusBarHeight() {
    int result = 0;
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }

  @Override public void setRequestedOrientation(final int requestedOrientation) {
    // This is most commonly set in onCreate() before I have a chance
    // to set mTargetOrientation so set its' value here instead
    setRequestedOrientation(requestedOrientation, true);
  }

  /**
   * The private overload lets temporary locks skip the save, so mTargetOrientation keeps the last
   * real request.
   */
  private void setRequestedOrientation(final int requestedOrientation, boolean saveTargetOrientation) {
    super.setRequestedOrientation(requestedOrientation);
    if (saveTargetOrientation) {
      mTargetOrientation = requestedOrientation;
    }
  }

  /**
   * Pins the current orientation for duration ms, still following the sensor within that
   * orientation, then restores mTargetOrientation.
   */
  public void temporarilyLockOrientation(long duration) {
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, false);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, false);
    }

    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        setRequestedOrientation(mTargetOrientation);
      }
    }, duration);
  }

  public void requestMicrophonePermission(BaseActivityView microphoneListener) {
    this.microphoneListener = microphoneListener;
    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO }, REQUEST_CODE_MICROPHONE);
  }

  /**
   * Only the microphone request is handled; the listener is notified whatever the result, since
   * grantResults is not read.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_CODE_MICROPHONE) {
      if (microphoneListener != null) {
        microphoneListener.onMicrophonePermissionUpdated();
        microphoneListener = null;
      }
    }
  }

  public boolean hasMicrophonePermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Clears any earlier response and picks the sign-in environment from the API client's server
   * key. When the key maps to no environment, it falls back to production or QA3 depending on the
   * default_server string. The result arrives in onActivityResult.
   */
  public void showSSOLogin(String ssoCode, boolean clearCookies) {
    authenticationResponse = null;

    AuthenticationEnvironment environment = AuthUtil.environmentFromString(this.apiClient.getServerKey());
    if (environment == null) {
      String defaultServer = getString(R.string.default_server);
      if (defaultServer.equals("production")) {
        environment = AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION;
      } else {
        environment = AuthenticationEnvironment.AUTH_ENVIRONMENT_QA3;
      }
    }
    Intent i = AuthUtil.createIntent(this, environment, ssoCode, APP_ID_AEB, clearCookies);
    startActivityForResult(i, SSO_SIGNING_REQUEST);

  }

  public void resetClearSSOAuthentication() {
    authenticationResponse = null;
  }

  public AuthenticationResponse getAuthenticationResponse() {
    return authenticationResponse;
  }

  public AuthenticationException getAuthenticationException() {
    return authenticationException;
  }

  public void setAuthenticationException(AuthenticationException authenticationException) {
    this.authenticationException = authenticationException;
  }
}
