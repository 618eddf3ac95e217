/*
 * Reads the vault's others folder once in onCreate and shows its file names in a three-column
 * grid, with an empty view when there are none. The menu button opens the picker for device files
 * of this kind. A tap rebuilds the full path and hands it to DocumentActivity.openFile. Files
 * added later appear only when the screen is created again.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.adapters.OnlyImagesAdapter;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllOthersShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;

/** Lists the hidden files of other kinds, as DocumentActivity lists documents; a tap opens one. */
public class OtherActivity extends AppCompatActivity {
    /**
     * Holds bare names only; the folder is prepended again by the adapter and by the tap handler.
     */
    ArrayList<String> imageFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        findViewById(R.id.menu).setOnClickListener(v -> startActivity(new Intent(this, AllOthersShowActivity.class)));
        // This is the same folder below external storage that AllOthersShowActivity moves files
        // into.
        String home = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/others";
        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the empty view shows.
        File[] files = new File(home).listFiles();
        if (files != null) {
            for (File file : files) {
                imageFiles.add(file.getName());
            }
        }
        findViewById(R.id.empty_view).setVisibility(imageFiles.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = findViewById(R.id.image_show);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new OnlyImagesAdapter(imageFiles, home));
        recyclerView.addOnItemTouchListener(new MainRecyclerViewer(this, recyclerView, new MainRecyclerViewer.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                DocumentActivity.openFile(OtherActivity.this, new File(home + "/" + imageFiles.get(position)));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
