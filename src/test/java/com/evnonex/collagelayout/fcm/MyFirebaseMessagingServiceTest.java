/*
 * Builds RemoteMessages from a Bundle whose "gcm.n." keys form the notification part and whose
 * plain keys carry the data fields, and hands them straight to onMessageReceived of a service set
 * up by Robolectric. shownTap reads the notification posted under id 0 from the shadow
 * NotificationManager, checks its channel and title, and returns the intent saved inside its
 * content PendingIntent. The second test posts two messages and expects the tap intent to hold the
 * second message's extras, not stale ones from the first.
 */
package com.evnonex.collagelayout.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evnonex.collagelayout.MainActivityEditor;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConstants;

/** A push message with a notification shows it on the default channel; its tap opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Only the message text and the package extra vary between calls; the title, body and image
     * URL stay fixed, so the tests can tell the messages apart by data alone.
     */
    private static RemoteMessage message(String message, String promoPackage) {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "New frames");
        payload.putString("gcm.n.body", "Try them now");
        payload.putString("title", "promo");
        payload.putString("message", message);
        payload.putString(AppConstants.FCM_PACKAGE_NAME_KEY, promoPackage);
        payload.putString(AppConstants.FCM_IMAGE_URL_KEY, "https://img.example/p.png");
        return new RemoteMessage(payload);
    }

    private static Intent shownTap(MyFirebaseMessagingService service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0. Because every message uses that id, a later
        // message replaces the earlier one there.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("default_channel", shown.getChannelId());
        assertEquals("New frames", shown.extras.getString(Notification.EXTRA_TITLE));
        // The shadow exposes the intent wrapped by the PendingIntent, so its target and extras can
        // be checked without launching anything.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void notificationOpensTheSplashWithTheMessageData() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("hello", "com.example.other"));

        Intent tap = shownTap(service);
        assertEquals(MainActivityEditor.class.getName(), tap.getComponent().getClassName());
        assertEquals("hello", tap.getStringExtra("message"));
        assertEquals("com.example.other", tap.getStringExtra(AppConstants.FCM_PACKAGE_NAME_KEY));
    }

    @Test
    public void aLaterMessageTapCarriesItsOwnData() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("first", "com.example.first"));
        // Both messages post under the same id, so the notification read next is the second one,
        // and its PendingIntent must carry the second message's extras.
        service.onMessageReceived(message("second", "com.example.second"));

        Intent tap = shownTap(service);
        assertEquals("second", tap.getStringExtra("message"));
        assertEquals("com.example.second", tap.getStringExtra(AppConstants.FCM_PACKAGE_NAME_KEY));
    }
}
