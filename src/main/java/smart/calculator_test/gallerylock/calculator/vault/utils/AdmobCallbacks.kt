package smart.calculator_test.gallerylock.calculator.vault.utils

/** Optional interstitial events; callers override only the ones they need. */
open class AdmobCallbacks {

    /**
     * All events are empty by default, so an event a caller does not override is simply dropped.
     */
    open fun interstitialLoaded() {}

    open fun failedToShow() {}

    open fun adShownFullScreen() {}

    open fun adDismissed() {}
}
