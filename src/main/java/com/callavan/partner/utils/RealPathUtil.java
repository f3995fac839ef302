package com.callavan.partner.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file path for a picked image: a file Uri's own path, or for a content Uri (the photo picker's)
 * a copy of its bytes in the cache directory.
 */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri uri) {
        // A file Uri already names a path on disk, so nothing is copied.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // Any failure to read the Uri or write the copy gives null instead of a path.
            return null;
        }
        return file.getPath();
    }
}
