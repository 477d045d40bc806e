/*
 * Shows a custom push notification for an incoming intent, and only when the app is not in the
 * foreground and the "g5_msg" extra is JSON containing "large_icon". handleIntent checks those
 * conditions and copies "a3l.notification.*" extras to "gcm.n.*" keys. It then passes the bundle
 * to showNotification. showNotification starts up to two image downloads, each limited to 60
 * seconds, and posts the notification once every download has finished, succeeded or not. The
 * completion listeners share the holder builder and the BigPictureStyle instance, and both are
 * changed before the final notify.
 */
package com.g5e.xpromo;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.d;
import com.google.firebase.messaging.f0_2;
import com.google.firebase.messaging.j0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

final class PushNotification {
    /**
     * Returns false with nothing changed when the app is in the foreground, the extras or "g5_msg"
     * are missing, or the JSON has no "large_icon". Malformed JSON and any exception from
     * showNotification are printed, and the method then also returns false.
     */
    public static boolean handleIntent(final Context context, final Intent intent) {
        if (isAppForeground(context)) {
            return false;
        }
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        final String msg = extras.getString("g5_msg");
        if (msg == null) {
            return false;
        }
        try {
            final JSONObject data = new JSONObject(msg);
            if (!data.has("large_icon")) {
                return false;
            }

            // Copy A3L notification extras to the keys the Firebase notification builder reads
            final String[] keys = extras.keySet().toArray(new String[0]);
            for (String key : keys) {
                if (key.startsWith("a3l.notification.")) {
                    String gcmKey = key.substring("a3l.notification.".length());
                    // Example: "a3l.notification.channel_id" becomes "gcm.n.android_channel_id",
                    // while "a3l.notification.title" becomes "gcm.n.title".
                    if (gcmKey.equals("channel_id"))
                        gcmKey = "android_channel_id";
                    // Bundle.getString gives null for a value that is not a String, so such a key
                    // is copied as null.
                    extras.putString("gcm.n." + gcmKey, extras.getString(key));
                }
            }
            showNotification(context, new j0_2(extras), data);
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    /**
     * A locked keyguard counts as background even if the process importance is foreground.
     * Otherwise the result is this process's own importance from getMyMemoryState.
     */
    static boolean isAppForeground(Context context) {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (myKM.inKeyguardRestrictedInputMode()) {
            return false;
        }
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    static Task<?> showNotification(Context ctx, j0_2 params, JSONObject msg) throws PackageManager.NameNotFoundException {
        // Starts from Bundle.EMPTY so the later calls get a non-null bundle even when the manifest
        // declares no metadata. A NameNotFoundException from the lookup goes to handleIntent's
        // catch.
        Bundle metaData = Bundle.EMPTY;
        ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData != null) {
            metaData = info.metaData;
        }
        String channelId = params.k();
        Bundle notificationPayload = d.k(ctx, channelId, metaData);
        d.a_2 holder = d.d(ctx, ctx, params, notificationPayload, metaData);
        final NotificationCompat.BigPictureStyle bps = new NotificationCompat.BigPictureStyle();
        Collection<Task<?>> tasks = new ArrayList<>();

        // handleIntent has already checked that "large_icon" exists, so optString returns its
        // value. When f0_2.f returns null, no task is added.
        String largeIconUrl = msg.optString("large_icon");
        f0_2 largeIcon = f0_2.f(largeIconUrl);
        if (largeIcon != null) {
            largeIcon.k((ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR);
            // If the download takes longer than 60 seconds, withTimeout fails the task. The
            // listener still closes the download and logs the failure, and the notification is
            // posted without this icon.
            tasks.add(Tasks.withTimeout(largeIcon.g(), 60L, TimeUnit.SECONDS).addOnCompleteListener(task -> {
                largeIcon.close();
                if (task.isSuccessful()) {
                    Log.i("FirebaseMessaging", "Successfully downloaded: " + largeIconUrl);
                    // The same bitmap becomes the collapsed large icon and the expanded style's
                    // large icon.
                    bps.bigLargeIcon(task.getResult());
                    holder.a.setLargeIcon(task.getResult());
                } else
                    Log.e("FirebaseMessaging", "Failed to download: " + largeIconUrl, task.getException());
            }));
        }

        String bigPictureUrl = params.p("gcm.n.image");
        f0_2 bigPicture = f0_2.f(bigPictureUrl);
        if (bigPicture != null) {
            bigPicture.k((ExecutorService) AsyncTask.THREAD_POOL_EXECUTOR);
            tasks.add(Tasks.withTimeout(bigPicture.g(), 60L, TimeUnit.SECONDS).addOnCompleteListener(task -> {
                bigPicture.close();
                if (task.isSuccessful()) {
                    Log.i("FirebaseMessaging", "Successfully downloaded: " + bigPictureUrl);
                    bps.bigPicture(task.getResult());
                    // The style is attached only here, so a large icon without a big picture never
                    // attaches bps.
                    holder.a.setStyle(bps);
                } else
                    Log.e("FirebaseMessaging", "Failed to download: " + bigPictureUrl, task.getException());
            }));
        }
        // whenAllComplete finishes when every task has ended, including failed or timed-out ones,
        // so the notification is posted in all cases. With an empty task list it completes
        // immediately.
        return Tasks.whenAllComplete(AsyncTask.THREAD_POOL_EXECUTOR, tasks).addOnCompleteListener(task -> {
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // holder.b and holder.c fill notify's tag and id parameters.
            notificationManager.notify(holder.b, holder.c, holder.a.build());
        });
    }
}
