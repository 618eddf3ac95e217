/*
 * Displays one image from the Intruder Pictures folder on external storage, chosen by the name
 * list and index in the launching intent, and loads it into a single ImageView with Glide.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;

public class IntruderImageDisplayActivity extends AppCompatActivity {
    public ArrayList<String> images;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_generate_display);

        Intent intent = getIntent();

        ImageView imagee=(ImageView)findViewById(R.id.imagee);

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            images = bundle.getStringArrayList("imagesList");
            // A missing position defaults to 0, the first name in the list.
            position = bundle.getInt("position", 0);
        }

        // The chosen name is joined to the folder path: with imagesList [a.jpg, b.jpg] and
        // position 1, Glide loads .../Intruder Pictures/b.jpg.
        Glide.with(this)
                .load(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/Intruder Pictures/" + images.get(position))
                .into(imagee);
    }
}
