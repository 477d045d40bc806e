/*
 * Stand-in for the app's minified Firebase notification builder; hands on to firebase-messaging's
 * CommonNotificationBuilder.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public final class d {
    private static final String CHANNEL_ID = "channel_id";

    /** The notification, with the tag and the id to post it under. */
    public static final class a_2 {
        public final NotificationCompat.Builder a;
        public final String b;
        public final int c;

        a_2(CommonNotificationBuilder.DisplayNotificationInfo info) {
            a = info.notificationBuilder;
            b = info.tag;
            c = info.id;
        }
    }

    /** Returns a bundle holding the id of the channel to post on, made where it is missing. */
    public static Bundle k(Context context, String channel, Bundle metaData) {
        Bundle payload = new Bundle();
        payload.putString(CHANNEL_ID, CommonNotificationBuilder.getOrCreateChannel(context, channel, metaData));
        return payload;
    }

    public static a_2 d(Context context, Context appContext, j0_2 params, Bundle payload, Bundle metaData) {
        return new a_2(CommonNotificationBuilder.createNotificationInfo(context, appContext, params, payload.getString(CHANNEL_ID), metaData));
    }
}
