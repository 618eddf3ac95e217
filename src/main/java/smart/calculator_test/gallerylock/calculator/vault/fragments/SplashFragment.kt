/*
 * Shows a splash image, then tries to show an interstitial ad before replacing itself with
 * CalculatorFragment. A delayed runnable starts the ad program. It either shows an ad that is
 * already loaded after a short dialog pause, or requests one while a 20-second countdown acts as a
 * fallback, or moves straight on when offline. The lifecycle callbacks and the load callback share
 * flags, so an ad that arrives after a pause or after the timeout is not shown. onResume schedules
 * the program again after a return from the background, unless an ad show has already started.
 */
package smart.calculator_test.gallerylock.calculator.vault.fragments

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.databinding.FragmentSplashBinding
import smart.calculator_test.gallerylock.calculator.vault.helpers.AdLoadingDialog
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobCallbacks
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils

class SplashFragment : Fragment() {

    lateinit var binding: FragmentSplashBinding
    lateinit var mContext: Context
    lateinit var mActivity: AppCompatActivity
    val TAG = "SplashFragment"

    lateinit var adLoadingDialog: AdLoadingDialog
    var isFirstRun = false
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts true and is set true again by onPause and onStop. It is set false only when a wait
     * begins, so a loaded ad is shown only if no pause happened since the request.
     */
    var appMinimizeAfterAdRequest = true
    var screenVisible = true
    var isInterShown = false
    var isInterCalled = false
    /**
     * Set when a request is sent and cleared only in interstitialLoaded.
     */
    var isAnAdRequestedRecently = false
    var timerFinished = false

    private var adLoadingHandler = Handler(Looper.getMainLooper())
    private val adLoadShowRunnable = Runnable {
        admobAdLoadingProgram()
    }
    /**
     * Setting isInterCalled stops onResume from scheduling the ad program again when the user
     * comes back from the ad.
     */
    val fakeDelayRunnable = Runnable {
        isInterCalled = true
        showPriorityInter()
    }

    var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppOpenManager.userIsOnSplashScreen = true
        mContext = requireContext()
        mActivity = requireActivity() as AppCompatActivity
        initAdLoadingDialog()

        Glide.with(mContext).load(R.drawable.splash).into(binding.imgLogo)
        // onPause removes this post, so leaving within 5 seconds cancels it. onResume then posts
        // it again with AdmobUtils.adShowDelay.
        adLoadingHandler.postDelayed(adLoadShowRunnable, 5000L)
    }

    private fun runAdLoadCountDown() {
        // Runs for 20 seconds and ticks each second for logging only. If no ad has loaded by then,
        // onFinish sets timerFinished so a late load is ignored, and moves on.
        countDownTimer = object : CountDownTimer(
            20000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e(TAG, "Timer running: $millisUntilFinished")
            }

            override fun onFinish() {
                timerFinished = true
                loadCalculatorFragment()
            }
        }.start()
    }

    private fun initAdLoadingDialog() {
        adLoadingDialog = AdLoadingDialog(mContext, R.style.AdDialogTheme)
        adLoadingDialog.setCancelable(false)
    }

    private fun admobAdLoadingProgram() {

        if (AdmobUtils.isInterstitialAvailable()) {
            AppOpenManager.isInterstitialShowing = true
            adLoadingDialog.show()
            Log.e(TAG, "Admob loaded adding fake delay")
            // Keeps the dialog visible for 3 seconds before the ad is shown.
            adLoadingHandler.postDelayed(fakeDelayRunnable, 3000)

        } else if (AppUtils.isInternetConnected(mContext)) {
            // A load is still in flight from an earlier resume; returning avoids a second request,
            // but the wait for it, which onStop cancelled, starts again.
            if (isAnAdRequestedRecently) {
                Log.e(TAG, "Already an ad request made")
                appMinimizeAfterAdRequest = false
                runAdLoadCountDown()
                return
            }
            AppOpenManager.isInterstitialShowing = true
            Log.e(TAG, "going to load admob")

            adLoadingDialog.show()
            appMinimizeAfterAdRequest = false
            runAdLoadCountDown()
            loadAdmobInterstitial()
        } else {
            // With no connection, no ad is tried.
            loadCalculatorFragment()
        }
    }

    fun loadCalculatorFragment() {
        mActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, CalculatorFragment())
            .commitAllowingStateLoss()
    }

    private fun showPriorityInter() {
        AdmobUtils.showInterstitialAd(mActivity, object : AdmobCallbacks() {
            override fun failedToShow() {
                loadCalculatorFragment()
            }

            override fun adShownFullScreen() {
                // Waits 1.5 seconds after the ad fills the screen, so the swap and the dialog
                // dismissal happen behind the ad.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isDetached) {
                        if (adLoadingDialog.isShowing)
                            adLoadingDialog.dismiss()

                        loadCalculatorFragment()
                    }
                }, 1500)
            }
        })
    }

    private fun loadAdmobInterstitial() {
        isAnAdRequestedRecently = true
        AdmobUtils.loadInterstitialAd(
            mContext, getString(R.string.interstitial_ad),
            object : AdmobCallbacks() {
                override fun interstitialLoaded() {
                    isAnAdRequestedRecently = false

                    // Example: the request is sent at 0 s and the user leaves at 4 s. onPause sets
                    // appMinimizeAfterAdRequest, and onStop cancels the timer. When the ad loads
                    // at 6 s, this check fails and the load is only logged. On return, the ad
                    // program runs again and takes its first branch.
                    if (!timerFinished && screenVisible && !appMinimizeAfterAdRequest) {

                        if (!isInterShown) {
                            isInterShown = true
                            Log.e(TAG, " Screen Visible Admob Load Success")
                            countDownTimer?.cancel()
                            // Called directly rather than posted, so there is no 3-second pause
                            // here; the dialog is already showing.
                            fakeDelayRunnable.run()
                        }
                    } else {
                        Log.e(TAG, " Screen Not Visible Admob Load Success")
                    }
                }
            }
        )
    }

    override fun onResume() {
        // The first resume follows the post made in onViewCreated, so it schedules nothing.
        if (isFirstTime || isInterCalled) {
            isFirstTime = false
        } else {
            adLoadingHandler.postDelayed(adLoadShowRunnable, AdmobUtils.adShowDelay)
        }

        screenVisible = true
        super.onResume()

    }

    override fun onPause() {
        adLoadingHandler.removeCallbacks(adLoadShowRunnable)
        adLoadingHandler.removeCallbacks(fakeDelayRunnable)
        screenVisible = false
        appMinimizeAfterAdRequest = true
        super.onPause()
    }

    override fun onStop() {
        adLoadingHandler.removeCallbacks(adLoadShowRunnable)
        adLoadingHandler.removeCallbacks(fakeDelayRunnable)
        screenVisible = false
        appMinimizeAfterAdRequest = true
        countDownTimer?.cancel()

        // Dismisses a dialog left open by a wait that onStop just cancelled, and clears the shared
        // showing flag with it.
        if (adLoadingDialog.isShowing) {
            Log.e(TAG, "ON_STOP App open ad enabled again as Ad loading dialog is dismissed")
            AppOpenManager.isInterstitialShowing = false
            adLoadingDialog.dismiss()
        }

        super.onStop()
    }
}
