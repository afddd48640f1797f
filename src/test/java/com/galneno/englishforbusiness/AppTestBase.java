package com.galneno.englishforbusiness;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.PromptSlideUpButtonBarView;

import com.galneno.englishforbusiness.service.DownloadNotificationService;
import com.galneno.nextgen.fragment.BaseFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import dagger.ObjectGraph;

import standin.StandInServer;

/**
 * Runs the app as the host does: the stand-in server is up, the download service binds as on a
 * device, and MainActivity is built by Robolectric with its main looper run until replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;
    protected MainActivity activity;
    protected org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void startHost() throws Exception {
        synchronized (AppTestBase.class) {
            if (server == null) {
                server = StandInServer.start(StandInServer.PORT);
            }
            server.reset();
        }
        // Each test is a new process of the app: state the app keeps per process starts over.
        for (Class<?> type : new Class<?>[] { com.galneno.nextgen.view.VocabActivityView.class, com.galneno.nextgen.view.ReadAloudActivityView.class }) {
            java.lang.reflect.Field skip = type.getDeclaredField("shouldSkipCalibration");
            skip.setAccessible(true);
            skip.setBoolean(null, false);
        }
        java.lang.reflect.Field failures = com.galneno.nextgen.fragment.CalibrationMicrophoneFragment.class.getDeclaredField("sFailureCount");
        failures.setAccessible(true);
        failures.setInt(null, 0);
        // The animation library keeps its running animations per process and schedules no frame
        // while any are listed; the host drops the pending frame between tests, so one left running
        // would stop every later animation.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // Robolectric's media player decodes nothing: every source plays as a two-second clip.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        connectDownloadService();
    }

    /** The application binds the download service while it starts; the platform then connects it. */
    protected void connectDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadNotificationService.class);
        DownloadNotificationService service = Robolectric.buildService(DownloadNotificationService.class, intent).create().get();
        for (android.content.ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(app, DownloadNotificationService.class), service.onBind(intent));
        }
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Runs the main looper, letting the network threads deliver, until the app is quiet. */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper in short steps until the condition holds, for states that pass. */
    protected boolean settleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * A finger put down on the middle of the view and lifted, sent through its window as the
     * platform does, once the app takes taps on it again: its guard against quick double taps runs
     * on the wall clock.
     */
    @SuppressWarnings("unchecked")
    protected void tap(View view) {
        try {
            java.lang.reflect.Field next = com.galneno.nextgen.util.InputThrottler.class.getDeclaredField("mNextInputTime");
            next.setAccessible(true);
            Long until = ((java.util.Map<String, Long>) next.get(null)).get("" + view.hashCode());
            while (until != null && System.currentTimeMillis() <= until) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        // A device draws frames before the finger lands; a scroll under way, such as a page's,
        // moves on and ends as they are drawn.
        View window = view.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 2; i++) {
            window.draw(new android.graphics.Canvas(frame));
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T> T graph(Class<T> type) {
        return ((ObjectGraph) RuntimeEnvironment.getApplication().getSystemService(RootObjectGraph.SERVICE_NAME)).get(type);
    }

    /** Signs in, opens Goals and the first course, and returns the row of its first lesson. */
    protected View openCourse() {
        launch();
        signIn("anna@example.com", "meeting1");
        return openFirstCourse();
    }

    /** From the drawer, opens Goals and the first course, and returns the row of its first lesson. */
    protected View openFirstCourse() {
        activity.findViewById(R.id.menu_goals).performClick();
        settle();
        ListView courses = (ListView) find(R.id.list_view);
        courses.performItemClick(courses.getAdapter().getView(0, null, courses), 0, 0);
        settle();
        assertTrue(String.valueOf(current()), current() instanceof com.galneno.nextgen.fragment.CourseDetailFragment);
        return lessonRow();
    }

    /** The first lesson's row in the course's list, below the list's two headers. */
    protected View lessonRow() {
        ListView lessons = (ListView) find(R.id.list_view);
        return lessons.getChildAt(2 - lessons.getFirstVisiblePosition());
    }

    /** A finger put down on the middle of a row of its list, moved across by dx in steps, and lifted; the tap's click is run. */
    protected void touchRow(View row, float dx) {
        ListView list = (ListView) row.getParent();
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * step, android.view.MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Downloads the first lesson from its course, then opens one of its activities by the app's own link. */
    protected ActivityViewPager openActivity(String type) {
        return openActivity(openCourse(), type);
    }

    protected ActivityViewPager openActivity(View lessonRow, String type) {
        touchRow(lessonRow, 0);
        settle();
        deliver(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("aeb://c-meetings/ls-meetings-1/" + type)));
        assertTrue(String.valueOf(current()), current() instanceof com.galneno.nextgen.fragment.ActivityPagerFragment);
        return (ActivityViewPager) find(R.id.view_pager);
    }

    /** Delivers an intent to the running app as the platform does: pause, new intent, resume. */
    protected void deliver(Intent intent) {
        controller.pause().newIntent(intent).resume();
        settle();
    }

    protected PromptSlideUpButtonBarView bar() {
        return (PromptSlideUpButtonBarView) find(R.id.button_slide_up);
    }

    protected BaseFragment current() {
        return activity.getCurrentFragment();
    }

    protected View find(int id) {
        return current().getView().findViewById(id);
    }

    protected void signIn(String user, String password) {
        if (find(R.id.layout_notification).getVisibility() == View.VISIBLE) {
            find(R.id.button_continue).performClick();
        }
        ((EditText) find(R.id.edit_text_username)).setText(user);
        ((EditText) find(R.id.edit_text_password)).setText(password);
        find(R.id.button_sign_in).performClick();
        settle();
    }
}
