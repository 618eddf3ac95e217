/*
 * Tests the lock flow on the calculator screen reached from a clean launch after the splash. It
 * covers arithmetic, setting the PIN on the first run by typing it twice, the privacy dialog, and
 * unlocking. The PIN state is read straight from the "Image Tap Lock" preferences under
 * "pin_code", "checker" and "Attempts". Screens.pin writes the same keys so a test can start with
 * a PIN already set.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import smart.calculator_test.gallerylock.calculator.vault.fragments.CalculatorFragment;
import smart.calculator_test.gallerylock.calculator.vault.fragments.HomeFragment;
import smart.calculator_test.gallerylock.calculator.vault.fragments.PinCheckerFragment;
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass;

/** Jobs 2 to 5: the calculator, setting the PIN, the privacy dialog and the unlock. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /**
     * Screens.launch first resets the app's static state. The 30 s idle then moves past the splash
     * to whichever fragment follows it.
     */
    private static FragmentActivity calculator() {
        FragmentActivity activity = Screens.launch();
        Screens.idle(30);
        return activity;
    }

    private static SharedPreferences lock() {
        // Mode 0 is MODE_PRIVATE, and the file name must match the app's own preferences file for
        // the reads to see its writes.
        return Screens.app().getSharedPreferences("Image Tap Lock", 0);
    }

    @Test
    public void calculatorDoesArithmeticAndRefusesWhatItCannotWorkOut() {
        FragmentActivity activity = calculator();
        assertTrue(Screens.shown(activity) instanceof CalculatorFragment);

        // Keys pressed, then what the display shows.
        String[][] sums = {{"8/2+3=", "7"}, {"C5/0=", "Error"}, {"C5+0=", "5"}, {"C-5-3=", "-8"},
                {"C5+=", "Error"}, {"C+=", ""}};
        for (String[] sum : sums) {
            Screens.keys(activity, sum[0]);
            assertEquals(sum[0], sum[1], Screens.text(activity, R.id.display));
        }
    }

    @Test
    public void firstRunSetsThePinTypedTwice() {
        FragmentActivity activity = calculator();
        // On the first run, "=" after digits does not calculate; it takes the digits as the new
        // PIN and asks for them again.
        Screens.keys(activity, "1234=");
        assertEquals("Enter Again", Screens.text(activity, R.id.display));

        Screens.keys(activity, "1234=");

        // Once the second entry matches, the PIN is stored, checker becomes 1, and the calculator
        // gives way to the PIN checker.
        assertEquals("1234", lock().getString("pin_code", null));
        assertEquals(1, lock().getInt("checker", 0));
        assertTrue(Screens.shown(activity) instanceof PinCheckerFragment);
    }

    @Test
    public void aDifferentSecondPinIsRefused() {
        FragmentActivity activity = calculator();
        // Both entries are typed in one call; because the second differs, nothing is saved and the
        // calculator stays on screen.
        Screens.keys(activity, "1234=5678=");

        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
        assertFalse(lock().contains("pin_code"));
        assertTrue(Screens.shown(activity) instanceof CalculatorFragment);
    }

    @Test
    public void acceptedPrivacyPolicyIsNotAskedAgain() {
        calculator();
        // On a first launch the privacy dialog is showing, because no preference has recorded
        // acceptance yet.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.accept).performClick();
        assertTrue(new PreferenceClass(Screens.app()).isPrivacyAccepted());

        // The second launch keeps the preferences from the first, so the accepted flag keeps the
        // dialog from showing.
        calculator();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lockScreenOpensHomeOnlyForTheSavedPin() {
        Screens.pin("1234");
        FragmentActivity activity = calculator();
        assertTrue(Screens.shown(activity) instanceof PinCheckerFragment);

        // The lock screen still works as a calculator: 8/2+3 shows 7 without unlocking.
        Screens.keys(activity, "8/2+3=");
        assertEquals("7", Screens.text(activity, R.id.display));

        // One wrong PIN raises Attempts to 1 and leaves the lock screen in place.
        Screens.keys(activity, "C1111=");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lock().getInt("Attempts", 0));
        assertTrue(Screens.shown(activity) instanceof PinCheckerFragment);

        Screens.keys(activity, "1234=");
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
    }
}
