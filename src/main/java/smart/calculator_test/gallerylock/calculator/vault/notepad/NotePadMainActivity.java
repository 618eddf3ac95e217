package smart.calculator_test.gallerylock.calculator.vault.notepad;

import androidx.appcompat.app.AppCompatActivity;

public class NotePadMainActivity extends AppCompatActivity {
}
