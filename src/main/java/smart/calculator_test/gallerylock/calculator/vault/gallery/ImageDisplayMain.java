package smart.calculator_test.gallerylock.calculator.vault.gallery;

import androidx.appcompat.app.AppCompatActivity;

public class ImageDisplayMain extends AppCompatActivity {
}
