package smart.calculator_test.gallerylock.calculator.vault.getallVideos;

import androidx.appcompat.app.AppCompatActivity;

public class Mp4Player extends AppCompatActivity {
}
