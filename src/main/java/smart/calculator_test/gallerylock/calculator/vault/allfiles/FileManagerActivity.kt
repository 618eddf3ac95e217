/*
 * Shows five folder cards and opens the matching browsing activity on a tap, putting an
 * interstitial ad in front when the cooldown has passed and an ad is ready. A tap stores its
 * target in currentSelectedButton, shows a loading dialog that cannot be cancelled, and posts
 * fakeDelayRunnable after AdmobUtils.adShowDelay. The ad callbacks then close the dialog and pass
 * the stored target to processMessage. AppOpenManager.isInterstitialShowing is raised for this
 * flow and cleared when the ad closes or fails, or when onStop finds the dialog still open. A
 * native ad fills the top slot when online.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.activities.DocumentActivity
import smart.calculator_test.gallerylock.calculator.vault.activities.MusicActivity
import smart.calculator_test.gallerylock.calculator.vault.activities.OtherActivity
import smart.calculator_test.gallerylock.calculator.vault.databinding.ActivityFileManagerBinding
import smart.calculator_test.gallerylock.calculator.vault.helpers.AdLoadingDialog
import smart.calculator_test.gallerylock.calculator.vault.interfaces.NativeAdListener
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobCallbacks
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.DashboardEnums

class FileManagerActivity : AppCompatActivity() {
    /**
     * Uses the main looper, so the delayed ad display runs on the UI thread.
     */
    private val fakeDelayHandler = Handler(Looper.getMainLooper())
    lateinit var binding: ActivityFileManagerBinding
    /**
     * Kept in one field so onStop can cancel exactly this pending callback with removeCallbacks.
     */
    private val fakeDelayRunnable = Runnable {
        showInterAd()
    }
    lateinit var adLoadingDialog: AdLoadingDialog
    /**
     * Remembers the last tapped folder so the ad callbacks, which fire later, know what to open.
     * It starts as CAMERA_ACTIVITY, which processMessage ignores.
     */
    var currentSelectedButton = DashboardEnums.CAMERA_ACTIVITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before any tap or onStop, since both use the lateinit adLoadingDialog.
        initAdLoadingDialog()
        loadNativeAd()

        setClickListeners()

    }

    private fun loadNativeAd() {

        if (AppUtils.isInternetConnected(this)) {
            AdmobUtils.loadNativeAd(
                this,
                binding.adContainer,
                getString(R.string.native_ad),
                object : NativeAdListener {
                    override fun nativeAdLoaded() {
                        binding.loadingLayout.shimmerContainerNative.visibility = View.GONE

                    }

                    override fun adLoadingFailed() {
                        binding.nativeLayout.visibility = View.GONE

                    }

                }

            )
        } else {
            binding.nativeLayout.visibility = View.GONE
        }

    }

    private fun setClickListeners() {
        findViewById<CardView>(R.id.pic_folder).setOnClickListener { v: View? -> showAdIfAvailable(DashboardEnums.IMAGES_ACTIVITY) }
        findViewById<CardView>(R.id.video_folder).setOnClickListener { v: View? -> showAdIfAvailable(DashboardEnums.VIDEOS_ACTIVITY) }
        findViewById<CardView>(R.id.audio_folder).setOnClickListener { v: View? -> showAdIfAvailable(DashboardEnums.AUDIOS_ACTIVITY) }
        findViewById<CardView>(R.id.document_folder).setOnClickListener { v: View? -> showAdIfAvailable(DashboardEnums.DOCUMENTS_ACTIVITY) }
        findViewById<CardView>(R.id.other_folder).setOnClickListener { v: View? -> showAdIfAvailable(DashboardEnums.OTHERS_ACTIVITY) }

    }

    private fun initAdLoadingDialog() {
        adLoadingDialog = AdLoadingDialog(this, R.style.AdDialogTheme)
        // Not cancelable, so the back key cannot close it while the delay runs.
        adLoadingDialog.setCancelable(false)
    }

    private fun showInterAd() {

        AdmobUtils.showInterstitialAd(this, object : AdmobCallbacks() {
            override fun failedToShow() {
                // Clears the flag so app-open ads are not blocked, closes the dialog and opens the
                // folder without the ad.
                AppOpenManager.isInterstitialShowing = false
                if (adLoadingDialog.isShowing) adLoadingDialog.dismiss()
                processMessage(currentSelectedButton)
            }

            override fun adDismissed() {
                if (adLoadingDialog.isShowing) {
                    adLoadingDialog.dismiss()
                }

                processMessage(currentSelectedButton)
                // Moves the cooldown end 20000 ms past dismissal. For example, if the ad closes at
                // time t, a tap at t+5000 fails the check in showAdIfAvailable and opens the
                // folder with no ad.
                AdmobUtils.lastInterstitialShownTime = System.currentTimeMillis() + 20000
                AppOpenManager.isInterstitialShowing = false
                // Starts loading the next interstitial for later taps.
                loadHomeInterstitial()


            }

        })
    }

    fun loadHomeInterstitial() {
        AdmobUtils.loadInterstitialAd(
            this@FileManagerActivity,
            getString(R.string.interstitial_ad),
            null
        )
    }

    /**
     * There are three outcomes. Inside the cooldown, the folder opens at once and no ad is loaded.
     * After the cooldown with an ad ready, the dialog shows and the ad follows after the delay.
     * After the cooldown with no ad ready, the folder opens and a load starts.
     */
    private fun showAdIfAvailable(message: DashboardEnums) {
        currentSelectedButton = message
        // adDismissed sets this value to dismissal time plus 20000, so this check is false for 20
        // s after an ad closes.
        if (System.currentTimeMillis() > AdmobUtils.lastInterstitialShownTime) {
            if (AdmobUtils.isInterstitialAvailable()) {
                // Raised before the delay, so the flag covers the time the loading dialog is up.
                AppOpenManager.isInterstitialShowing = true
                adLoadingDialog.show()
                fakeDelayHandler.postDelayed(fakeDelayRunnable, AdmobUtils.adShowDelay)
            } else {
                processMessage(message)
                loadHomeInterstitial()
            }
        } else {
            processMessage(message)
        }
    }


    override fun onStop() {
        super.onStop()
        // If the user leaves during the delay, the pending ad is dropped and the folder is not
        // opened. The dialog is closed and the flag is cleared only when the dialog is still
        // showing.
        fakeDelayHandler.removeCallbacks(fakeDelayRunnable)
        if (adLoadingDialog.isShowing) {
            AppOpenManager.isInterstitialShowing = false
            adLoadingDialog.dismiss()
        }
    }

    fun processMessage(message: DashboardEnums) {

        // Ad callbacks can arrive after the activity is destroyed; this check skips starting an
        // activity from it then.
        if (!isDestroyed) {


            // CAMERA_ACTIVITY, RECORD_ACTIVITY and any other value do nothing. Each of the five
            // folder values starts its own activity.
            when (message) {
                DashboardEnums.CAMERA_ACTIVITY -> {
                }

                DashboardEnums.RECORD_ACTIVITY -> {}
                DashboardEnums.IMAGES_ACTIVITY -> {
                    startActivity(Intent(this, AllPhotosShowActivity::class.java));
                }

                DashboardEnums.AUDIOS_ACTIVITY -> {
                    startActivity(Intent(this, MusicActivity::class.java));
                }

                DashboardEnums.DOCUMENTS_ACTIVITY -> {
                    startActivity(Intent(this, DocumentActivity::class.java));
                }

                DashboardEnums.OTHERS_ACTIVITY -> {
                    startActivity(Intent(this, OtherActivity::class.java));
                }

                DashboardEnums.VIDEOS_ACTIVITY -> {
                    startActivity(Intent(this, AllVideosShowActivity::class.java));
                }

                else -> {}
            }
        }
    }
}
