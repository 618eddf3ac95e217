package smart.calculator_test.gallerylock.calculator.vault.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity
import smart.calculator_test.gallerylock.calculator.vault.intruder.IntruderAlertsActivity
import smart.calculator_test.gallerylock.calculator.vault.intruder.SelfieSharedPreference
import java.io.File

/**
 * The lock screen: the calculator again, so the vault stays hidden. Arithmetic works as before;
 * "=" after exactly four digits checks them against the saved PIN instead of setting one.
 */
class PinCheckerFragment : CalculatorFragment() {

    override fun onClick(v: View) {
        // "=" checks the PIN only when flag is 0 and exactly four digits have been counted; any
        // other "=" is plain arithmetic.
        if (v.id == R.id.button_equals && flag == 0 && passwordcounter == 4) {
            // Reset before checking, so the next entry counts from zero whether or not the PIN
            // matches.
            passwordcounter = 0
            checkPin(display2.text.toString())
        } else {
            super.onClick(v)
        }
    }

    private fun checkPin(entered: String) {
        // With no saved PIN the lookup gives null, which no entered string equals, so nothing
        // unlocks.
        if (entered == sh.getString("pin_code", null)) {
            (mActivity as FragmentContainerActivity).loadFragment(HomeFragment())
        } else {
            display2.text = ""
            inputString = ""
            // Failed unlocks are counted in the lock's own file; a new PIN clears the count.
            sh.edit().putInt("Attempts", sh.getInt("Attempts", 0) + 1).apply()
            // Both the selfie switch and the camera permission must hold; otherwise a wrong PIN is
            // only counted and reported.
            if (SelfieSharedPreference(mContext).getInt(IntruderAlertsActivity.SELFIE) == 1 &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takeIntruderSelfie()
            }
            Toast.makeText(mContext, "Wrong PIN", Toast.LENGTH_SHORT).show()
        }
    }

    /** One front-camera picture, saved as ext/Intruder Pictures/<time>.jpg. */
    private fun takeIntruderSelfie() {
        val info = Camera.CameraInfo()
        // The first front-facing camera by index; with none, no picture is taken.
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        val camera = Camera.open(front)
        // The camera takes no picture without a running preview, which needs a surface.
        camera.setPreviewTexture(SurfaceTexture(0))
        camera.startPreview()
        // The camera is released only once the JPEG has arrived. Names are millisecond times, so
        // each failed try gets its own file.
        camera.takePicture(null, null) { jpeg, _ ->
            val folder = File(Environment.getExternalStorageDirectory(), "Intruder Pictures")
            folder.mkdirs()
            File(folder, "${System.currentTimeMillis()}.jpg").writeBytes(jpeg)
            camera.release()
        }
    }
}
