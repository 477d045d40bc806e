/*
 * The app's messaging service, which Android hands each push intent. PushNotification shows the
 * custom notification where it can; any other message is left to Firebase.
 */
package com.g5e.xpromo;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

public class PushNotificationService extends FirebaseMessagingService {
    @Override
    public void handleIntent(Intent intent) {
        if (!PushNotification.handleIntent(this, intent)) {
            super.handleIntent(intent);
        }
    }
}
