/*
 * Fetches an image URL over HTTP on a new thread, decodes it to a Bitmap and passes it to
 * PicFileUtils.savePic. The stream and the connection are always closed in finally. Only after
 * that is the single static listener posted to the main looper.
 */
package com.pelviza.wxkym.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one image on a worker thread and saves it into the gallery folder (PicFileUtils).
 * When done, saveFinishListener is called on the main thread, also when the download failed, so
 * a caller working through a list goes on with the next URL.
 */
public class DonwloadSaveImg {
    /**
     * One static listener is shared by every download, so it should be set before donwloadImg is
     * called. Calls that overlap all report to whichever listener is current when each one
     * finishes.
     */
    public static SaveFinishListener saveFinishListener;

    public interface SaveFinishListener {
        void finish();
    }

    public static void donwloadImg(final Context context, final String url) {
        // Only the application context goes into the thread, so a slow download does not keep an
        // Activity alive.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    in = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode; savePic then returns
                    // without writing a file.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // The file name is the current time in milliseconds. Two saves in the same
                    // millisecond would write to the same file.
                    PicFileUtils.savePic(appContext, bitmap, System.currentTimeMillis() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // This post sits outside the try, so it runs after success and after any exception
                // alike.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (saveFinishListener != null) {
                            saveFinishListener.finish();
                        }
                    }
                });
            }
        }).start();
    }
}
