/*
 * Shows one download notification per activity set, driven by Messages sent through the Messenger
 * returned from onBind. IncomingHandler reads optional string extras, switches on the what code
 * and calls the matching private method. A start message creates an indeterminate progress
 * notification and records its builder under the id's hash. Done or failed messages reuse that
 * builder to change the title, drop the bar and repost under the same id. Cancel removes one
 * notification and its records, while shutdown, destruction and task removal clear every
 * notification.
 */
package com.galneno.englishforbusiness.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.NotificationCompat;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;

import java.util.HashMap;

public class DownloadNotificationService extends Service {
    private NotificationManager mNotifyManager;
    /**
     * Maps an activity set id to its notification id, which is the string's hashCode; for example
     * "abc" maps to 31*31*97 + 31*98 + 99 = 96354.
     */
    private HashMap<String,Integer> mNotifcationIds = new HashMap<>();
    /**
     * Keyed by notification id so done and failed can edit the same builder; entries stay until a
     * cancel message for that activity set.
     */
    private HashMap<Integer,android.support.v4.app.NotificationCompat.Builder> mNotificationBuilders = new HashMap<>();

    /**
     * what codes shared with the senders in MainApplication; both sides must use the same values.
     */
    public static final int ACTION_SHUTDOWN = 0;
    public static final int ACTION_NOTIF_START = 1;
    public static final int ACTION_NOTIF_DONE = 2;
    public static final int ACTION_NOTIF_ERROR = 3;
    public static final int ACTION_NOTIF_CANCEL = 4;

    /**
     * Bundle keys for the string extras; a key missing from a message leaves the matching value
     * null in the handler.
     */
    public static final String EXTRA_KEY_COURSE_ID = "courseId";
    public static final String EXTRA_KEY_ACTIVITY_SET_ID = "activitySetId";
    public static final String EXTRA_KEY_ACTIVITY_TITLE = "activitySetTitle";

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up once here; every notify and cancel below goes through this manager.
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // NotificationManager.cancelAll removes every notification this app has posted, not only
        // those in the maps.
        mNotifyManager.cancelAll();
    }

    /**
     * Built in a field initializer on the thread that creates the service, so it uses that
     * thread's looper and handles messages one at a time.
     */
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            String activitySetId = null;
            String courseId = null;
            String activitySetTitle = null;

            // getData creates an empty Bundle when none was set, so a message without extras
            // leaves all three strings null.
            Bundle bundle = msg.getData();
            if(bundle != null){
                if(bundle.containsKey(EXTRA_KEY_ACTIVITY_SET_ID)){
                    activitySetId = bundle.getString(EXTRA_KEY_ACTIVITY_SET_ID);
                }
                if(bundle.containsKey(EXTRA_KEY_ACTIVITY_TITLE)){
                    activitySetTitle = bundle.getString(EXTRA_KEY_ACTIVITY_TITLE);
                }
                if(bundle.containsKey(EXTRA_KEY_COURSE_ID)){
                    courseId = bundle.getString(EXTRA_KEY_COURSE_ID);
                }
            }

            switch (msg.what) {
                case ACTION_SHUTDOWN:
                    // Notifications are cleared before stopSelf, and onDestroy clears them again.
                    cancelAll();
                    DownloadNotificationService.this.stopSelf();
                    break;
                case ACTION_NOTIF_START:
                	showNotification(courseId, activitySetId, activitySetTitle);
                    break;
                case ACTION_NOTIF_DONE:
                    updateNotificationFinished(activitySetId);
                    break;
                case ACTION_NOTIF_ERROR:
                    updateNotificationFailed(activitySetId);
                    break;
                case ACTION_NOTIF_CANCEL:
                	cancelNotification(activitySetId);
                	break;
                default:
                    // Codes outside 0 to 4 go to the base Handler, which does nothing with them.
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Clients get this messenger's binder from onBind and send their Messages through it.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler());
    
	@Override
	public IBinder onBind(Intent intent) {
		// Every client gets the same binder, so all callers feed the one handler.
		return mMessenger.getBinder();
	}
	
	private void cancelAll(){
		// Clears shown notifications but not the maps, so a later done or failed message for a
		// recorded id posts that notification again.
		this.mNotifyManager.cancelAll();
	}

    /**
     * Synchronized on the service together with the other methods that touch the maps.
     */
    private synchronized int showNotification(String courseId, String activitySetId, String activitySetTitle){
    	Intent resultIntent = new Intent(this, MainActivity.class);
    	resultIntent.setData(Uri.parse("aeb://"+courseId+"/"+activitySetId));

    	// Request code 0 is shared, but pending intents are matched on the intent data too, so
    	// each URI gets its own; a repeat for the same URI updates it through FLAG_UPDATE_CURRENT.
    	PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    	
    	NotificationCompat.Builder nb = new NotificationCompat.Builder(this);
    	nb.setContentText(activitySetTitle).setContentTitle("Download in progress")
    	.setSmallIcon(R.drawable.stoney)
    	.setPriority(NotificationCompat.PRIORITY_LOW)
        .setContentIntent(resultPendingIntent);
        // A zero maximum with indeterminate set shows a moving bar without a percentage.
        nb.setProgress(0, 0, true);
    	
    	// issue the notification
    	mNotifyManager.notify(activitySetId.hashCode(), nb.build());
    	mNotificationBuilders.put(activitySetId.hashCode(), nb);
    	mNotifcationIds.put(activitySetId, activitySetId.hashCode());
    	return activitySetId.hashCode();
    }

    /**
     * Does nothing unless a start for actId was handled and not cancelled since; reposting under
     * the same id replaces the progress notification.
     */
    private synchronized void updateNotificationFinished(String actId){
    	Integer id = this.mNotifcationIds.get(actId);
    	if(id != null){
	    	NotificationCompat.Builder nb = this.mNotificationBuilders.get(id);
	    	if(nb != null){
		    	// Zero values with indeterminate false remove the bar, and auto cancel dismisses
		    	// the notification when the user taps it.
		    	nb.setContentTitle("Download complete")
		    	.setProgress(0, 0, false)
		    	.setAutoCancel(true);
	    		
	    		mNotifyManager.notify(id, nb.build());
	    	}
    	}
    }

    /**
     * Same path as updateNotificationFinished; only the title differs.
     */
    private synchronized void updateNotificationFailed(String actId){
    	Integer id = this.mNotifcationIds.get(actId);
    	if(id != null){
	    	NotificationCompat.Builder nb = this.mNotificationBuilders.get(id);
	    	if(nb != null){
		    	nb.setContentTitle("Download failed")
		    	.setProgress(0, 0, false)
		    	.setAutoCancel(true);
	    		
	    		mNotifyManager.notify(id, nb.build());
	    	}
    	}
    }

    /**
     * Removes both map entries, so later done or failed messages for this id are ignored.
     */
    private synchronized void cancelNotification(String actId){
    	Integer id = this.mNotifcationIds.get(actId);
    	if(id != null){
    		mNotifyManager.cancel(id);
    		this.mNotifcationIds.remove(actId);
    		this.mNotificationBuilders.remove(id);
    	}
    }

    
	/**
	 * Called when the user removes the app's task from the recent apps list; all shown
	 * notifications are cleared.
	 */
	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		this.cancelAll();
	}
}
