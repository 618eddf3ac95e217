/*
 * Asks the device camera app to take one photo into a file whose path comes from CameraUtils, then
 * lets the user decide what to do with it. imageStoragePath is static and is also stored in the
 * instance-state bundle, so it survives the activity being recreated while the camera is open.
 * After a successful capture, a custom dialog offers two buttons. One refreshes the gallery for
 * the file and opens CameraPhotosActivity. The other copies the file into a dot-prefixed directory
 * under external storage, deletes the original, then opens CameraPhotosActivity and finishes. A
 * cancelled capture goes straight to CameraPhotosActivity, and any other result only shows a
 * toast.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import smart.calculator_test.gallerylock.calculator.vault.CameraPhotos.CameraPhotosActivity;
import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.helpers.CameraUtils;
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager;

public class CustomCameraActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult; only the image request is launched and handled in this class.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Static, so one path is shared by all instances and outlives a single activity object.
     */
    private static String imageStoragePath;

    public static final int BITMAP_SAMPLE_SIZE = 8;
    public static final String GALLERY_DIRECTORY_NAME = "calculatorlocker";
    public static final String IMAGE_EXTENSION = "jpg";
    public static final String VIDEO_EXTENSION = "mp4";

    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";
    Uri uri=null;


    int flag=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        // capture picture, unless the activity is recreated while the camera is already open
        if (savedInstanceState == null) {
            captureImage();
        }
        AppOpenManager.userWentToDeviceSettings=true;

        // restoring storage image path from saved instance state
        // otherwise the path will be null on device rotation
        restoreFromBundle(savedInstanceState);
    }

    /**
     * Capturing Camera Image will launch camera app request image capture
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // When CameraUtils returns no file, imageStoragePath keeps whatever value it held before.
        File file = CameraUtils.getOutputMediaFile(MEDIA_TYPE_IMAGE);
        if (file != null) {
            imageStoragePath = file.getAbsolutePath();
        }

        Uri fileUri = CameraUtils.getOutputMediaFileUri(getApplicationContext(), file);

        // EXTRA_OUTPUT tells the camera app to write the full image to this Uri, so the photo is
        // later found through imageStoragePath rather than through the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Reads the saved path back when the activity is recreated; onRestoreInstanceState sets the
     * same value again afterwards.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_IMAGE_STORAGE_PATH)) {
                imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
                if (!TextUtils.isEmpty(imageStoragePath)) {
                    if (imageStoragePath.substring(imageStoragePath.lastIndexOf(".")).equals("." + IMAGE_EXTENSION)) {

                    }
                }
            }
        }


    }


    /**
     * Copies src into dstDir under its own name, so "/x/a.jpg" and "/y/" give "/y/a.jpg". A
     * directory is copied child by child into the matching target directory, and the first failed
     * child makes the whole call return false. Any exception is printed and turned into false.
     */
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            // The gallery refresh is requested for the destination directory before anything is
            // copied.
            CameraUtils.refreshGallery(CustomCameraActivity.this,String.valueOf(Uri.parse(dstDir)));
            if (src.isDirectory()) {

                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                copyFile(src, dst);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Creates the parent directories and an empty target first. FileOutputStream then truncates
     * any existing target, so old contents are replaced.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies from offset 0 up to the source's size in a single transferFrom call.
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Both channels are closed in finally even if the transfer throws; the IOException
            // still propagates to the caller.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Saving stored image path to saved instance state
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // save file url in bundle as it will be null on screen orientation
        // changes


        outState.putString(KEY_IMAGE_STORAGE_PATH, imageStoragePath);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // get the file url
        imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
    }
    /**
     * Receiving activity result method will be called after closing the camera
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // if the result is capturing Image

        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                // successfully captured the image
                Toast.makeText(this, "Picture Taken", Toast.LENGTH_SHORT).show();
                // With EXTRA_OUTPUT set, the camera app may return no data Intent, which is why
                // the photo is located through imageStoragePath.
                Log.e("data", String.valueOf(data));


                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                View mView = getLayoutInflater().inflate(R.layout.alertdialog, null);
                alert.setView(mView);
                Button btndialog1 = mView.findViewById(R.id.dialog_positive_btn);
                Button btndialog2 = mView.findViewById(R.id.dialog_negative_btn);
                // A new dialog is built for each result, and each button dismisses it after
                // acting.
                final AlertDialog alertdialogg = alert.create();
                btndialog1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the photo in place and starts CameraPhotosActivity without
                        // finishing, so this activity stays in the back stack.
                        flag=1;
                        CameraUtils.refreshGallery(getApplicationContext(),imageStoragePath);
                        Toast.makeText(CustomCameraActivity.this, "image Saved in Gallery", Toast.LENGTH_SHORT).show();
                        alertdialogg.dismiss();
                        Intent photosIntent = new Intent(CustomCameraActivity.this, CameraPhotosActivity.class);
                        startActivity(photosIntent);
                    }
                });

                btndialog2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The copy is made first, and the original is deleted only after it
                        // succeeds.
                        if (!copyFileOrDirectory(imageStoragePath,Environment.getExternalStorageDirectory().getAbsolutePath()+"/.sms/amp/ajk/new/system/cs/lms/obbb/file/")) {
                            // The picture stays where it is, and the dialog stays open.
                            Toast.makeText(CustomCameraActivity.this, "image not hidden", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Deletion falls back in two steps: first the canonical path, then
                        // Context.deleteFile with the bare file name, which looks in the app's
                        // private files directory.
                        File file = new File(imageStoragePath);
                        boolean deletedd = file.delete();
                        if (!deletedd) {
                            deletedd = false;
                            try {
                                deletedd = file.getCanonicalFile().delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (!deletedd) {
                                deletedd = false;
                                getApplicationContext().deleteFile(file.getName());
                            }
                        }

                        Toast.makeText(CustomCameraActivity.this, "image Successfully hidden", Toast.LENGTH_SHORT).show();
                        alertdialogg.dismiss();
                        Intent photosIntent = new Intent(CustomCameraActivity.this, CameraPhotosActivity.class);
                        startActivity(photosIntent);
                        // Finishing here keeps Back from returning to this camera screen after the
                        // photo has been moved.
                        finish();
                    }
                });

                alertdialogg.show();

            } else if (resultCode == RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getApplicationContext(),
                        "User cancelled image capture", Toast.LENGTH_SHORT)
                        .show();

                // On cancel, CameraPhotosActivity is started while this activity stays open behind
                // it.
                Intent photosIntent = new Intent(CustomCameraActivity.this, CameraPhotosActivity.class);
                startActivity(photosIntent);

            } else {
                // failed to capture image
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }
}
