package smart.calculator_test.gallerylock.calculator.vault.getallimages;

import androidx.appcompat.app.AppCompatActivity;

public class ImageMainDisplay extends AppCompatActivity {
}
