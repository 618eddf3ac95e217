/*
 * Shows one recycle bin picture: the name list and position from the starting intent select a file
 * name, which Glide loads from the recyclerbin folder under Pictures into the imagee view.
 */
package smart.calculator_test.gallerylock.calculator.vault.recyclerbin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;

public class RecyclerImage extends AppCompatActivity {

    public ArrayList<String> images;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_generate_display);
        Intent intent = getIntent();
        ImageView imagee=(ImageView)findViewById(R.id.imagee);


        if (intent != null) {
            images = intent.getExtras().getStringArrayList("imagesList");
            // Position falls back to 0 when the extra is absent, which shows the first name.
            position = intent.getExtras().getInt("position", 0);
        }

        // Only the bare name arrives, so this path must match the rootPath that RecycleBinActivity
        // listed; for position 1 of a.jpg, b.png, Glide loads .../recyclerbin/b.png.
        Glide.with(this).load(Environment.getExternalStorageDirectory()+ File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin/"+images.get(position)).into(imagee);

    }


}
