package smart.calculator_test.gallerylock.calculator.vault.activities;

import androidx.appcompat.app.AppCompatActivity;

public class OtherActivity extends AppCompatActivity {
}
