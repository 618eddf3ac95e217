/*
 * Tests the notepad opened from home: writing notes through the editor, listing them, showing one,
 * and refusing a blank title. Each note is stored as a .txt file named by its title under the
 * vault's hidden folder in external storage. After every save, write() resumes the notepad screen
 * by hand, as returning to it would.
 */
package smart.calculator_test.gallerylock.calculator.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotepadTest {

    @Test
    public void writesTwoNotesListsThemAndShowsOne() {
        Activity notes = notepad();
        // A successful save finishes the editor.
        assertTrue(write(notes, "Shopping", "milk, eggs").isFinishing());
        write(notes, "Ideas", "a calculator that hides things");

        assertTrue(Screens.ext(Screens.HIDDEN + "/file/notes/Shopping.txt").exists());
        ListView list = notes.findViewById(R.id.notes_list);
        assertEquals(2, list.getCount());
        // The list order is not assumed: whichever position holds "Shopping", the other one must
        // hold "Ideas".
        int shopping = list.getItemAtPosition(0).equals("Shopping") ? 0 : 1;
        assertEquals("Ideas", list.getItemAtPosition(1 - shopping));
        // The clicked position is passed as both the position and the id, with no item view.
        list.performItemClick(null, shopping, shopping);
        Activity shown = Screens.next(notes);
        assertEquals("milk, eggs", ((TextView) shown.findViewById(R.id.showtext)).getText().toString());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        Activity notes = notepad();
        // A title of a single space counts as empty, so the editor stays open and nothing is
        // written, not even the notes folder.
        Activity editor = write(notes, " ", "no title");

        assertFalse(editor.isFinishing());
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) notes.findViewById(R.id.notes_list)).getCount());
        assertFalse(Screens.ext(Screens.HIDDEN + "/file/notes").exists());
    }

    private static Activity notepad() {
        Activity home = Screens.home();
        Screens.click(home, R.id.notepad);
        return Screens.next(home);
    }

    /** "New note" from the FAB menu, the two fields typed, ok pressed, then back at the list. */
    private static Activity write(Activity notes, String title, String text) {
        ((ViewGroup) notes.findViewById(R.id.menu_red)).getChildAt(0).performClick();
        Activity editor = Screens.next(notes);
        ((EditText) editor.findViewById(R.id.note_title)).setText(title);
        ((EditText) editor.findViewById(R.id.note_text)).setText(text);
        Screens.click(editor, R.id.ok_done_btn);
        // Calls the notepad's onResume directly, as coming back from the editor would, so its list
        // can pick up the saved file.
        new Instrumentation().callActivityOnResume(notes);
        return editor;
    }
}
