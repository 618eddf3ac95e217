package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import androidx.appcompat.app.AppCompatActivity;

public class AllVideosShowActivity extends AppCompatActivity {
}
