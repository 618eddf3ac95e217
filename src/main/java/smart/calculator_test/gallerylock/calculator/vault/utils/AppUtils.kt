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


        // After the scan, if the file is gone (moved into the vault) and the scanner still
        // returned an entry for it, that stale MediaStore entry is deleted.
        MediaScannerConnection.scanFile(mContext, arrayOf(path), null) { _, uri ->

            val file = File(path)

            if (!file.exists() && uri != null) {

                mContext.contentResolver.delete(
                    uri,
                    null,
                    null
                )

            }
        }


    }

}
