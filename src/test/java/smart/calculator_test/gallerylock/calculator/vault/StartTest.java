package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import smart.calculator_test.gallerylock.calculator.vault.fragments.CalculatorFragment;
import smart.calculator_test.gallerylock.calculator.vault.fragments.SplashFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSplashThenTheCalculator() {
        FragmentActivity activity = Screens.launch();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof SplashFragment);

        Screens.idle(30);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof CalculatorFragment);
    }
}
