package smart.calculator_test.gallerylock.calculator.vault.videos;

import androidx.appcompat.app.AppCompatActivity;

public class VideoDisplayMain extends AppCompatActivity {
}
