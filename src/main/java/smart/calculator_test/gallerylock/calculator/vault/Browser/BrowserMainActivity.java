package smart.calculator_test.gallerylock.calculator.vault.Browser;

import androidx.appcompat.app.AppCompatActivity;

public class BrowserMainActivity extends AppCompatActivity {
}
