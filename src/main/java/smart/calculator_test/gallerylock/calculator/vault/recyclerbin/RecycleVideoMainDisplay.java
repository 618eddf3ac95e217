/*
 * Shows the recycle bin folder through VideoActivityAdapter. GetFolders runs on an AsyncTask
 * worker and fills imageFiles. onPostExecute then either shows the tv_msg text for an empty folder
 * or installs the grid and a touch listener. A tap starts Mp4Player with the whole name list and
 * the tapped position, and a long press only shows that position in a toast.
 */
package smart.calculator_test.gallerylock.calculator.vault.recyclerbin;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.adapters.VideoActivityAdapter;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.getallVideos.Mp4Player;

/**
 * Lists files from the recycle bin folder in a four-column grid, with their thumbnails.
 */
public class RecycleVideoMainDisplay extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageDataBaseHelper mydatabasehelp;
    ArrayList<String> imageFiles = new ArrayList<>();
    Button delete;
    public static File myfilepath;

    public LinearLayout images_share;
    Button share;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_recyclerview);


        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        mydatabasehelp = new ImageDataBaseHelper(this);


        images_share=(LinearLayout) findViewById(R.id.images_share);


        // Listing source, the recycle bin that deleted files are copied to; every entry is taken,
        // with no filter on extension.
        final String rootPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin";


        new AsyncTask<Void, Void, ArrayList<String>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... params) {


                // Written into the field on the worker thread; onPostExecute and the tap handler
                // read the field rather than result.
                imageFiles = GetFolders(rootPath);

                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // Kept only for an empty folder; a non-empty one replaces it with the grid below.
                recyclerView.setLayoutManager(new LinearLayoutManager(RecycleVideoMainDisplay.this));
                // The adapter gets names from rootPath and finds them in the same folder.
                VideoActivityAdapter adapter = new VideoActivityAdapter(imageFiles, rootPath);

                // Zero when the folder cannot be listed or is empty; since every entry counts, a
                // lone subfolder still fills a cell.
                if (adapter.getItemCount() == 0) {

                    ((TextView) findViewById(R.id.tv_msg)).setVisibility(View.VISIBLE);


                } else {
                    ((TextView) findViewById(R.id.tv_msg)).setVisibility(View.GONE);

                    // Four columns, so position 4, the fifth cell, starts the second row.
                    RecycleVideoMainDisplay.this.recyclerView.setLayoutManager(new GridLayoutManager(RecycleVideoMainDisplay.this, 4));
                    RecycleVideoMainDisplay.this.recyclerView.setAdapter(adapter);
                    // MainRecyclerViewer reports taps and long presses on the grid's cells with
                    // their adapter positions.
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(RecycleVideoMainDisplay.this, RecycleVideoMainDisplay.this.recyclerView, new MainRecyclerViewer.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {

                            // The extras carry bare names with no folder, together with the index
                            // of the tapped cell in imageFiles.
                            Intent intent = new Intent(RecycleVideoMainDisplay.this, Mp4Player.class);
                            intent.putExtra("imagesList", imageFiles);
                            intent.putExtra("position", position);
                            startActivity(intent);


                        }

                        @Override
                        public void onLongClick(View view, final int position) {
                            // A long press only reports the index, so the third cell shows 2.
                            Toast.makeText(RecycleVideoMainDisplay.this, position+"", Toast.LENGTH_SHORT).show();

                        }
                    }));

                }
            }
        }.execute();

    }

    /**
     * Returns the names of all entries, folders included, after creating rootPath if needed; if
     * the folder cannot be read, the list is empty.
     */
    public ArrayList<String> GetFolders(String rootPath) {

        ArrayList<String> mImages = new ArrayList<>();
        File path = new File(rootPath);
        // mkdirs also creates any missing parents; its result is not read, and the null test below
        // handles a folder that still does not exist.
        path.mkdirs();

        File[] files = path.listFiles();
        // listFiles gives null when the path is not a readable directory.
        if (files == null) {
            return mImages;
        }

        for (int i = 0; i < files.length; i++) {


            String name = files[i].getName();

            mImages.add(name);


        }
        return mImages;
    }


}
