/*
 * Content provider that runs messaging setup at app start. It calls f.l() when ADM is unavailable
 * and then runs the base provider's onCreate. Afterwards it always registers the silent,
 * low-importance "g5_passive" notification channel.
 */
package com.g5e.xpromo;

import android.content.Context;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.amazon.A3L.messaging.ADM.ADMMessagingHelper;
import com.amazon.A3L.messaging.util.A3LMessagingInitProvider;

import h1.f;

public class PushNotificationInit extends A3LMessagingInitProvider {
    /**
     * The channel is named with the platform's unknownName string and has its sound set to null.
     * Failures are only printed.
     */
    private void onCreated(Context ctx) {
        try {
            final NotificationChannelCompat.Builder builder = new NotificationChannelCompat.Builder("g5_passive", NotificationManagerCompat.IMPORTANCE_LOW);
            builder.setName(ctx.getResources().getString(android.R.string.unknownName));
            builder.setSound(null, null);
            NotificationManagerCompat.from(ctx).createNotificationChannel(builder.build());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean onCreate() {
        try {
            if (!new ADMMessagingHelper().isADMAvailable(getContext())) {
                f.l();
            }
            return super.onCreate();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        } finally {
            // The finally block runs after either return, so the channel is created even when
            // initialization throws.
            onCreated(getContext());
        }
    }
}
