/*
 * Registers for activity lifecycle callbacks and preloads one app-open ad at construction. It
 * counts started activities: when the count drops to zero outside a configuration change, the app
 * is marked as backgrounded, and the next first start shows the cached ad over the current
 * activity. The static flags let other screens hold the ad back on the splash screen, while an
 * interstitial is up, or once after a planned trip out. After the ad closes or fails to show, it
 * is dropped and a new one is loaded.
 */
package smart.calculator_test.gallerylock.calculator.vault.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import smart.calculator_test.gallerylock.calculator.vault.R

/** Shows an app-open ad each time the app comes back from the background. */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField var userIsOnSplashScreen = false
        @JvmField var isInterstitialShowing = false
        @JvmField var userWentToDeviceSettings = false
    }

    /**
     * At most one ad is cached, and a single show uses it up.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    private var currentActivity: Activity? = null
    /**
     * Started minus stopped activities; zero means none of the app's screens is visible.
     */
    private var startedActivities = 0
    private var wentToBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // Blocks duplicate requests while one is in flight or an ad is already waiting.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // No retry here; the next return to the app calls loadAd again.
                    isLoadingAd = false
                }
            })
    }

    private fun onAppReturned() {
        // A planned trip out (camera, settings) is forgiven once, whether or not an ad was due.
        val expectedReturn = userWentToDeviceSettings
        userWentToDeviceSettings = false
        // The ad is skipped here but stays cached for the next return.
        if (userIsOnSplashScreen || isInterstitialShowing || expectedReturn || isShowingAd) return
        val ad = appOpenAd
        val activity = currentActivity
        // With nothing cached yet, a request now lets a later return use the ad.
        if (ad == null || activity == null) {
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = adFinished()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = adFinished()
        }
        // Set before show so a return detected while the ad is up does not start a second show.
        isShowingAd = true
        ad.show(activity)
    }

    private fun adFinished() {
        isShowingAd = false
        appOpenAd = null
        loadAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        startedActivities++
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            onAppReturned()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // Kept at zero or above so an unmatched stop cannot push the count negative.
        if (startedActivities > 0) startedActivities--
        // A rotation stops and restarts the activity without leaving the app.
        if (startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference so a destroyed activity is never used to show an ad.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
