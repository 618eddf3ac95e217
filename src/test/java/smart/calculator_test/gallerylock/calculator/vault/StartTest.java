/*
 * Tests the start from the launcher: the splash shows first and the calculator after 30 s of
 * looper time. It also checks that the app reaches the calculator after going to the background
 * while the splash's ad request fails. Finally it checks that the calculator is kept across a
 * recreation.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;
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

    @Test
    public void aSplashLeftWhileItsAdLoadsStillMovesOnAndTheCalculatorOutlivesARotation() {
        // The controller is kept, not only the activity, so the test can pause, resume and
        // recreate the activity.
        ActivityController<FragmentContainerActivity> splash = Screens.launchController();
        // The ad request goes out after 5 s and fails; the app is left and come back to meanwhile.
        StandIn.noFill = true;
        // Six seconds passes the 5 s delay, so the failing ad request has already gone out before
        // the app is backgrounded.
        Screens.idle(6);
        HomeTest.backgroundAndBack(splash);
        Screens.idle(30);
        assertTrue(Screens.shown(splash.get()) instanceof CalculatorFragment);

        // recreate() rebuilds the activity as a rotation does, and the calculator fragment must
        // come back rather than the splash.
        splash.recreate();
        Screens.idle(1);
        assertTrue(Screens.shown(splash.get()) instanceof CalculatorFragment);
    }
}
