/*
 * Shows the image files stored in a dot-prefixed pics folder under external storage as a grid, and
 * lets the user select them, move them to a recycle-bin folder, or copy them out to
 * Pictures/calculatorlocker. onCreate wires the menu buttons and the unhide handler, then starts
 * an AsyncTask that lists file names through getFiles off the main thread. Its onPostExecute
 * builds the adapter and attaches the click, long-click and delete handlers. A long-click toggles
 * a path both in the adapter's selectedImages collection and in the image database. Delete works
 * from the adapter's collection, while unhide reads the paths back from the database. Both actions
 * move files through copyFileOrDirectory, which recurses over directories, calls copyFile for each
 * file and asks the media scanner to index each copy.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.ListIterator;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.adapters.OnlyImagesAdapter;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllPhotosShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.gallery.ImageDisplayMain;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageMainDisplay;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.helpers.CameraUtils;
import smart.calculator_test.gallerylock.calculator.vault.videos.VideoDisplayMain;

public class HiddenImagesActivity extends AppCompatActivity{
    public static File myfilepath;
    private FloatingActionMenu menuRed;
    private int id = 4;
    RecyclerView recyclerView;
    /**
     * Long-click writes selections through dbhelper, while the unhide handler reads paths through
     * mydatabasehelp; both are ImageDataBaseHelper instances built on this activity.
     */
    ImageDataBaseHelper dbhelper;
    ImageDataBaseHelper mydatabasehelp;
    /**
     * Holds bare file names such as "a.jpg", not full paths; full paths are rebuilt by prefixing
     * dirPath and "/". The delete handler edits this same list in place, and the viewer receives
     * it as an extra.
     */
    ArrayList<String> imageFiles = new ArrayList<>();
    /**
     * Set to the adapter's item count only when the folder holds at least one image; an empty
     * folder leaves the previous value.
     */
    public static int totalnumberpicture;
    int flag = 0;
    public Button images_share;
    File calculatorLockerDir;
    Button share,delete,unhide;
    public int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures);
        // Resolves to the external storage root followed by /Pictures/calculatorlocker, which is
        // the destination for unhidden images.
        calculatorLockerDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/calculatorlocker");

        dbhelper = new ImageDataBaseHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        unhide = findViewById(R.id.unhide);
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share = findViewById(R.id.share);
        delete = findViewById(R.id.delete);
        // The three mini buttons are built in code and added to menuRed in order; each one shares
        // the same icon and differs only in its label and target screen.
        final FloatingActionButton programFab1 = new FloatingActionButton(this);
        final FloatingActionButton programFab2 = new FloatingActionButton(this);
        final FloatingActionButton programFab3 = new FloatingActionButton(this);


        programFab1.setButtonSize(FloatingActionButton.SIZE_MINI);
        programFab1.setLabelText(getString(R.string.lorem));
        programFab1.setImageResource(R.drawable.ic_speaker_notes_black_24dp);

        programFab2.setButtonSize(FloatingActionButton.SIZE_MINI);
        programFab2.setLabelText(getString(R.string.lorem1));
        programFab2.setImageResource(R.drawable.ic_speaker_notes_black_24dp);


        programFab3.setButtonSize(FloatingActionButton.SIZE_MINI);
        programFab3.setLabelText(getString(R.string.lorem3));
        programFab3.setImageResource(R.drawable.ic_speaker_notes_black_24dp);

        menuRed = findViewById(R.id.menu_red);

        menuRed.addMenuButton(programFab1);
        menuRed.addMenuButton(programFab2);
        menuRed.addMenuButton(programFab3);

        // None of these handlers calls finish, so this screen stays on the back stack below the
        // opened one.
        programFab1.setOnClickListener(v -> {
            Intent intent = new Intent(HiddenImagesActivity.this, ImageDisplayMain.class);
            startActivity(intent);
        });
        programFab2.setOnClickListener(v -> {
            Intent intent = new Intent(HiddenImagesActivity.this, VideoDisplayMain.class);
            startActivity(intent);
        });
        programFab3.setOnClickListener(v -> {
            Intent intent = new Intent(HiddenImagesActivity.this, AllPhotosShowActivity.class);
            startActivity(intent);
        });

        unhide.setOnClickListener(v -> {
            // mkdir creates only the last folder, so this step succeeds only when Pictures already
            // exists.
            if(!calculatorLockerDir.exists()){
                calculatorLockerDir.mkdir();
            }
            // When the database holds no paths, nothing happens: there is no toast and no restart.
            if(!mydatabasehelp.getallimagespath().isEmpty()) {
                for(String mypath:mydatabasehelp.getallimagespath()) {
                    File fdelete = new File(mypath);

                    File fcopy = new File(String.valueOf(fdelete));
                    CameraUtils.refreshGallery(this,String.valueOf(calculatorLockerDir));
                    // Each selected file is copied into calculatorLockerDir under its own name, and
                    // the source is then removed, only after a whole copy, if it is a writable file.
                    if (copyFileOrDirectory(String.valueOf(fcopy), String.valueOf(calculatorLockerDir)) && fcopy.exists()) {
                        if (fcopy.isFile() && fcopy.canWrite()) {
                            fcopy.delete();

                        }

                    }
                    // This toast shows once per stored path, whether or not that path's copy
                    // succeeded.
                    Toast.makeText(HiddenImagesActivity.this,"Image saved in gallery",Toast.LENGTH_SHORT).show();
                }
                // Restarting the activity reruns onCreate, so the folder is rescanned and the
                // moved files drop out of the grid.
                Intent i=new Intent(HiddenImagesActivity.this,HiddenImagesActivity.class);
                startActivity(i);
                finish();
            }
        });
        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                // The field itself is reassigned here, so onPostExecute and every handler read
                // this same list rather than the strings parameter.
                imageFiles = getFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics");
                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);

                // A single-column layout is set first; it is replaced by the three-column grid
                // only when images are found.
                recyclerView.setLayoutManager(new LinearLayoutManager(HiddenImagesActivity.this));

                String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics";
                OnlyImagesAdapter imageAdapter = new OnlyImagesAdapter(imageFiles, dirPath);
                if (imageAdapter.getItemCount() == 0) {
                    findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.empty_view).setVisibility(View.GONE);

                    totalnumberpicture = imageAdapter.getItemCount();
                    final RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(HiddenImagesActivity.this, 3);
                    // Stored selections are cleared on each load that finds images, so paths left
                    // from an earlier visit cannot feed the unhide handler.
                    dbhelper.allimagesdelete();
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(imageAdapter);
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(HiddenImagesActivity.this, recyclerView, new MainRecyclerViewer.ClickListener() {

                        @Override
                        public void onClick(View view, int position) {
                            Intent intent = new Intent(HiddenImagesActivity.this, ImageMainDisplay.class);
                            // This directory ends with "/", unlike dirPath, so the viewer must
                            // join it directly to a name from imagesList.
                            intent.putExtra("dir", Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/");
                            intent.putExtra("imagesList", imageFiles);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }

                        @Override
                        public void onLongClick(View view, int position) {
                            // Both buttons appear on any long-click, including one that deselects
                            // the last selected item.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);
                            // The selection key is dirPath plus "/" plus the name. The delete
                            // handler builds filePath and path the same way, so the three must stay
                            // identical or selected items will not match.
                            String inputFilePath = dirPath + "/" + imageFiles.get(position);
                            // Toggle selection and keep the selected paths in the database
                            if (imageAdapter.selectedImages.contains(inputFilePath)) {
                                imageAdapter.selectedImages.remove(inputFilePath);
                                view.setBackgroundColor(Color.BLACK);
                                dbhelper.deleteimage(inputFilePath);
                            } else {
                                imageAdapter.selectedImages.add(inputFilePath);
                                view.setBackgroundColor(Color.GRAY);
                                dbhelper.InsertPathData(inputFilePath);
                            }
                        }
                    }));

                    // The handler is attached only when the grid is non-empty, so on an empty
                    // folder the delete button has no handler.
                    delete.setOnClickListener(v ->
                    {
                        boolean flag = false;
                        Log.e("TAG", "Before Size: " + imageFiles.size());
                        // The first pass copies each selected file into the recycle-bin folder and
                        // deletes the original once the copy is whole. The flag turns true if at
                        // least one delete succeeds.
                        for (int i = 0; i < imageFiles.size(); i++) {
                            String filePath = dirPath + "/" + imageFiles.get(i);
                            if (imageAdapter.selectedImages.contains(filePath)) {
                                File myFile = new File(filePath);
                                // The recycle bin sits under Pictures with the same dot-prefixed
                                // subpath, so a moved file keeps its name there, and a second file
                                // with that name overwrites it.
                                String recycleBinDir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin";
                                if (copyFileOrDirectory(myFile.getPath(), recycleBinDir) && myFile.exists()) {
                                    if (myFile.delete()) {
                                        flag = true;
                                    }
                                }
                            }
                        }
                        // If no delete succeeded, the list and the selection are left as they are.
                        // If any succeeded, every selected name is dropped from the list.
                        if (flag) {
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that ArrayList raises when a
                            // for-each loop removes elements.
                            ListIterator<String> iterator = imageFiles.listIterator();
                            while (iterator.hasNext()) {
                                String path = dirPath + "/" + iterator.next();
                                if (imageAdapter.selectedImages.contains(path)) {
                                    iterator.remove();
                                }
                            }
                            delete.setVisibility(View.GONE);
                            unhide.setVisibility(View.GONE);
                            // The adapter's selection is emptied, but the database rows written on
                            // long-click stay until the next load clears them.
                            imageAdapter.selectedImages.clear();
                            // A full refresh is needed because several positions may have vanished
                            // at once.
                            imageAdapter.notifyDataSetChanged();
                            Log.e("TAG", "After Size: " + imageFiles.size());
                            Toast.makeText(HiddenImagesActivity.this, "Selected Files Removed Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(HiddenImagesActivity.this, "Select Files To Remove", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        }.execute();
    }



    /**
     * Returns names only, in whatever order listFiles gives them, filtered to four image suffixes.
     */
    public ArrayList<String> getFiles(String pth){
        ArrayList<String> al = new ArrayList<String>();
        File home = new File(pth);
        // mkdirs creates the folder on first use, so the listing below sees an empty directory
        // instead of a missing one.
        home.mkdirs();
        File[] listFiles = home.listFiles();
        // listFiles returns null if the path is not a readable directory; in that case the result
        // is an empty list.
        if(listFiles != null) {
            for(File file : listFiles){
                // endsWith is case-sensitive: "a.jpg" is kept but "A.JPG" is skipped. Directories
                // whose names end in one of these suffixes are also kept.
                if(file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".jpeg"))
                    al.add(file.getName());
            }
        }
        return al;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The destination is dstDir plus the source name. For example, copying "/x/a.jpg" into "/y"
     * writes "/y/a.jpg". A directory becomes "/y/<dirname>" and its entries are copied into it
     * recursively. Returns whether everything was copied.
     */
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            // For example, a srcDir of "/x/a.jpg" and a dstDir of "/y" give a dst of "/y/a.jpg".
            File dst = new File(dstDir, src.getName());
            Uri parse = Uri.parse(dstDir);


            if (src.isDirectory()) {

                // list() returns null for an unreadable directory. The resulting exception is
                // caught below, and the copy reports a failure.
                String files[] = src.list();
                int filesLength = files.length;
                // Each child copies into dst's path, so "/x/d/b.png" copied into "/y" lands at
                // "/y/d/b.png". The first failing child stops the loop, and entries already copied
                // stay in place.
                for (String file : files) {
                    String src1 = (new File(src, file).getPath());
                    String dst1 = dst.getPath();
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                // copyFile rethrows its IOException, which reaches the catch below and turns the
                // result into false, so no scan is requested for a failed copy.
                copyFile(src, dst);
                myrefresh(this, String.valueOf(dst));
            }
            // An empty source directory has nothing to copy, creates nothing at the destination,
            // and still returns true.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Missing parent folders are created first so the output stream can open. A failure to create
     * the file is only logged, and the open below reports its own error to the caller.
     */
    public static void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        // createNewFile is attempted only when the file is missing; an existing destination is
        // reused.
        if (!dst.exists()) {
            try {
                dst.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        try {
            inChannel = new FileInputStream(src).getChannel();
            // Opening a FileOutputStream truncates an existing destination, so a file with the
            // same name is overwritten rather than appended to.
            outChannel = new FileOutputStream(dst).getChannel();
            // The copy covers the source length measured when inChannel.size() is called, starting
            // at destination offset 0.
            outChannel.transferFrom(inChannel, 0, inChannel.size());

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Each channel is closed on its own so that a failure to close the first does not keep
            // the second open; errors from close are only logged and never reach the caller.
            if(inChannel != null)
                try {
                    inChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if(outChannel != null)
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Requests an asynchronous media-store scan of one path so that a new copy can appear in
     * gallery apps. The call returns before the scan finishes.
     */
    public void myrefresh(Context context, String path) {
        // A null MIME type array lets the scanner infer each file's type from its extension; the
        // completion callback does nothing.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }
}
