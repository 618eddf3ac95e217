package smart.calculator_test.gallerylock.calculator.vault

import android.app.Application
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager

/**
 * Application.onCreate runs once per process, so only one AppOpenManager is made.
 */
class VaultApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // It registers itself for the activities' lifecycle, which keeps it.
        AppOpenManager(this)
    }
}
