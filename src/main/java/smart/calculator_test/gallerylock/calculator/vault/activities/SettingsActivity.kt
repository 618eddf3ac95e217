/*
 * Shows the settings screen with a native ad slot and a button that opens ChangePinActivity,
 * passing "previous_pin_confirm" under the "change_pin_type" extra. The ad is requested only when
 * AppUtils reports a connection. A loaded ad hides the shimmer placeholder, while a failed load or
 * no connection hides the whole native layout.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.databinding.ActivitySettingsBinding
import smart.calculator_test.gallerylock.calculator.vault.interfaces.NativeAdListener
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils

class SettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after setContentView because both ad callbacks reach their views through binding.
        loadNativeAd()

        binding.Changepass.setOnClickListener {
            val intent = Intent(this@SettingsActivity, ChangePinActivity::class.java)
            intent.putExtra("change_pin_type", "previous_pin_confirm")
            startActivity(intent)
        }
    }

    private fun loadNativeAd() {
        if (AppUtils.isInternetConnected(this)) {
            AdmobUtils.loadNativeAd(this,binding.adContainer,getString(R.string.native_ad), object:
                NativeAdListener {
                override fun nativeAdLoaded() {
                    binding.loadingLayout.shimmerContainerNative.visibility = View.GONE
                }

                override fun adLoadingFailed() {
                    binding.nativeLayout.visibility = View.GONE
                }

            })
        } else {
            binding.nativeLayout.visibility = View.GONE
        }
    }
}
