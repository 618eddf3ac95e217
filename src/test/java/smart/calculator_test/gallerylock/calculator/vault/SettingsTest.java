/*
 * Tests the Settings screen reached from home, covering its native ad area with ads loading or
 * failing, and changing the PIN. Changing the PIN goes through three screens. Changepass opens a
 * PIN confirmation, and the saved PIN there opens ChangePinActivity. The new PIN typed twice is
 * saved to "pin_code", and home is then started with the "Home" action.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import smart.calculator_test.gallerylock.calculator.vault.activities.ChangePinActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;

/** Job 12: Settings, its native ad, and changing the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Activity settings(boolean adsFill) {
        // With adsFill false every ad load fails, which the second test needs in order to see
        // nativeLayout hidden.
        FragmentContainerActivity home = Screens.homeController(adsFill).get();
        Screens.click(home, R.id.settings);
        return Screens.next(home);
    }

    private static String pin() {
        return Screens.app().getSharedPreferences("Image Tap Lock", 0).getString("pin_code", null);
    }

    @Test
    public void changePinAsksTheOldPinThenTheNewOneTwice() {
        Screens.pin("1234");
        Activity settings = settings(true);
        // When ads fill, loadingLayout is gone once the native ad has loaded.
        assertEquals(View.GONE, settings.findViewById(R.id.loadingLayout).getVisibility());
        Screens.click(settings, R.id.Changepass);
        Activity confirm = Screens.next(settings);

        Screens.keys(confirm, "1234=");
        ChangePinActivity newPin = Screens.next(confirm);
        Screens.keys(newPin, "5678=");
        // The first new PIN is held while the display asks for it again; the PIN is saved only
        // after the second, matching entry.
        assertEquals("Enter Pin again", Screens.text(newPin, R.id.display));
        Screens.keys(newPin, "5678=");

        assertEquals("5678", pin());
        Intent home = shadowOf(newPin).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Home", home.getAction());
    }

    @Test
    public void wrongOldPinIsRefusedAndAFailedAdHidesItsArea() {
        Screens.pin("1234");
        Activity settings = settings(false);
        assertEquals(View.GONE, settings.findViewById(R.id.nativeLayout).getVisibility());
        Screens.click(settings, R.id.Changepass);
        Activity confirm = Screens.next(settings);

        Screens.keys(confirm, "1111=");

        // A wrong old PIN is refused: the saved PIN stays unchanged and no next screen is started.
        assertEquals("You Entered Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", pin());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // The refused digits are gone: a new digit, then delete, leaves nothing.
        Screens.keys(confirm, "1");
        Screens.click(confirm, R.id.button_del);
        assertEquals("", Screens.text(confirm, R.id.display2));
        // The confirm screen still calculates: "5+=" gives "Error", as it does on the main
        // calculator.
        Screens.keys(confirm, "5+=");
        assertEquals("Error", Screens.text(confirm, R.id.display));
    }
}
