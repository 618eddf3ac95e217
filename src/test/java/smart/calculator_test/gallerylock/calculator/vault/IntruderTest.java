/*
 * Tests intruder selfies taken at the lock screen. Before each test a front camera, camera
 * permission, storage access and a saved PIN of "1234" are set up. Wrong PINs are then typed, the
 * right PIN unlocks the app, and the intruder screen is opened from home. The first test checks
 * that two wrong PINs leave two files in "Intruder Pictures" and that the gallery lists them and
 * hands them to the viewer. The second test switches selfies off and checks that nothing is
 * captured.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.HashSet;

import smart.calculator_test.gallerylock.calculator.vault.activities.IntruderImageDisplayActivity;

/** Job 13: intruder selfies taken at the lock screen, their switch and their gallery. */
@RunWith(RobolectricTestRunner.class)
public class IntruderTest {

    @Before
    public void frontCameraAndPin() {
        // Registers a front-facing camera at index 0, so the app can find a front camera to take
        // the selfie with.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        Screens.storageAccess(true);
        Screens.pin("1234");
    }

    /** The lock screen from the launcher after {@code count} wrong PINs. */
    private static Activity wrongPins(int count) {
        // The 30 s idle runs the main looper past the splash so the keys reach the lock screen.
        // Each "1111=" counts as one wrong PIN because "1234" is the saved one.
        Activity lock = Screens.launch();
        Screens.idle(30);
        for (int i = 0; i < count; i++) {
            Screens.keys(lock, "1111=");
        }
        return lock;
    }

    private static Activity intruder(Activity lock) {
        // The saved PIN unlocks to home, whose intruder button starts the activity that next()
        // then builds.
        Screens.keys(lock, "1234=");
        Screens.click(lock, R.id.intruder);
        Screens.idle(2);
        return Screens.next(lock);
    }

    @Test
    public void wrongPinsTakeSelfiesThatTheGalleryListsAndShows() {
        Activity alerts = intruder(wrongPins(2));
        String[] pictures = Screens.ext("Intruder Pictures").list();
        assertEquals(2, pictures.length);
        assertEquals("Intruder selfie is on", Screens.text(alerts, R.id.mytext));

        Screens.click(alerts, R.id.intruder_gallery);
        RecyclerView list = alerts.findViewById(R.id.image_show);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.tap(list, 1);
        IntruderImageDisplayActivity shown = Screens.next(alerts);
        // The lists are compared as sets, so the viewer must hold the same file names as the
        // folder whatever order each one uses. The expected position of 1 is the item that was
        // tapped.
        assertEquals(new HashSet<>(Arrays.asList(pictures)), new HashSet<>(shown.images));
        assertEquals(1, shown.position);
    }

    @Test
    public void switchedOffAWrongPinTakesNoSelfieAndTheGalleryIsEmpty() {
        // wrongPins(0) only unlocks, and turnon on the intruder screen switches selfies off for
        // the next launch.
        Screens.click(intruder(wrongPins(0)), R.id.turnon);

        Activity alerts = intruder(wrongPins(1));
        assertEquals("Intruder selfie is off", Screens.text(alerts, R.id.mytext));
        Screens.click(alerts, R.id.sharefiles);
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(0, Screens.ext("Intruder Pictures").list().length);
    }
}
