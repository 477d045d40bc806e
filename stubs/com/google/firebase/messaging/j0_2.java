/*
 * Stand-in for the app's minified Firebase notification parameters; hands on to firebase-messaging's
 * NotificationParams.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class j0_2 extends NotificationParams {
    public j0_2(Bundle data) {
        super(data);
    }

    /** The message's notification channel id. */
    public String k() {
        return getNotificationChannelId();
    }

    public String p(String key) {
        return getString(key);
    }
}
