// Stand-in for com.hbisoft.pickit (not on Maven Central): turns a picked Uri into a file path.
// A file Uri gives its path; a content Uri is copied into the app's cache and that copy's path is given.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies content Uris into the cache on the calling thread and reports before getPath returns,
 * ignoring apiLevel and Activity; the library copies in a background task and gives local files'
 * own paths.
 */
public class PickiT {
    private final Context context;
    private final PickiTCallbacks callbacks;

    public PickiT(Context context, PickiTCallbacks callbacks, Activity activity) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void getPath(Uri uri, int apiLevel) {
        if ("file".equals(uri.getScheme())) {
            callbacks.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        callbacks.PickiTonStartListener();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File out = new File(context.getCacheDir(), displayName(uri));
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            }
            callbacks.PickiTonCompleteListener(out.getAbsolutePath(), false, true, true, "");
        } catch (Exception e) {
            callbacks.PickiTonCompleteListener(null, false, true, false, e.getMessage());
        }
    }

    private String displayName(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception e) {
        }
        String last = uri.getLastPathSegment();
        return last == null ? "picked_file" : new File(last).getName();
    }
}
