package smart.calculator_test.gallerylock.calculator.vault.fragments

import android.view.View
import android.widget.Toast
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity

/**
 * The lock screen: the calculator again, so the vault stays hidden. Arithmetic works as before;
 * "=" after exactly four digits checks them against the saved PIN instead of setting one.
 */
class PinCheckerFragment : CalculatorFragment() {

    override fun onClick(v: View) {
        if (v.id == R.id.button_equals && flag == 0 && passwordcounter == 4) {
            passwordcounter = 0
            checkPin(display2.text.toString())
        } else {
            super.onClick(v)
        }
    }

    private fun checkPin(entered: String) {
        if (entered == sh.getString("pin_code", null)) {
            (mActivity as FragmentContainerActivity).loadFragment(HomeFragment())
        } else {
            display2.text = ""
            inputString = ""
            // Failed unlocks are counted in the lock's own file; a new PIN clears the count.
            sh.edit().putInt("Attempts", sh.getInt("Attempts", 0) + 1).apply()
            Toast.makeText(mContext, "Wrong PIN", Toast.LENGTH_SHORT).show()
        }
    }
}
