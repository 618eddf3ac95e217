package smart.calculator_test.gallerylock.calculator.vault.helpers

import android.app.Dialog
import android.content.Context
import smart.calculator_test.gallerylock.calculator.vault.R

/** Shown while an interstitial is being loaded or is about to show. */
class AdLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        // The layout is set at construction, so the dialog is ready whenever show is called.
        setContentView(R.layout.ad_loading_dialog)
    }
}
