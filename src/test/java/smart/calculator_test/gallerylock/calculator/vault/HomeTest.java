/*
 * Robolectric tests for the home screen and the app-open ad. They cover which screen each tile
 * opens, interstitial gating with its loading dialog and cooldown, and the storage-access prompt.
 * They also cover the exit dialog, the rate-us store link, banner visibility, and when the
 * app-open ad shows on returning from the background. started() reads and consumes started
 * intents, dialogs come from ShadowDialog, and the assertions treat StandIn.lastShown as the ad
 * most recently shown. Static fields on AdmobUtils and AppOpenManager are set directly to steer
 * each ad path.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import smart.calculator_test.gallerylock.calculator.vault.Browser.BrowserMainActivity;
import smart.calculator_test.gallerylock.calculator.vault.CameraPhotos.CameraPhotosActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.FragmentContainerActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenImagesActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenVideosActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.SettingsActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.FileManagerActivity;
import smart.calculator_test.gallerylock.calculator.vault.helpers.AdLoadingDialog;
import smart.calculator_test.gallerylock.calculator.vault.intruder.IntruderAlertsActivity;
import smart.calculator_test.gallerylock.calculator.vault.notepad.NotePadMainActivity;
import smart.calculator_test.gallerylock.calculator.vault.recyclerbin.RecycleBinActivity;
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils;
import smart.calculator_test.gallerylock.calculator.vault.utils.AppOpenManager;

/** Job 6, the home screen, and job 19, the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Consumes the next started intent, so a second call sees the start after it; returns null
     * when nothing was started.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreensAfterTheInterstitialThenDirectlyFor20Seconds() {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        FragmentContainerActivity home = Screens.home();
        // Building home must create both the hidden pictures folder and the recycle bin folder.
        assertTrue(Screens.ext(HideFilesTest.PICS).isDirectory() && Screens.ext(HideFilesTest.BIN).isDirectory());
        // A LinkedHashMap keeps insertion order, so the tiles are clicked in the order listed.
        Map<Integer, Class<?>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.photohide, HiddenImagesActivity.class);
        tiles.put(R.id.videohide, HiddenVideosActivity.class);
        tiles.put(R.id.notepad, NotePadMainActivity.class);
        tiles.put(R.id.explorer, BrowserMainActivity.class);
        tiles.put(R.id.settings, SettingsActivity.class);
        tiles.put(R.id.allfiles, FileManagerActivity.class);
        tiles.put(R.id.camera, CameraPhotosActivity.class);
        tiles.put(R.id.intruder, IntruderAlertsActivity.class);
        tiles.put(R.id.recyclebin, RecycleBinActivity.class);

        Screens.click(home, R.id.photohide);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AdLoadingDialog && loading.isShowing());
        // Nothing starts while the loading dialog shows; the screen opens only after the
        // interstitial.
        assertNull(started(home));
        Screens.idle(2);
        assertTrue(StandIn.lastShown instanceof InterstitialAd);
        assertFalse(loading.isShowing());
        assertEquals(HiddenImagesActivity.class.getName(), started(home));

        // lastShown is cleared so that the assertion after the loop proves no ad showed during the
        // cooldown taps.
        StandIn.lastShown = null;
        for (Map.Entry<Integer, Class<?>> tile : tiles.entrySet()) {
            Screens.click(home, tile.getKey());
            assertEquals(tile.getValue().getName(), started(home));
        }
        assertNull(StandIn.lastShown);

        // 20 s later (the cooldown reads the wall clock, which the looper does not move).
        AdmobUtils.Companion.setLastInterstitialShownTime(System.currentTimeMillis() - 1);
        AdmobUtils.Companion.setMInterstitialAd(failingToShow());
        Screens.click(home, R.id.videohide);
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AdLoadingDialog);
        assertNull(started(home));
        // An ad that fails to show closes the dialog and opens the screen without it.
        Screens.idle(2);
        assertFalse(loading.isShowing());
        assertEquals(HiddenVideosActivity.class.getName(), started(home));
    }

    /**
     * show() reports failure straight to the full-screen callback, so the caller's failure path
     * runs inside the show call. The callback must already be set by the code under test.
     */
    static InterstitialAd failingToShow() {
        return new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError());
            }
        };
    }

    @Test
    public void withoutStorageAccessTilesAskForIt() {
        FragmentContainerActivity home = Screens.home();
        // Storage access is revoked after home is built, so only the tile click meets the missing
        // permission.
        Screens.storageAccess(false);

        Screens.click(home, R.id.photohide);

        assertNull(started(home));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1);
        // The positive button opens the all-files access settings for this package, started for a
        // result.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void backAsksBeforeLeavingAndRateUsOpensTheStore() {
        FragmentContainerActivity home = Screens.home();
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // button1 keeps the app open and only closes the dialog; button2, on the next back press,
        // finishes home.
        exit.findViewById(R.id.button1).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertTrue(home.isFinishing());

        Screens.click(home, R.id.rateus);
        // Rate us starts a view of the store's market URI for this package.
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerHidesItsLabelWhenLoadedAndTheAdAreaWhenNot() {
        FragmentContainerActivity home = Screens.home();
        assertEquals(View.GONE, home.findViewById(R.id.loadingBanner).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adLayout).getVisibility());

        // Built with false, the banner never loads and the whole ad area must be gone.
        home = Screens.homeController(false).get();
        assertEquals(View.GONE, home.findViewById(R.id.adLayout).getVisibility());
    }

    /**
     * Pause and stop, then restart and resume, play a trip to the background and back; the idle
     * lets posted work such as an ad show run.
     */
    static void backgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        controller.restart().resume();
        Screens.idle(1);
    }

    @Test
    public void appOpenAdSkipsSplashInterstitialAndTripsToSettingsOnce() {
        ActivityController<FragmentContainerActivity> home = Screens.homeController();
        // Three returns must show no ad: one while on the splash screen, one while an interstitial
        // shows, and one after the rate-us trip.
        AppOpenManager.userIsOnSplashScreen = true;
        backgroundAndBack(home);
        AppOpenManager.userIsOnSplashScreen = false;
        AppOpenManager.isInterstitialShowing = true;
        backgroundAndBack(home);
        AppOpenManager.isInterstitialShowing = false;
        Screens.click(home.get(), R.id.rateus);
        backgroundAndBack(home);
        assertNull(StandIn.lastShown);

        // The fourth return has none of those conditions and must show the app-open ad.
        backgroundAndBack(home);
        assertTrue(StandIn.lastShown instanceof AppOpenAd);
    }
}
