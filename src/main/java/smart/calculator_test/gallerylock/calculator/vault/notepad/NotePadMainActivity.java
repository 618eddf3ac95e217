/*
 * Lists the text notes kept in the hidden notes folder on external storage and opens them.
 * onCreate adds a mini "New note" button to the floating menu that opens WriteNoteActivity, and
 * wires list taps to ShowTextActivity with the note's full path. onResume rescans the folder into
 * two index-aligned lists: FileName entries holding the paths, and bare titles for the adapter.
 */
package smart.calculator_test.gallerylock.calculator.vault.notepad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.databinding.NotePadMainBinding;

public class NotePadMainActivity extends AppCompatActivity {
    NotePadMainBinding binding;
    /**
     * Index-aligned with the adapter's names, so a list position picks the matching file.
     */
    ArrayList<FileName> notes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotePadMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FloatingActionButton newNote = new FloatingActionButton(this);
        newNote.setButtonSize(FloatingActionButton.SIZE_MINI);
        newNote.setLabelText("New note");
        newNote.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        binding.menuRed.addMenuButton(newNote);
        newNote.setOnClickListener(v -> startActivity(new Intent(this, WriteNoteActivity.class)));
        binding.notesList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ShowTextActivity.class).putExtra("path", notes.get(position).getPath())));
    }

    // Rebuilt on every return, so a note saved in the editor shows at once.
    @Override
    protected void onResume() {
        super.onResume();
        notes.clear();
        ArrayList<String> names = new ArrayList<>();
        // listFiles gives null when the folder does not exist yet, as before the first note is
        // saved; that case yields an empty list.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/notes").listFiles();
        if (files != null) {
            for (File file : files) {
                FileName note = new FileName();
                // replace drops each ".txt" anywhere in the name, so "plan.txt" is listed as
                // "plan".
                note.setFilename(file.getName().replace(".txt", ""));
                note.setPath(file.getPath());
                notes.add(note);
                names.add(note.getFilename());
            }
        }
        // A fresh adapter is set on each resume; rows follow the order listFiles returns, which
        // Java leaves unspecified.
        binding.notesList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
