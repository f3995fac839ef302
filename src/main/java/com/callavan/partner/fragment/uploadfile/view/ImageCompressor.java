package com.callavan.partner.fragment.uploadfile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downscales an image so that it fits within 800x800 and saves it as a JPEG.
 */
public class ImageCompressor {
    private static final String TAG = "ImageCompressor";

    /**
     * Returns null on an I/O error, or when the path cannot be read or decoded as an image.
     */
    public static File compressImage(Context context, String imagePath) {
        try {
            // Load the source image
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);
            if (originalBitmap == null) {
                Log.e(TAG, "Error compressing image: cannot decode " + imagePath);
                return null;
            }

            // Calculate the scale factor based on desired image size (e.g., 800x800)
            float maxImageSize = 800;
            // The smaller ratio keeps the aspect ratio; for 1600x1200 it is 0.5, giving 800x600.
            // Images smaller than 800 are scaled up.
            float scaleFactor = Math.min(maxImageSize / originalBitmap.getWidth(), maxImageSize / originalBitmap.getHeight());

            // Create a scaled bitmap
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    Math.round(originalBitmap.getWidth() * scaleFactor),
                    Math.round(originalBitmap.getHeight() * scaleFactor),
                    true
            );

            // Create a new file for the compressed image
            File outputDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds a unique number to the prefix, so earlier outputs are not
            // overwritten.
            File compressedImageFile = File.createTempFile(
                    "compressed_image",  /* prefix */
                    ".jpg",             /* suffix */
                    outputDir           /* directory */
            );

            // Write the compressed bitmap to the file
            FileOutputStream fos = new FileOutputStream(compressedImageFile);
            // JPEG quality 80 out of 100.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();

            return compressedImageFile;
        } catch (IOException e) {
            Log.e(TAG, "Error compressing image: " + e.getMessage());
            return null;
        }
    }
}
