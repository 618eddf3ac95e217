package smart.calculator_test.gallerylock.calculator.vault.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import java.io.File

object AppUtils {

    const val admobAdShowingDelay = 3000L


    fun isInternetConnected(context: Context): Boolean {
        // Any active network with readable capabilities counts as connected; actual internet
        // reachability is not checked.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw = connectivityManager.activeNetwork
        if (nw == null) return false
        val actNw = connectivityManager.getNetworkCapabilities(nw)
        return actNw != null
    }



    fun notifyMediaStore(mContext: Context, path: String) {


        // After the scan, if the file still exists its MediaStore entry is deleted, so the file
        // stays on disk but out of the media index.
        MediaScannerConnection.scanFile(mContext, arrayOf(path), null) { _, uri ->

            val file = File(path)

            if (file.exists()) {

                mContext.contentResolver.delete(
                    uri!!,
                    null,
                    null
                )

            }
        }


    }

}
