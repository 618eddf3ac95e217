package smart.calculator_test.gallerylock.calculator.vault.helpers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import smart.calculator_test.gallerylock.calculator.vault.activities.CustomCameraActivity;

public class CameraUtils {
    private static final String TAG = "CameraUtils";

    /**
     * Static helpers only; never instantiated.
     */
    private CameraUtils() {
    }

    /** Asks the media scanner to index the given path so the gallery shows it. */
    public static void refreshGallery(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    /** A new, not yet existing file in Pictures/calculatorlocker; null for an unknown type. */
    public static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_PICTURES + File.separator + CustomCameraActivity.GALLERY_DIRECTORY_NAME);
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.e(TAG, "Could not create " + mediaStorageDir);
        }

        // The stamp has one-second resolution. Locale.US keeps its digits ASCII whatever the
        // device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        if (type == CustomCameraActivity.MEDIA_TYPE_IMAGE) {
            return new File(mediaStorageDir, "IMG_" + timeStamp + "." + CustomCameraActivity.IMAGE_EXTENSION);
        } else if (type == CustomCameraActivity.MEDIA_TYPE_VIDEO) {
            return new File(mediaStorageDir, "VID_" + timeStamp + "." + CustomCameraActivity.VIDEO_EXTENSION);
        }
        return null;
    }

    /** Content URI from the app's FileProvider, so the camera app may write to the file. */
    public static Uri getOutputMediaFileUri(Context context, File file) {
        // FileProvider needs this authority, the package name plus ".fileprovider", to match the
        // provider declared for the app.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
