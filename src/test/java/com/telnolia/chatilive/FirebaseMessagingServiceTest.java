/*
 * Robolectric tests that call FirebaseMessagingService callbacks directly and check their side
 * effects in default shared preferences and the shadow NotificationManager. Inputs are built in
 * place, so no Firebase backend is involved.
 */
package com.telnolia.chatilive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh service whose onCreate
     * has already run.
     */
    FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

    @Test
    public void newTokenIsSavedAsRegid() {
        service.onNewToken("tok1");
        assertEquals("tok1", PreferenceManager.getDefaultSharedPreferences(service).getString("regid", null));
    }

    @Test
    public void messageIsPostedAndOpensMyActivity() {
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("message", "Hi").build());
        // Index 0 throws if onMessageReceived posted no notification.
        Notification posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hi", posted.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved Intent must name MyActivity, so tapping the notification
        // opens it.
        assertEquals(MyActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
