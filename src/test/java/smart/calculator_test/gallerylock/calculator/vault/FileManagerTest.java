/*
 * Robolectric tests for the file manager reached from the home screen: its five folder tiles, its
 * native ad area, and the hide, open, play, unhide and delete flows for music, documents and other
 * files. Most tests start at the home screen, open the file manager tile, then a folder tile,
 * using the static helpers of HideFilesTest (open, hideAll, hide, name, deleteThenUnhide) and the
 * Screens helpers. Files are written to external storage first and hidden through a picker. Each
 * test then checks paths under AUDIO or DOCS and the intents the screens start.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.BIN;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.deleteThenUnhide;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.hide;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.hideAll;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.name;
import static smart.calculator_test.gallerylock.calculator.vault.HideFilesTest.open;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import smart.calculator_test.gallerylock.calculator.vault.activities.DocumentActivity;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.FileManagerActivity;
import smart.calculator_test.gallerylock.calculator.vault.utils.AdmobUtils;

/** Jobs 15 to 18: the file manager, music, documents and others. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    /**
     * Hidden music lands here, relative to external storage; HideFilesTest also writes here
     * directly for its unhide and copy-failure cases.
     */
    static final String AUDIO = Screens.HIDDEN + "/file/pics/audio/";
    /**
     * Hidden documents live here, relative to external storage; aDocumentNoAppOpensIsToldOf and
     * HideFilesTest write files here without a picker.
     */
    static final String DOCS = Screens.HIDDEN + "/file/documents/";

    @Test
    public void fileManagerOpensItsFiveFoldersAndShowsItsAd() {
        Activity files = open(Screens.home(), R.id.allfiles);
        // The loading layout must already be gone once the screen is built.
        assertEquals(View.GONE, files.findViewById(R.id.loadingLayout).getVisibility());
        // folders and screens are parallel arrays: the tile at index i must start the activity
        // whose class name ends with screens[i]. For example, index 2, audio_folder, must start a
        // class ending in ".MusicActivity".
        int[] folders = {R.id.pic_folder, R.id.video_folder, R.id.audio_folder, R.id.document_folder, R.id.other_folder};
        String[] screens = {"AllPhotosShowActivity", "AllVideosShowActivity", "MusicActivity", "DocumentActivity", "OtherActivity"};
        for (int i = 0; i < folders.length; i++) {
            Screens.click(files, folders[i]);
            Screens.idle(10);
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only the
            // start caused by its own click.
            assertTrue(shadowOf(files).getNextStartedActivity().getComponent().getClassName().endsWith("." + screens[i]));
        }
        // An ad that fails to show closes the loading dialog and opens the folder without it.
        AdmobUtils.Companion.setLastInterstitialShownTime(0);
        AdmobUtils.Companion.setMInterstitialAd(HomeTest.failingToShow());
        Screens.click(files, R.id.pic_folder);
        Screens.idle(10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(files).getNextStartedActivity().getComponent().getClassName().endsWith(".AllPhotosShowActivity"));

        // The flag is set before the activity is built, so the new file manager's ad request sees
        // it and the native ad layout must end up gone.
        StandIn.noFill = true;
        files = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        Screens.idle(1);
        assertEquals(View.GONE, files.findViewById(R.id.nativeLayout).getVisibility());
    }

    @Test
    public void musicIsHiddenPlayedUnhiddenAndDeleted() throws Exception {
        Activity files = open(Screens.home(), R.id.allfiles);
        // Writes Music/a.mp3 and Music/b.mp3, hides both through the picker labelled "audio
        // gallery", and gets back a fresh music screen.
        Activity music = hideAll(files, R.id.audio_folder, "audio gallery", "Music/a.mp3", "Music/b.mp3");
        RecyclerView list = music.findViewById(R.id.image_show);

        // The shown name is read before tapping, so the hidden path is built from what the list
        // displays, without assuming any sort order.
        String tapped = name(list, 1);
        String path = Screens.ext(AUDIO + tapped).getPath();
        // Registers a 1000 ms duration with no preparation delay for that exact path, so the
        // shadow player can prepare and start from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer as it is created; players.get(0) below treats the first one
        // created as the one that plays.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Screens.tap(list, 1);
        Activity player = Screens.next(music);
        Screens.click(player, R.id.play);
        ShadowMediaPlayer shadow = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(path), shadow.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        // The pause and stop controls are found by their visible text, because no id is used for
        // them here.
        button(player, "Pause").performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        Screens.click(player, R.id.play);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        button(player, "Stop").performClick();
        // Stop must leave the player in END, the state reached after release, not in STOPPED.
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());

        // Deleted music goes to HIDDEN/pics/audio/, not to the recycle bin used for photos and
        // documents.
        deleteThenUnhide(music, AUDIO, Screens.HIDDEN + "/pics/audio/");
    }

    @Test
    public void documentsAreHiddenOpenedUnhiddenAndDeleted() throws Exception {
        Activity files = open(Screens.home(), R.id.allfiles);
        Activity docs = hideAll(files, R.id.document_folder, "Browse files", "Download/d.pdf", "Documents/t.txt");
        RecyclerView list = docs.findViewById(R.id.image_show);
        // Both hidden items are opened in turn. The MIME type is chosen by extension: d.pdf
        // expects application/pdf and t.txt expects text/plain.
        for (int i = 0; i < 2; i++) {
            String tapped = name(list, i);
            Screens.tap(list, i);
            assertOpens(docs, tapped, tapped.endsWith(".pdf") ? "application/pdf" : "text/plain");
        }

        deleteThenUnhide(docs, DOCS, BIN);
    }

    @Test
    public void othersAreHiddenAndOpened() throws Exception {
        Screens.write(Screens.ext("Download/x.zip"), "x");
        Activity files = open(Screens.home(), R.id.allfiles);
        Activity others = open(files, R.id.other_folder);
        // The zip is on disk but not yet hidden, so the others screen starts empty.
        assertEquals(View.VISIBLE, others.findViewById(R.id.empty_view).getVisibility());
        Screens.click(others, R.id.menu);
        // The menu opens the picker, where the single zip is selected and hidden; the others
        // screen then reopens with it.
        others = hide(Screens.next(others), 1);
        Screens.tap(others.findViewById(R.id.image_show), 0);
        assertOpens(others, "x.zip", "application/zip");
    }

    @Test
    public void aDocumentNoAppOpensIsToldOf() throws Exception {
        // After the reset, the only document is d.pdf, written straight into the hidden folder
        // with no picker.
        Screens.reset();
        Screens.write(Screens.ext(DOCS + "d.pdf"), "d");
        Activity docs = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // screen's no-app branch runs and shows its toast.
        shadowOf(Screens.app()).checkActivities(true);
        Screens.tap(docs.findViewById(R.id.image_show), 0);
        assertEquals("No application found which can open the file", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the next started intent: a view action, a content URI from the app's
     * "<package>.fileprovider" authority whose path ends in "/name", the given MIME type, and a
     * read grant.
     */
    private static void assertOpens(Activity screen, String name, String type) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Screens.app().getPackageName() + ".fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/" + name));
        assertEquals(type, view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Finds views by displayed text and returns the first in tree order; with no match, get(0)
     * throws and the test fails.
     */
    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
