/*
 * Stand-in for the app's minified Firebase image download; hands on to firebase-messaging's
 * ImageDownload.
 */
package com.google.firebase.messaging;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;

public class f0_2 implements Closeable {
    private final ImageDownload download;

    private f0_2(ImageDownload download) {
        this.download = download;
    }

    /** Returns null where there is no valid URL to download. */
    public static f0_2 f(String url) {
        ImageDownload download = ImageDownload.create(url);
        return download == null ? null : new f0_2(download);
    }

    public void k(ExecutorService executor) {
        download.start(executor);
    }

    public Task<Bitmap> g() {
        return download.getTask();
    }

    @Override
    public void close() {
        download.close();
    }
}
