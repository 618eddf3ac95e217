/*
 * Saves a new note when the done button in the custom toolbar is tapped. The trimmed title becomes
 * the file name "<title>.txt" in the hidden notes folder, the body text is written to that file,
 * and the screen then closes.
 */
package smart.calculator_test.gallerylock.calculator.vault.notepad;

import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.databinding.MyCustomToolbarBinding;

public class WriteNoteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_note);
        EditText title = findViewById(R.id.note_title);
        EditText text = findViewById(R.id.note_text);
        // The toolbar is an included layout, so its binding is made from the view found by its id.
        MyCustomToolbarBinding.bind(findViewById(R.id.bar)).okDoneBtn.setOnClickListener(v -> {
            String name = title.getText().toString().trim();
            // A blank or all-space title keeps the screen open and writes nothing.
            if (name.isEmpty()) {
                Toast.makeText(this, "Enter a title", Toast.LENGTH_SHORT).show();
                return;
            }
            File dir = new File(Environment.getExternalStorageDirectory() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/notes");
            // mkdirs does nothing when the folder exists, so the first save is what creates it.
            dir.mkdirs();
            // FileWriter replaces any note with the same title: saving "Ideas" twice keeps only
            // the second text.
            try (FileWriter out = new FileWriter(new File(dir, name + ".txt"))) {
                out.write(text.getText().toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The screen closes even after a failed write, back to the list, which rereads the
            // folder in its onResume.
            finish();
        });
    }
}
