/*
 * Wraps Google Mobile Ads loading and display for native, interstitial and banner ads inside a
 * companion object, so all state is process-wide and shared by every caller. Native ads are
 * inflated into a fixed layout, filled by displayNativeAd and swapped into the caller's container.
 * Interstitials follow a load-then-show order: loadInterstitialAd stores one ad in
 * mInterstitialAd, showInterstitialAd consumes it, and another load is needed before the next
 * show. Banners get an adaptive size from the container or screen width before they load.
 */
package smart.calculator_test.gallerylock.calculator.vault.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.interfaces.NativeAdListener

class AdmobUtils {

    companion object {

        var lastInterstitialShownTime: Long = 0

        var adShowDelay: Long = 1_200

        /**
         * Rendering happens in the forNativeAd block, while load success or failure reaches
         * nativeAdListener through the AdListener; each call makes one request.
         */
        @SuppressLint("MissingInflatedId")
        fun loadNativeAd(
            context: Context,
            container: ViewGroup,
            nativeId: String,
            nativeAdListener: NativeAdListener
        ) {
            val adLoader = AdLoader.Builder(
                context, nativeId
            ).forNativeAd { nativeAd: NativeAd ->

                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Inflated without a parent, so the layout's root must be a NativeAdView or this
                // cast throws.
                val adView = inflater.inflate(R.layout.test_native_ad, null) as NativeAdView

                displayNativeAd(
                    adView,
                    nativeAd
                )

                // Clearing first leaves only the newest ad in the container, so repeated loads
                // replace earlier ads rather than stacking them.
                container.removeAllViews();

                container.addView(adView);

            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {

                    nativeAdListener.nativeAdLoaded()

                }

                override fun onAdFailedToLoad(adError: LoadAdError) {

                    nativeAdListener.adLoadingFailed()

                }
            }).build()

            adLoader.loadAd(
                AdRequest.Builder()
                    .build()
            )

        }

        /**
         * Copies each asset into its view and registers that view on the NativeAdView so the SDK
         * can tie clicks and impressions to it; nativeAd is assigned last, after every view is
         * registered.
         */
        private fun displayNativeAd(adView: NativeAdView, nativeAd: NativeAd)
        {

            val title = adView.findViewById<TextView>(R.id.nativeTitle)
            val name = adView.findViewById<TextView>(R.id.nativeName)
            val description = adView.findViewById<TextView>(R.id.nativeDescription)
            val button = adView.findViewById<Button>(R.id.nativeButton)
            val logo = adView.findViewById<ImageView>(R.id.nativeImage)

            title.text = nativeAd.headline
            adView.headlineView = title

            name.text = nativeAd.advertiser
            adView.advertiserView = name

            description.text = nativeAd.body
            adView.bodyView = description

            adView.callToActionView = button

            button.text = nativeAd.callToAction

            // With no icon, the logo keeps whatever image the layout gives it, yet it is still
            // registered as the icon view.
            val icon = nativeAd.icon
            if (icon != null) {
                logo.setImageDrawable(icon.drawable)
            }

            adView.iconView = logo

            adView.nativeAd = nativeAd

        }


        /**
         * Holds at most one loaded interstitial; it is cleared once the ad shows, fails to show or
         * is dismissed, so each ad is shown only once.
         */
        var mInterstitialAd: InterstitialAd? = null

        /**
         * Does nothing and calls no callback when no ad is loaded, so a caller that waits on the
         * callback should check isInterstitialAvailable first.
         */
        fun showInterstitialAd(activity: Activity, callback: AdmobCallbacks) {
            if (isInterstitialAvailable())
                showInterstitialAd(mInterstitialAd!!, activity, callback)
        }

        fun isInterstitialAvailable(): Boolean {
            return mInterstitialAd != null
        }

        /**
         * Blocks overlapping loads: it is set before a request and cleared by either load
         * callback, so a call made in between is logged and dropped.
         */
        var isAnAdLoadRequestMadeRecently = false
        val TAG = "AdmobUtils"

        private fun showInterstitialAd(
            interstitialAd: InterstitialAd, activity: Activity, listener: AdmobCallbacks
        ) {
            // Attached before show so that every outcome clears mInterstitialAd and keeps
            // AppOpenManager.isInterstitialShowing in step: true while the ad is on screen, false
            // after dismissal or a failed show.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the ad reference to null so you don't show the ad a second time.
                    AppOpenManager.isInterstitialShowing = false
                    listener.adDismissed()
                    mInterstitialAd = null

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppOpenManager.isInterstitialShowing = false
                    listener.failedToShow()
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    AppOpenManager.isInterstitialShowing = true
                    listener.adShownFullScreen()
                    mInterstitialAd = null
                }
            }


            interstitialAd.show(activity)
        }

        // Load an Interstitial Ad
        fun loadInterstitialAd(
            context: Context, adId: String, callback: AdmobCallbacks?
        ) {
            if (isAnAdLoadRequestMadeRecently) {
                Log.e(TAG, "Already processing an ad request")
                return
            }
            isAnAdLoadRequestMadeRecently = true
            val adRequest = AdRequest.Builder().build()


            InterstitialAd.load(context, adId, adRequest, object : InterstitialAdLoadCallback() {
                // Only a successful load notifies the caller; a failure just resets the guard and
                // leaves no ad.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isAnAdLoadRequestMadeRecently = false
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isAnAdLoadRequestMadeRecently = false
                    mInterstitialAd = interstitialAd
                    callback?.interstitialLoaded()
                }
            })
        }


        /**
         * Each call creates a new AdView and adds it without clearing the container, so repeated
         * calls add more banners; the wrapper forwards only load success and failure to
         * adListener.
         */
        fun loadBanner(
            context: Activity,
            container: ViewGroup,
            adListener: AdListener,
        ) {

            val mAdView = AdView(context)
            mAdView.setAdSize(getAdSize(context, container))
            mAdView.adUnitId = context.getString(R.string.banner_ad)
            mAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            container.addView(mAdView)

            mAdView.setBackgroundColor(Color.WHITE)
            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adListener.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)

                    adListener.onAdFailedToLoad(loadAdError)
                }
            }

            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)


        }

        /**
         * Converts the width from pixels to dp for an anchored adaptive banner. For example, a
         * container not yet laid out (width 0) on a 1080 px screen at density 2.75 gives 1080 /
         * 2.75 = 392.7, which truncates to 392 dp.
         */
        private fun getAdSize(activity: Activity, container: ViewGroup): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = container.width.toFloat()

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
    }


}
