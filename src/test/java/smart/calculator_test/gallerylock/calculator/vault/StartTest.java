package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;
import smart.calculator_test.gallerylock.calculator.vault.fragments.CalculatorFragment;
import smart.calculator_test.gallerylock.calculator.vault.fragments.SplashFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSplashThenTheCalculator() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, launch)
                .setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof SplashFragment);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof CalculatorFragment);
    }
}
