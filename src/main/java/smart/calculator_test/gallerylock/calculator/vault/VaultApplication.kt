package smart.calculator_test.gallerylock.calculator.vault

import android.app.Application
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager

class VaultApplication : Application() {

    private lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        appOpenManager = AppOpenManager(this)
    }
}
