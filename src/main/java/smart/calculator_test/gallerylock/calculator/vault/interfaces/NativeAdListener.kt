/*
 * Declares the two callbacks a native ad load reports: failure or success.
 */
package smart.calculator_test.gallerylock.calculator.vault.interfaces

interface NativeAdListener {
    fun adLoadingFailed()
    fun nativeAdLoaded()
}
