package com.evnonex.collagelayout.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnonex.collagelayout.MainActivityEditor;
import com.bramerel.sharekit.R;

import java.util.Map;

import push.NotificationKeys;

/**
 * Turns incoming FCM messages into a notification that opens MainActivityEditor.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    public PendingIntent pendingIntent;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("valvatix", "From: " + remoteMessage.getFrom());
        String title = null;
        String message_text = null;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("valvatix", "Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();
            // Title and message are read only when the title key is present. Otherwise both stay
            // null, and so do the extras put on the launch intent.
            if (data.containsKey(NotificationKeys.KEY_TITLE)) {
                title = data.get(NotificationKeys.KEY_TITLE);
                message_text = data.get(NotificationKeys.KEY_MESSAGE);
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("valvatix", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Data-only messages carry no notification payload to show.
        if (remoteMessage.getNotification() != null) {
            sendNotification(title, message_text, remoteMessage.getNotification().getBody(),
                    remoteMessage.getNotification().getTitle(), remoteMessage.getData());
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param message_body FCM message body received.
     */
    public final void sendNotification(String title, String message_text, String message_body, String message_title, Map<String, String> data) {
        Intent notificationIntent = new Intent(this, MainActivityEditor.class);
        notificationIntent.putExtra(NotificationKeys.KEY_TITLE, title);
        notificationIntent.putExtra(NotificationKeys.KEY_MESSAGE, message_text);
        // The whole data payload goes along, as the system tray does for a background message: the
        // splash reads its "type" and promo keys (AppConstants.FCM_*) from these extras.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            notificationIntent.putExtra(entry.getKey(), entry.getValue());
        }
        // If MainActivityEditor is already in the task, the activities above it are finished
        // instead of a new copy being stacked.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From Android 12 a PendingIntent must state its mutability, or getActivity throws.
        // FLAG_UPDATE_CURRENT puts this message's extras into the shared request code's intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, notificationIntent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(com.valvatix.android.R.drawable.pixmix_notification)
                        .setContentTitle(message_title)
                        .setContentText(message_body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Running this on every message does not reset an existing channel. A channel that
            // already exists keeps the importance it was created with.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed ID 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
