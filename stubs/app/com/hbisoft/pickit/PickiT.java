// Replacement for PickiT (com.hbisoft:pickit, not served on Maven Central): gives a file path for
// a Uri. A file Uri gives its own path; a content Uri is copied into the app's cache directory and
// the copy's path is returned.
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

public class PickiT {
    private final Context context;
    private final PickiTCallbacks listener;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    public void getPath(Uri uri, int apiLevel) {
        if ("file".equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        listener.PickiTonUriReturned();
        listener.PickiTonStartListener();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File out = new File(context.getCacheDir(), fileName(uri));
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            }
            listener.PickiTonProgressUpdate(100);
            listener.PickiTonCompleteListener(out.getAbsolutePath(), false, false, true, "");
        } catch (Exception e) {
            listener.PickiTonCompleteListener(null, false, true, false, e.getMessage());
        }
    }

    private String fileName(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return new File(c.getString(0)).getName();
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        return last == null ? "picked_file" : new File(last).getName();
    }
}
