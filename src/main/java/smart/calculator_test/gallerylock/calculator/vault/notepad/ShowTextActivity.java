/*
 * Shows one note: reads the whole file named by the "path" extra into a byte array sized from the
 * file length, and decodes it with the platform default charset.
 */
package smart.calculator_test.gallerylock.calculator.vault.notepad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ActivityShowTextBinding;

public class ShowTextActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowTextBinding binding = ActivityShowTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        File note = new File(getIntent().getStringExtra("path"));
        // The int cast bounds a note to Integer.MAX_VALUE bytes; an empty file gives an empty
        // array and empty text.
        byte[] bytes = new byte[(int) note.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(note))) {
            in.readFully(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.showtext.setText(new String(bytes));
    }
}
