package com.pelviza.wxkym.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelviza.wxkym.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Pictures saved into the app's image folder and handed to the media scanner, so they show in the
 * gallery (and in WeChat's album, where HelperService picks the newest ones).
 */
public class PicFileUtils {

    /**
     * Saves bitmap as <name>.jpg under APP_ROOT_PATH + IMAGE_DIR. A null bitmap (undecodable
     * picture) saves nothing.
     */
    public static void savePic(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(Constants.APP_ROOT_PATH + Constants.IMAGE_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be created, opening the
            // file fails and is handled by the catch below.
            dir.mkdirs();
        }
        File file = new File(dir, name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // The image is written as JPEG at full quality, so any transparency in the bitmap is
            // lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the method returns before the scan, so a failed file is never
            // announced. The finally block still closes the stream before the return takes effect.
            return;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The scan is given the application context and no callback, so it finishes in the
        // background after savePic has returned.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
    }

    /**
     * Decodes a picked picture: a file path, or a content:// uri through the content resolver.
     */
    public static Bitmap filePathToBitmap(Context context, String path) {
        // Content uris cannot be opened as file paths, so they are read through the content
        // resolver. Every other string, null included, goes to decodeFile.
        if (path != null && path.startsWith("content://")) {
            InputStream in = null;
            try {
                in = context.getContentResolver().openInputStream(Uri.parse(path));
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                // A stream that cannot be opened or decoded gives null, the same result
                // decodeStream gives for data it cannot decode.
                return null;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return BitmapFactory.decodeFile(path);
    }
}
