package smart.calculator_test.gallerylock.calculator.vault.intruder;

import androidx.appcompat.app.AppCompatActivity;

public class IntruderAlertsActivity extends AppCompatActivity {
}
