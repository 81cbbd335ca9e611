/*
 * Receives Firebase Cloud Messaging callbacks: each new registration token is saved to default
 * shared preferences under "regid", and each incoming data message has its "message" value shown
 * as a notification that opens MyActivity. onMessageReceived hands that text to showNotification,
 * which builds and posts it.
 */
package com.telnolia.chatilive;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    public String my_title;

    //store the new registration token
    @Override
    public void onNewToken(String token) {

        super.onNewToken(token);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor e = prefs.edit();
        Log.e("sb", "REGID:" + token);

        e.putString("regid", token);
        // commit writes synchronously, so the token is stored before onNewToken returns.
        e.commit();

    }


    //receiving notification
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A message with no "message" key yields null here, so the notification shows no body
        // text.
        String msg_content = data.get("message");
        showNotification(msg_content);

    }


    //builds and posts the notification
    private void showNotification(String msg_cont) {
        Intent intent = new Intent(this, MyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, updating its extras on
        // each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);

        my_title=getResources().getString(R.string.my_nottitle);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"sevgilibul")
                .setColor(ContextCompat.getColor(this,R.color.colorPrimary))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(my_title)
                .setContentText(msg_cont)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(0, notificationBuilder.build());

    }
}
