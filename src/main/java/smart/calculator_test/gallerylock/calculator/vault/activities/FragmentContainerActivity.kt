/*
 * Hosts one fragment at a time in R.id.fragmentContainer. On a fresh start it shows HomeFragment
 * when the launch intent's action is exactly "Home", and SplashFragment otherwise; other code can
 * call loadFragment later to swap the shown fragment.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import smart.calculator_test.gallerylock.calculator.vault.R
import smart.calculator_test.gallerylock.calculator.vault.fragments.HomeFragment
import smart.calculator_test.gallerylock.calculator.vault.fragments.SplashFragment

class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A recreated activity keeps the fragment it restored.
        if (savedInstanceState != null) return
        if (intent.action != null && intent.action == "Home") {
            loadFragment(HomeFragment())
        } else {
            loadFragment(SplashFragment())
        }
    }

    fun loadFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace drops whatever fragment the container held. commitAllowingStateLoss lets the
        // swap run even after state is saved, but then the swap can be lost on restore.
        fragmentTransaction.replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss()
    }
}
