// Stand-in for PictureSelector 2.x (com.luck.picture.lib), whose served build needs AndroidX and
// cannot sit beside the support library this app uses. Picking goes through the system picker
// (see PictureSelectionModel). obtainMultipleResult turns what it returned into file paths:
// file:// items give their path, content:// items are copied into the app's cache dir first, so
// callers can read and upload them as files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /**
     * Kept from the last create() and forResult(), because obtainMultipleResult gets only the
     * result Intent: the context to copy content into the cache dir, and how many items the last
     * pick allowed (the system picker does not enforce it).
     */
    private static Context appContext;
    static int maxSelectNum = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** mimeType is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    Activity getActivity() {
        return activity;
    }

    /** The chosen items, at most the pick's maxSelectNum; empty when nothing came back. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    if (clipData.getItemAt(i).getUri() != null) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            Uri uri = uris.get(i);
            String path;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                path = copyToCache(uri, i);
            } else {
                path = uri.getPath();
            }
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    /** Copies a content:// item into the cache dir; null when it cannot be read. */
    private static String copyToCache(Uri uri, int index) {
        if (appContext == null) {
            Log.w(TAG, "no context to copy " + uri);
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        File file = new File(appContext.getCacheDir(),
                System.currentTimeMillis() + "_" + index + "_" + displayName(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    /** The item's file name, or "media" with the extension of its MIME type. */
    private static String displayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0).replace('/', '_');
            }
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        return ext != null ? "media." + ext : "media";
    }
}
