// Stand-in for com.starry.file_utils (not on Maven Central): the file checks the upload screen uses.
package com.starry.file_utils;

import android.content.Context;
import android.net.Uri;

import com.hbisoft.pickit.PickiT;

public class FileUtils {
    private final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    /** True for a path or Uri naming a JPEG file. */
    public boolean isJpgImageUri(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".jpg") || p.endsWith(".jpeg");
    }

    /** The file path of a file Uri, or of the app's cached copy of a content Uri; null if it can't be read. */
    public String getPath(Uri uri) {
        final String[] result = new String[1];
        new PickiT(context, new com.hbisoft.pickit.PickiTCallbacks() {
            public void PickiTonUriReturned() {}
            public void PickiTonStartListener() {}
            public void PickiTonProgressUpdate(int progress) {}
            public void PickiTonCompleteListener(String path, boolean d, boolean u, boolean ok, String reason) { result[0] = path; }
            public void PickiTonMultipleCompleteListener(java.util.ArrayList<String> paths, boolean ok, String reason) {}
        }, null).getPath(uri, 0);
        return result[0];
    }
}
