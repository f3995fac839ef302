// Replacement for com.starry.file_utils.FileUtils (not served on Maven Central): the JPEG check
// the upload screen calls, read from the file's first bytes (FF D8 FF), and a file path for a Uri
// (a content Uri is copied into the app's cache directory).
package com.starry.file_utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    public boolean isJpgImageUri(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return in.read() == 0xFF && in.read() == 0xD8 && in.read() == 0xFF;
        } catch (Exception e) {
            return false;
        }
    }

    public String getPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String last = uri.getLastPathSegment();
        File out = new File(context.getCacheDir(), last == null ? "picked_file" : new File(last).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
