/*
 * Collects a profile image and publishes it through the static IMG_URL. Camera results are saved
 * as a new file in an app-private directory by saveToInternalStorage. Gallery results are resolved
 * to a file path through the MediaStore. Permission results for the camera and gallery request
 * codes are forwarded to the fragment in llContainer. IMG_URL is public and static, so other
 * classes can read the last chosen file without a reference to this activity.
 */
package com.callavan.partner.activity;

import android.Manifest;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callavan.partner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * The provider's profile screen: activity_general hosts UpdateProfileFragment in llContainer.
 */
public class ProfileActivity extends AppCompatActivity {

    // =============================public variables=============================
    public static File IMG_URL;
    /**
     * Request codes 100 and 101 tell camera and gallery results apart in onActivityResult and
     * decide which permission results are forwarded to the fragment.
     */
    private final static int CAMERA_REQUEST = 100, GALLERY_REQUEST = 101;
    // =============================private variables=============================
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // this method handles all the images(camera and gallery request)
        if (requestCode == CAMERA_REQUEST) {
            try {
                // The camera returns its picture as a Bitmap in the "data" extra. Any failure here
                // is printed and IMG_URL keeps its previous value.
                bitmap = (Bitmap) data.getExtras().get("data");
                IMG_URL = saveToInternalStorage(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == GALLERY_REQUEST) {
            if (data != null) {
                try {
                    Uri selectedImage = data.getData();
                    // Asks the content resolver for the DATA column, the file system path of the
                    // picked image, and builds IMG_URL from that path rather than from the Uri.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getApplicationContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    cursor.close();

                    bitmap = BitmapFactory.decodeFile(picturePath);
                    IMG_URL = new File(picturePath);
                } catch (Exception e) {
                    // A failed query or decode is only printed, leaving IMG_URL as it was.
                    e.printStackTrace();
                }
            }
        }

    }

    private File saveToInternalStorage(Bitmap bitmapImage) throws IOException {
        if (ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.shouldShowRequestPermissionRationale(ProfileActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContextWrapper cw = new ContextWrapper(this);
        // getDir with MODE_PRIVATE gives a directory belonging to this app alone, so the saved
        // copy is not visible to other apps.
        File directory = cw.getDir("patientphoto", MODE_PRIVATE);
        Random rand = new Random();
        // nextInt(5000) yields 0 to 4999 and the increment shifts it to 1 to 5000, so a draw of 41
        // produces the file name 42.jpg.
        int n = rand.nextInt(5000);
        n = n + 1;
        File mypath = new File(directory, n + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // compress reports failure by returning false rather than throwing, so that case is
            // turned into an IOException to reach the cleanup below.
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Image could not be written");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the partly written file is deleted and the error is rethrown wrapped
            // in an IOException, which onActivityResult catches.
            mypath.delete();
            throw new IOException(e);
        } finally {
            fos.close();
        }
        return mypath;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code get only the default handling and are not forwarded.
        if (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // pass the camera and gallery results on to the hosted fragment
        getSupportFragmentManager().findFragmentById(R.id.llContainer).onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
