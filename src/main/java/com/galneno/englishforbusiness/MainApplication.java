/*
 * Sets up the app process and its link to the download notification service. On start it builds
 * the dependency graph that getSystemService later hands out under RootObjectGraph.SERVICE_NAME.
 * It turns on verbose RosettaLog output when the package is signed with a certificate whose
 * subject matches DEBUG_DN, then starts and binds DownloadNotificationService. The bound Messenger
 * carries the four notification methods, each of which packs an activity set id and other strings
 * into a Message for the service. Unbinding asks the service to shut down if it is connected, then
 * detaches.
 */
package com.galneno.englishforbusiness;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.multidex.MultiDexApplication;

import com.galneno.englishforbusiness.service.DownloadNotificationService;
import com.galneno.nextgen.util.RosettaLog;

import dagger.ObjectGraph;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class MainApplication extends MultiDexApplication {
    /**
     * Root graph built once in onCreate and returned by getSystemService for
     * RootObjectGraph.SERVICE_NAME.
     */
    private ObjectGraph activityGraph;
    /**
     * Messenger to the service's handler; set when the connection callback fires and cleared on
     * disconnect, so it can be null even while mIsBound is true.
     */
    private Messenger mDownloadNotificationService;
    /**
     * True from the bind request until doUnbindService runs; it tracks the request, not whether
     * the connection has arrived.
     */
    private boolean mIsBound;
    /**
     * Subject compared against each signing certificate in isDevBuild, using X500Principal
     * equality on the parsed name.
     */
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Dev Signer, OU=Engineering, O=Example Org, L=Example City, ST=XX, C=US");

    /**
     * Callbacks arrive after bindService returns; they are the only places that change the
     * messenger field.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            mDownloadNotificationService = new Messenger(service);
        }
        public void onServiceDisconnected(ComponentName className) {
            mDownloadNotificationService = null;
        }
    };

    @Override public void onCreate() {
        super.onCreate();

        // The graph must exist before inject runs and before anything asks getSystemService for
        // the graph name.
        activityGraph = RootObjectGraph.create(this, new RootModule(this));
        RootObjectGraph.inject(this, this);

        // isDevBuild reads and parses the signing certificates on every call; here it runs once at
        // startup.
        if(isDevBuild()){
            RosettaLog.setDevDebug(true);
            RosettaLog.setLogLevel(2);
        }
        // Binding at startup makes the service reachable by the notification methods for the life
        // of the process.
        this.doBindService();
    }

    @Override public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on devices the
        // shutdown message and unbind are not reached through this path.
        this.doUnbindService();
    }

    @Override public Object getSystemService(String name) {
        // Code holding this application can fetch the graph by calling getSystemService with
        // RootObjectGraph.SERVICE_NAME; every other name goes to the normal system lookup.
        return name.equals(RootObjectGraph.SERVICE_NAME) ? activityGraph : super.getSystemService(name);
    }

    public boolean isEmulator(){
        // goldfish is the hardware name the classic Android emulator reports; the result is true
        // only with that hardware and the debug signature, so a release-signed build on an
        // emulator gives false.
        boolean isEmulator = Build.HARDWARE.contains("goldfish");
        return isDevBuild() && isEmulator;
    }

    public boolean isDevBuild(){
        try {
            // GET_SIGNATURES fills pinfo.signatures with the certificates the package was signed
            // with.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = pinfo.signatures;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Test with debug cert on self
            for (int i = 0; i < signatures.length; i++) {
                ByteArrayInputStream stream = new ByteArrayInputStream(signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                if(cert.getSubjectX500Principal().equals(DEBUG_DN)){
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (CertificateException ignored) {
        }
        // Reached when no certificate matches or when the package lookup or certificate parsing
        // throws; each of these counts as a non-dev build.
        return false;
    }

    void doBindService() {
        // Starting as well as binding keeps the service alive after the last client unbinds, until
        // it stops itself on ACTION_SHUTDOWN.
        startService(new Intent(this, DownloadNotificationService.class));
        // BIND_AUTO_CREATE creates the service if needed; the connection callback comes later, not
        // during this call.
        bindService(new Intent(this, DownloadNotificationService.class), mConnection, Context.BIND_AUTO_CREATE);
        // Set before the connection exists, so this flag does not mean the messenger is ready.
        mIsBound = true;
    }

    void doUnbindService() {
        // The guard means unbindService is reached at most once per bind, so repeated calls do
        // nothing.
        if (mIsBound) {
            // If we have received the service, tell it to shut down.
            if (mDownloadNotificationService != null) {
                try {
                    // The service handles ACTION_SHUTDOWN by cancelling all its notifications and
                    // stopping itself.
                    Message msg = Message.obtain(null, DownloadNotificationService.ACTION_SHUTDOWN);
                    mDownloadNotificationService.send(msg);
                } catch (RemoteException ignored) {
                }
            }

            // Detach our existing connection.
            unbindService(mConnection);
            mIsBound = false;
        }
    }

    private void sendDownloadServiceMessage(Message msg){
        // Rebinds if the app had unbound; a fresh bind does not set the messenger before the send
        // below, because the connection callback runs later.
        if(!mIsBound){
            this.doBindService();
        }
        try {
            // Any exception is caught and ignored; when the messenger has not connected yet, this
            // send throws and the message is dropped.
            mDownloadNotificationService.send(msg);
        } catch (Exception e) {
            
        }
    }

    public void updateNotificationFailed(String activitySetId){
        Message msg = Message.obtain(null, DownloadNotificationService.ACTION_NOTIF_ERROR);
        Bundle bundle = new Bundle();
        // The service finds the notification by this id, so it must equal the id passed to
        // showNotification.
        bundle.putString(DownloadNotificationService.EXTRA_KEY_ACTIVITY_SET_ID, activitySetId);
        msg.setData(bundle);
        sendDownloadServiceMessage(msg);
    }

    public void updateNotificationFinished(String activitySetId){
        // The service reacts only if a start message for this id was handled earlier and not
        // cancelled.
        Message msg = Message.obtain(null, DownloadNotificationService.ACTION_NOTIF_DONE);
        Bundle bundle = new Bundle();
        bundle.putString(DownloadNotificationService.EXTRA_KEY_ACTIVITY_SET_ID, activitySetId);
        msg.setData(bundle);
        sendDownloadServiceMessage(msg);
    }

    public void cancelNotification(String activitySetId){
        // After a cancel, done or failed messages for the same id are ignored by the service.
        Message msg = Message.obtain(null, DownloadNotificationService.ACTION_NOTIF_CANCEL);
        Bundle bundle = new Bundle();
        bundle.putString(DownloadNotificationService.EXTRA_KEY_ACTIVITY_SET_ID, activitySetId);
        msg.setData(bundle);
        sendDownloadServiceMessage(msg);
    }

    public void showNotification(String courseId, String activitySetId, String activitySetTitle){
        // Must reach the service before done, failed or cancel for the same id, since those only
        // act on notifications recorded here.
        Message msg = Message.obtain(null, DownloadNotificationService.ACTION_NOTIF_START);
        Bundle bundle = new Bundle();
        bundle.putString(DownloadNotificationService.EXTRA_KEY_COURSE_ID, courseId);
        bundle.putString(DownloadNotificationService.EXTRA_KEY_ACTIVITY_SET_ID, activitySetId);
        bundle.putString(DownloadNotificationService.EXTRA_KEY_ACTIVITY_TITLE, activitySetTitle);
        msg.setData(bundle);
        sendDownloadServiceMessage(msg);
    }
}
