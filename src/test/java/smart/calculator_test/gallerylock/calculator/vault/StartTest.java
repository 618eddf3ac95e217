package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Screens.reset();
        StandIn.noFill = true;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(Screens.app(), FragmentContainerActivity.class);
        ActivityController<FragmentContainerActivity> splash =
                Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        Screens.idle(6);
        splash.pause().stop();
        splash.restart().resume();
        Screens.idle(30);
        assertTrue(Screens.shown(splash.get()) instanceof CalculatorFragment);

        splash.recreate();
        Screens.idle(1);
        assertTrue(Screens.shown(splash.get()) instanceof CalculatorFragment);
    }
}
