package com.telnolia.chatilive;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

    @Test
    public void newTokenIsSavedAsRegid() {
        service.onNewToken("tok1");
        assertEquals("tok1", PreferenceManager.getDefaultSharedPreferences(service).getString("regid", null));
    }
}
