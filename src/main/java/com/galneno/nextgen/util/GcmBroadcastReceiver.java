/*
 * Receives push messages and shows the "mp_message" extra of each accepted one as a notification
 * that opens MainActivity when tapped. onReceive first hands the intent to the parent receiver,
 * then stores the context in the ctx field. sendNotification reads that field, so it can only run
 * after onReceive has set it. Send-error and deleted message types are skipped. Every notification
 * uses the same id, so a new message replaces the one already shown.
 */
package com.galneno.nextgen.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.mixpanel.android.mpmetrics.GCMReceiver;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.sso.R;

/**
 * Receives GCM messages and posts their "mp_message" text as a notification in the notification bar.
 */
public class GcmBroadcastReceiver extends GCMReceiver {

    static final String TAG = "GCMDemo";

    /**
     * A fixed id makes notify replace the earlier notification instead of adding another one.
     */
    public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    Context ctx;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The parent receiver processes the intent before this class adds its own notification, so
        // its handling still happens whether or not a notification is posted.
        super.onReceive(context, intent);
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        ctx = context;
        String messageType = gcm.getMessageType(intent);

        // Only these two types are filtered out; any other type, including an ordinary message,
        // goes on to post a notification.
        if (!GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)
                && !GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
            try {
                // Prefixing "" turns a missing "mp_message" extra into the text "null". If the
                // intent has no extras, getExtras() returns null, and the resulting exception is
                // caught below, so nothing is posted.
                sendNotification("" + intent.getExtras().get("mp_message"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The result is reported as OK even when the notification failed.
        setResultCode(Activity.RESULT_OK);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String msg) {
        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0,
                new Intent(ctx, MainActivity.class), 0);

        // BigTextStyle shows the full message when the notification is expanded; setContentText
        // supplies the collapsed single line.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(ctx)
                        .setSmallIcon(com.galneno.englishforbusiness.R.drawable.app_icon)
                        .setContentTitle(ctx.getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setContentText(msg);

        mBuilder.setContentIntent(contentIntent);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
