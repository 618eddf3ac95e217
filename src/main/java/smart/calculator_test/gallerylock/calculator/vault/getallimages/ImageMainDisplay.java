package smart.calculator_test.gallerylock.calculator.vault.getallimages;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Shows one image: the folder in "dir" (with its trailing slash) joined to the name at "position"
 * in "imagesList".
 */
public class ImageMainDisplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_generate_display);
        ImageView imagee = findViewById(R.id.imagee);
        Intent intent = getIntent();
        ArrayList<String> images = intent.getStringArrayListExtra("imagesList");
        // "dir" is joined as plain text, so it must end with a separator: "/a/b/" + "x.jpg" gives
        // "/a/b/x.jpg".
        Glide.with(this).load(intent.getStringExtra("dir") + images.get(intent.getIntExtra("position", 0))).into(imagee);
    }
}
