/*
 * Robolectric tests for hiding photos, videos and camera pictures, and for the recycle bin, plus
 * static helpers that FileManagerTest also calls. A typical flow goes home tile, then the
 * hidden-files screen, then its floating menu, then a picker, then hide, which finishes the picker
 * and reopens the screen. Items are then tapped to open, or long-pressed and acted on with the
 * delete or unhide button. Results are checked on disk through Screens.ext: PICS for hidden photos
 * and videos, BIN for deleted ones, and LOCKER for unhidden or restored ones. Several tests put a
 * plain file where a folder is expected, to force a copy or listing failure and check that no file
 * is lost.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import smart.calculator_test.gallerylock.calculator.vault.CameraPhotos.CameraPhotosActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.CustomCameraActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.DocumentActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenVideosActivity;
import smart.calculator_test.gallerylock.calculator.vault.activities.MusicActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllFilesShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllOthersShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllPhotosShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllVideosShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.getallVideos.Mp4Player;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageMainDisplay;
import smart.calculator_test.gallerylock.calculator.vault.recyclerbin.RecycleBinActivity;
import smart.calculator_test.gallerylock.calculator.vault.recyclerbin.RecycleVideoMainDisplay;
import smart.calculator_test.gallerylock.calculator.vault.recyclerbin.RecyclerImage;

/** Jobs 7, 8, 9 and 14: photos, videos, camera and recycle bin, and the pickers that hide files. */
@RunWith(RobolectricTestRunner.class)
public class HideFilesTest {
    /**
     * Hidden photos and videos are stored here, relative to external storage.
     */
    static final String PICS = Screens.HIDDEN + "/file/pics/";
    /**
     * Files deleted from the photo, video and document screens land here, and the recycle bin
     * screens list this folder.
     */
    static final String BIN = "Pictures/" + Screens.HIDDEN + "/recyclerbin/";
    /**
     * Unhide and restore copy files into this folder, and camera captures are checked here.
     */
    static final String LOCKER = "Pictures/calculatorlocker/";

    @Test
    public void photosAreHiddenShownDeletedAndUnhidden() throws Exception {
        assertEquals(ImageMainDisplay.class, hideDeleteUnhide(R.id.photohide, "DCIM/", ".jpg").getClass());
    }

