/*
 * Stores a single boolean, whether the privacy policy was accepted, in its own private preferences
 * file.
 */
package smart.calculator_test.gallerylock.calculator.vault.utils

import android.content.Context

/** Remembers whether the privacy policy was accepted. */
class PreferenceClass(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Reads false until setPrivacyAccepted(true) has been stored.
     */
    fun isPrivacyAccepted(): Boolean = prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false)

    fun setPrivacyAccepted(value: Boolean) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putBoolean(KEY_PRIVACY_ACCEPTED, value).apply()
    }

    private companion object {
        const val PREFS_NAME = "privacy_prefs"
        const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"
    }
}
