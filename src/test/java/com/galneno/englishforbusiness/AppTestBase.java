package com.galneno.englishforbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galneno.englishforbusiness.service.DownloadNotificationService;
import com.galneno.nextgen.fragment.BaseFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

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
        // Robolectric's media player decodes nothing: every source plays as a two-second clip.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadNotificationService.class);
        DownloadNotificationService service = Robolectric.buildService(DownloadNotificationService.class, intent).create().get();
        // The application bound the service while it started; the platform then connects it.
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