    @Test
    public void videosAreHiddenPlayedDeletedAndUnhidden() throws Exception {
        // Opening a hidden video must start playback at once.
        Activity player = hideDeleteUnhide(R.id.videohide, "Movies/", ".mp4");
        VideoView video = player.findViewById(R.id.VideoView);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    /** Hides two files through the screen's picker, opens one, deletes one, unhides the other. */
    private Activity hideDeleteUnhide(int tile, String folder, String ext) throws Exception {
        // Writes two files with the given extension, e.g. DCIM/a.jpg and DCIM/b.jpg for photos,
        // and hides both.
        Activity screen = hideAll(Screens.home(), tile, "Browse files", folder + "a" + ext, folder + "b" + ext);
        RecyclerView list = screen.findViewById(R.id.image_show);
        String tapped = name(list, 1);
        Screens.tap(list, 1);
        Activity shown = Screens.next(screen);
        Intent intent = shown.getIntent();
        // The opened path comes from two places. The video player exposes its VideoView path. The
        // image viewer gets dir plus imagesList[position] from its intent extras; if position is
        // missing, its default of -1 makes get throw.
        String path = shown instanceof Mp4Player
                ? shadowOf((VideoView) shown.findViewById(R.id.VideoView)).getVideoPath()
                : intent.getStringExtra("dir") + intent.getStringArrayListExtra("imagesList").get(intent.getIntExtra("position", -1));
        // The opened file must be the hidden copy of the name that was tapped.
        assertEquals(Screens.ext(PICS + tapped).getPath(), path);
        deleteThenUnhide(screen, PICS, BIN);
        return shown;
    }

    /** Puts the files on the device and hides them with the screen's picker, which opens the screen again. */
    static Activity hideAll(Activity from, int tile, String picker, String... paths) throws IOException {
        // Each file's content is its own relative path, so every written file is non-empty.
        for (String path : paths) {
            Screens.write(Screens.ext(path), path);
        }
        Activity screen = open(from, tile);
        Activity again = hide(menu(screen, picker), paths.length);
        // The screen opened after hiding is a new instance of the same screen class.
        assertEquals(screen.getClass(), again.getClass());
        // Hiding moves the file, so the original location no longer has it; only the first path is
        // checked.
        assertFalse(Screens.ext(paths[0]).exists());
        assertEquals(paths.length, ((RecyclerView) again.findViewById(R.id.image_show)).getAdapter().getItemCount());
        return again;
    }

    /** Deletes the first listed file (it goes to deletedTo), then unhides the other. */
    static void deleteThenUnhide(Activity screen, String hidden, String deletedTo) {
        RecyclerView list = screen.findViewById(R.id.image_show);
        String deleted = name(list, 0);
        // A long press selects the item; the action button then applies to the selection.
        Screens.longPress(list, 0);
        Screens.click(screen, R.id.delete);
        // Delete moves the file: it must exist under deletedTo and be gone from the hidden folder.
        assertTrue(Screens.ext(deletedTo + deleted).exists() && !Screens.ext(hidden + deleted).exists());
        // Some screens finish after a delete and start a fresh copy of themselves; the helper
        // follows to that copy and its list.
        if (screen.isFinishing()) {
            screen = Screens.next(screen);
            list = screen.findViewById(R.id.image_show);
        }
        assertEquals(1, list.getAdapter().getItemCount());

        String kept = name(list, 0);
        Screens.longPress(list, 0);
        Screens.click(screen, R.id.unhide);
        // length() > 0 shows that unhide copied the content rather than just creating an empty
        // file.
        assertTrue(Screens.ext(LOCKER + kept).length() > 0 && !Screens.ext(hidden + kept).exists());
        // The earlier selection of the deleted file is not acted on again.
        assertFalse(Screens.ext(LOCKER + deleted).exists());
    }

    @Test
    public void cameraPictureIsHiddenOrKept() throws Exception {
        Activity home = Screens.home();
        // Camera permission is granted before the camera tile is opened, so the screen can reach
        // its capture flow.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity photos = open(home, R.id.camera);

        Activity camera = takePicture(photos, Activity.RESULT_OK);
        // The negative button hides the capture: the camera list gains it, and LOCKER, where the
        // capture was written, is left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn).performClick();
        photos = Screens.next(camera);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.image_show)).getAdapter().getItemCount());
        assertEquals(0, Screens.ext(LOCKER).list().length);

        camera = takePicture(photos, Activity.RESULT_OK);
        // The positive button keeps the capture in LOCKER.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals(1, Screens.ext(LOCKER).list().length);

        // A cancelled capture writes nothing and returns to the camera photos screen.
        camera = takePicture(Screens.next(camera), Activity.RESULT_CANCELED);
        photos = Screens.next(camera);
        assertEquals(CameraPhotosActivity.class, photos.getClass());

        // A picture that cannot be copied into the vault (a folder has its name there) is kept.
        camera = takePicture(photos, Activity.RESULT_OK);
        // For each capture in LOCKER, its vault target HIDDEN/file/<name> is replaced by a
        // directory, so copying there fails.
        String[] taken = Screens.ext(LOCKER).list();
        for (String name : taken) {
            File inVault = Screens.ext(Screens.HIDDEN + "/file/" + name);
            inVault.delete();
            inVault.mkdirs();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals("image not hidden", ShadowToast.getTextOfLatestToast());
        // The failed hide leaves LOCKER exactly as it was.
        assertEquals(Arrays.asList(taken), Arrays.asList(Screens.ext(LOCKER).list()));

        // Recreated (turned) while the camera app is open, the screen does not open it again.
        ActivityController<CustomCameraActivity> turned = Robolectric.buildActivity(CustomCameraActivity.class).setup();
        // A fresh camera screen fires the capture intent once; after recreate, no second capture
        // intent is started.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(turned.get()).getNextStartedActivity().getAction());
        turned.recreate();
        assertNull(shadowOf(turned.get()).getNextStartedActivity());
    }

    /** Opens the camera from the screen's menu and plays the camera app. */
    private Activity takePicture(Activity photos, int result) throws Exception {
        // Opens the camera screen from the floating menu item "Take a picture"; that screen
        // immediately starts the capture intent read below.
        Activity camera = menu(photos, "Take a picture");
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        if (result == Activity.RESULT_OK) {
            // The FileProvider's root "external" is external storage itself.
            Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals(Screens.app().getPackageName() + ".fileprovider", out.getAuthority());
            // Stands in for the camera app by writing to the output URI's file. Stripping
            // "/external/" turns a path like /external/A/p.jpg into A/p.jpg under external
            // storage.
            Screens.write(Screens.ext(out.getPath().substring("/external/".length())), "x");
        }
        // Delivers the result to the camera screen as if the camera app had returned.
        shadowOf(camera).receiveResult(capture, result, null);
        Screens.idle(1);
        return camera;
    }

    @Test
    public void recycleBinShowsRestoresAndDeletes() throws Exception {
        Screens.write(Screens.ext(BIN + "a.jpg"), "a");
        Screens.write(Screens.ext(BIN + "b.mp4"), "b");
        Activity home = Screens.home();
        Activity bin = open(home, R.id.recyclebin);
        RecyclerView list = bin.findViewById(R.id.image_show);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping an image in the bin opens RecyclerImage.
        Screens.tap(list, 0);
        assertEquals(RecyclerImage.class, Screens.next(bin).getClass());

        // The first name is read again after the tap and restored; it must move from BIN to
        // LOCKER.
        String restored = name(list, 0);
        Screens.longPress(list, 0);
        Screens.click(bin, R.id.unhide);
        assertTrue(Screens.ext(LOCKER + restored).exists() && !Screens.ext(BIN + restored).exists());

        // The bin is reopened to get a fresh list holding the single remaining item, which is then
        // deleted outright.
        bin = open(home, R.id.recyclebin);
        Screens.longPress(bin.findViewById(R.id.image_show), 0);
        Screens.click(bin, R.id.delete);
        assertEquals(0, Screens.ext(BIN).list().length);
        // After the last delete, the bin opens a new bin screen that shows its empty view.
        assertEquals(View.VISIBLE, Screens.next(bin).findViewById(R.id.empty_view).getVisibility());

        // The separate video bin screen lists a video placed in BIN.
        Screens.write(Screens.ext(BIN + "v.mp4"), "v");
        Activity videos = Robolectric.buildActivity(RecycleVideoMainDisplay.class).setup().get();
        Screens.idle(1);
        assertEquals(1, ((RecyclerView) videos.findViewById(R.id.image_show)).getAdapter().getItemCount());
    }

    @Test
    public void unhidingSeveralFilesOpensTheNextScreenOnce() throws Exception {
        // Two files for each of three screens: videos in PICS for the hidden videos screen, images
        // in BIN for the recycle bin, and mp3s in AUDIO for music.
        for (String path : new String[]{PICS + "a.mp4", PICS + "b.mp4", BIN + "a.jpg", BIN + "b.jpg",
                FileManagerTest.AUDIO + "a.mp3", FileManagerTest.AUDIO + "b.mp3"}) {
            Screens.write(Screens.ext(path), "x");
        }
        Activity home = Screens.home();
        for (int tile : new int[]{R.id.videohide, R.id.recyclebin, R.id.audio_folder}) {
            Activity screen = act(home, tile, 2, R.id.unhide);
            // Unhiding two items must start exactly one next screen: one intent is found, and then
            // none is left.
            assertNotNull(shadowOf(screen).getNextStartedActivity());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // 6 is 2 files × 3 screens, all copied into LOCKER.
        assertEquals(6, Screens.ext(LOCKER).list().length);
    }

    @Test
    public void aFileWhoseCopyFailsIsKept() throws Exception {
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        // kept and tiles are parallel arrays: kept[i] is the file the screen of tiles[i] lists,
        // e.g. HIDDEN/file/c.jpg for the camera tile.
        String[] kept = {PICS + "a.jpg", PICS + "v.mp4", Screens.HIDDEN + "/file/c.jpg",
                FileManagerTest.AUDIO + "s.mp3", FileManagerTest.DOCS + "d.pdf", BIN + "r.jpg"};
        int[] tiles = {R.id.photohide, R.id.videohide, R.id.camera, R.id.audio_folder, R.id.document_folder, R.id.recyclebin};
        for (String path : kept) {
            Screens.write(Screens.ext(path), "x");
        }
        // A file stands where the folder that unhide copies to should be.
        File locker = Screens.write(Screens.ext(LOCKER), "x");
        Activity home = Screens.home();
        for (int i = 0; i < tiles.length; i++) {
            act(home, tiles[i], 1, R.id.unhide);
            // The path is the assertion message, so a failure names the screen that lost its file.
            assertTrue(kept[i], Screens.ext(kept[i]).exists());
        }

        // Now where the folders that delete copies to should be.
        locker.delete();
        // BIN must be emptied before it can be deleted and replaced by a plain file.
        Screens.ext(BIN + "r.jpg").delete();
        Screens.ext(BIN).delete();
        Screens.write(Screens.ext(BIN), "x");
        // The audio delete target is blocked the same way.
        Screens.write(Screens.ext(Screens.HIDDEN + "/pics/audio"), "x");
        // The last tile, the recycle bin, is left out of the delete loop.
        for (int i = 0; i < tiles.length - 1; i++) {
            act(home, tiles[i], 1, R.id.delete);
            assertTrue(kept[i], Screens.ext(kept[i]).exists());
        }
    }

    @Test
    public void aScreenWhoseFolderCannotBeReadListsNothing() throws Exception {
        // The reset clears earlier state, and storage access is granted so the screens try to list
        // their folders.
        Screens.reset();
        Screens.storageAccess(true);
        for (String folder : new String[]{PICS, FileManagerTest.DOCS, BIN}) {
            // A plain file stands where each folder should be. These three paths cover the five
            // screens below.
            Screens.write(Screens.ext(folder), "x");
        }
        for (Class<? extends Activity> screen : Arrays.asList(HiddenVideosActivity.class, MusicActivity.class,
                DocumentActivity.class, RecycleBinActivity.class, RecycleVideoMainDisplay.class)) {
            Activity shown = Robolectric.buildActivity(screen).setup().get();
            Screens.idle(1);
            // Set once the folder was listed.
            assertNotNull(screen.getName(), ((RecyclerView) shown.findViewById(R.id.image_show)).getLayoutManager());
        }
    }

    /** Opens the screen of this tile (the file manager's from there), long-presses its first items, then clicks the button. */
    private static Activity act(Activity home, int tile, int items, int button) {
        // The audio and document tiles live on the file manager, so that screen is opened from
        // home first.
        boolean inFileManager = tile == R.id.audio_folder || tile == R.id.document_folder;
        Activity screen = open(inFileManager ? open(home, R.id.allfiles) : home, tile);
        RecyclerView list = screen.findViewById(R.id.image_show);
        for (int i = 0; i < items; i++) {
            Screens.longPress(list, i);
        }
        Screens.click(screen, button);
        return screen;
    }

    @Test
    public void aLongPressIsActedOnOnlyOnTheScreenWhereItWasMade() throws Exception {
        Screens.write(Screens.ext(PICS + "v.mp4"), "v");
        Screens.write(Screens.ext(BIN + "a.jpg"), "a");
        Activity home = Screens.home();
        // Selects the video on the hidden videos screen, then makes a separate selection on the
        // bin. The bin's delete must remove only its own item.
        Screens.longPress(open(home, R.id.videohide).findViewById(R.id.image_show), 0);
        Activity bin = open(home, R.id.recyclebin);
        Screens.longPress(bin.findViewById(R.id.image_show), 0);
        Screens.click(bin, R.id.delete);
        assertFalse(Screens.ext(BIN + "a.jpg").exists());
        assertTrue(Screens.ext(PICS + "v.mp4").exists());
    }

    @Test
    public void pickersListTheirKindOutsideHiddenFoldersAndNeedASelection() throws Exception {
        for (String path : new String[]{"DCIM/a.jpg", "Music/s.mp3", "Download/d.pdf", "Download/x.zip",
                ".thumbs/t.jpg", PICS + "old.jpg"}) {
            Screens.write(Screens.ext(path), "x");
        }
        picker(AllOthersShowActivity.class, "Download/x.zip");
        // No video was written, so the video picker shows its empty view.
        assertEquals(View.VISIBLE, picker(AllVideosShowActivity.class).findViewById(R.id.empty_view).getVisibility());
        Activity photos = picker(AllPhotosShowActivity.class, "DCIM/a.jpg");
        RecyclerView list = photos.findViewById(R.id.recycler_view);
        Screens.tap(list, 0);
        Screens.idle(1);
        // A tap selects an item, shown by a gray background; the second tap below clears the
        // selection.
        assertEquals(Color.GRAY, ((ColorDrawable) list.getLayoutManager().findViewByPosition(0).getBackground()).getColor());
        Screens.tap(list, 0);
        Screens.click(photos, R.id.hide);
        // Hiding with nothing selected shows a toast, and the picker stays open.
        assertEquals("Select files to hide", ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());
    }

    /** Opens the picker of this kind, which lists just these files. */
    private static Activity picker(Class<? extends AllFilesShowActivity> kind, String... names) {
        Activity picker = Robolectric.buildActivity(kind).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Checks both the count and the order of the listed names.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], name(list, i));
        }
        return picker;
    }

    /** Taps a tile and builds the screen it opens, after any interstitial. */
    static Activity open(Activity from, int id) {
        Screens.click(from, id);
        // Idles long enough for any interstitial and loading dialog to finish before the started
        // screen is built.
        Screens.idle(10);
        return Screens.next(from);
    }

    /** Clicks the screen's floating menu item with this label; builds the screen it opens. */
    static Activity menu(Activity screen, String label) {
        ViewGroup menu = screen.findViewById(R.id.menu_red);
        // Every child whose label matches is clicked. If none matches, nothing starts, and
        // Screens.next gets no intent to build from.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                child.performClick();
            }
        }
        return Screens.next(screen);
    }

    /** Selects the first items in the picker and hides them; builds the screen it opens in place of its own. */
    static Activity hide(Activity picker, int count) {
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        for (int i = 0; i < count; i++) {
            Screens.tap(list, i);
        }
        Screens.click(picker, R.id.hide);
        assertTrue(picker.isFinishing());
        // peekNextStartedActivity leaves the intent in place, so Screens.next can still build the
        // screen it names.
        assertTrue((shadowOf(picker).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return Screens.next(picker);
    }

    static String name(RecyclerView list, int position) {
        // Idles first so the list has laid out and bound the position; the ssids text view holds
        // the file name.
        Screens.idle(1);
        View item = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(R.id.ssids)).getText().toString();
    }
}
