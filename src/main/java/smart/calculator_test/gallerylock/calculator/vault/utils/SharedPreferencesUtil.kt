package smart.calculator_test.gallerylock.calculator.vault.utils

import android.content.Context
import android.content.SharedPreferences

/** Holds the app's lock preferences ("Image Tap Lock", where the PIN lives) once initialised. */
object SharedPreferencesUtil {

    private const val PREFS_NAME = "Image Tap Lock"

    /**
     * Stays null until init runs, so reads made before init get null.
     */
    var preferences: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        // Only the first call sets it, and the application context keeps no activity alive.
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }
}
