/*
 * Tests the push handling in Robolectric. The app's startup content provider must register a quiet
 * "g5_passive" channel. A background message whose g5_msg JSON names a large_icon must become one
 * custom notification, with the title taken from the A3L extra and both images fetched from a
 * local HTTP server. Any message that is refused, whether it arrives in the foreground or lacks
 * g5_msg or large_icon or has malformed JSON, makes handleIntent return false and posts nothing,
 * leaving it to Firebase.
 */
package com.g5e.xpromo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

    @Test
    public void appStartRegistersPassiveChannel() {
        // Creating the provider stands in for app start. The channel checks below need nothing but
        // this call.
        Robolectric.setupContentProvider(PushNotificationInit.class);

        NotificationChannel channel = notifications.getNotificationChannel("g5_passive");
        assertEquals(context.getString(android.R.string.unknownName), channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
        assertNull(channel.getSound());
    }

    @Test
    public void backgroundMessageWithLargeIconPostsCustomNotification() throws Exception {
        // The test lists this process as cached, so the handler sees the app as in the background.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.pid = Process.myPid();
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(app));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG is enough for a decodable bitmap, and the server serves it for every path.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length is the PNG's exact size, so the client reads the whole body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("g5_msg", "{\"large_icon\":\"" + url + "/icon.png\"}")
                .putExtra("gcm.n.image", url + "/picture.png")
                .putExtra("a3l.notification.title", "Sale");
            // The intent goes through the service, so its fallback to Firebase is bypassed only if
            // PushNotification accepts the message.
            Robolectric.buildService(PushNotificationService.class).create().get().handleIntent(intent);

            // The notification can arrive after handleIntent returns. The loop idles the main
            // looper and waits for up to ten seconds before the assertions run.
            long deadline = System.currentTimeMillis() + 10_000;
            while (shadowOf(notifications).size() == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // The server is stopped in finally, so a failing wait does not leave it bound.
            server.stop(0);
        }
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());
        // Both the large icon and the big picture must have been downloaded and attached.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void otherMessagesAreLeftToFirebase() {
        Intent good = new Intent().putExtra("g5_msg", "{\"large_icon\":\"http://127.0.0.1/icon.png\"}");
        // No process list is set yet, and the message is refused even with a valid large_icon, as
        // its "foreground" label names.
        assertFalse("foreground", PushNotification.handleIntent(context, good));

        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.pid = Process.myPid();
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(app));
        // Once the process is cached, each case is refused for its own reason: a missing g5_msg, a
        // missing large_icon, or JSON that does not parse.
        assertFalse("no g5_msg", PushNotification.handleIntent(context, new Intent().putExtra("other", "x")));
        assertFalse("no large_icon", PushNotification.handleIntent(context, new Intent().putExtra("g5_msg", "{}")));
        assertFalse("malformed", PushNotification.handleIntent(context, new Intent().putExtra("g5_msg", "{large")));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
