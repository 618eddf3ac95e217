/*
 * Shows the image files kept in a fixed folder under external storage as a three-column grid, and
 * moves every path returned by the database helper either to a recycle-bin folder or to a public
 * Pictures folder. onCreate builds the views and a floating menu, lists the folder on a background
 * AsyncTask, and then, on the main thread, wires the grid, tap, long-press and the delete and
 * unhide buttons. Delete and unhide share one loop: copyFileOrDirectory copies each path, copyFile
 * moves the bytes, myrefresh asks the media scanner to index the copy, and a source file is
 * deleted only after its copy succeeds. Both actions then restart this activity so the grid is
 * rebuilt from disk.
 */
package smart.calculator_test.gallerylock.calculator.vault.CameraPhotos;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.activities.CustomCameraActivity;
import smart.calculator_test.gallerylock.calculator.vault.adapters.ImageAdapter;
import smart.calculator_test.gallerylock.calculator.vault.gallery.ImageDisplayMain;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageMainDisplay;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.models.ImageShowModel;
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass;
import smart.calculator_test.gallerylock.calculator.vault.videos.VideoDisplayMain;

public class CameraPhotosActivity extends AppCompatActivity {
    private int id = 4;
    RecyclerView recyclerView;
    public int position;
    ArrayList<String> picture_url_array;
    String picss;
    int Size;
    public Button images_share;
    public static File myfilepath;
    /**
     * Static, so it keeps the item count from the last instance that found images; it is set only
     * when the adapter is non-empty.
     */
    public static int totalnumberpicture;
    /**
     * Holds bare file names, not full paths, so every consumer must join them with the folder
     * path. The background thread assigns this field and onPostExecute reads it afterwards.
     */
    ArrayList<String> imageFiles = new ArrayList<>();
    Button share,delete,unhide;
    /**
     * Supplies the paths that delete and unhide act on; these come from the helper, not from the
     * grid's list.
     */
    ImageDataBaseHelper mydatabasehelp;
    Cursor c;
    ArrayList<ImageShowModel> arraylist;
    File dir;
    int flag = 0;
    private FloatingActionMenu menuRed;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_camera_photo_show);

        preferenceClass = new PreferenceClass(getApplicationContext());
        LinearLayout adView = findViewById(R.id.banner_container);
        // Target folder for unhide. For example, with a storage root of /storage/emulated/0 it
        // becomes /storage/emulated/0/Pictures/calculatorlocker.
        dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/calculatorlocker");


        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        final ImageView cameraphoto = (ImageView) findViewById(R.id.picturebtn);
        final ImageView cameravideo = (ImageView) findViewById(R.id.videobtn);
        final LinearLayout fl = (LinearLayout) findViewById(R.id.fabbuttonopen);

        unhide = (Button) findViewById(R.id.unhide);
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share = (Button) findViewById(R.id.share);
        delete = (Button) findViewById(R.id.delete);
        // The three mini buttons are added to the menu in this order. Only the third calls
        // finish(), so leaving the camera screen does not return to this activity.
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
        programFab3.setLabelText(getString(R.string.lorem2));
        programFab3.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        menuRed = findViewById(R.id.menu_red);
        menuRed.addMenuButton(programFab1);
        menuRed.addMenuButton(programFab2);
        menuRed.addMenuButton(programFab3);
        programFab1.setOnClickListener((view) -> {
            startActivity(new Intent(CameraPhotosActivity.this, ImageDisplayMain.class));
        });
        programFab2.setOnClickListener((view) -> {
            startActivity(new Intent(CameraPhotosActivity.this, VideoDisplayMain.class));
        });
        programFab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CameraPhotosActivity.this, CustomCameraActivity.class);
                startActivity(i);
                finish();
            }
        });

        // The directory listing runs off the main thread. All view work is kept in onPostExecute,
        // which runs on the main thread after doInBackground returns.
        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                imageFiles = GetFolders(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file");
                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);
                // The linear manager stays only when the folder holds no images. In that case no
                // adapter is set and the delete and unhide listeners are never attached, so those
                // buttons do nothing.
                recyclerView.setLayoutManager(new LinearLayoutManager(CameraPhotosActivity.this));
                ImageAdapter adapter = new ImageAdapter(imageFiles, Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file");
                if (adapter.getItemCount() != 0) {

                    totalnumberpicture = adapter.getItemCount();
                    recyclerView.setLayoutManager(new GridLayoutManager(CameraPhotosActivity.this, 3));
                    recyclerView.setAdapter(adapter);
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(CameraPhotosActivity.this, recyclerView, new MainRecyclerViewer.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            Intent intent = new Intent(CameraPhotosActivity.this, ImageMainDisplay.class);
                            // The folder path ends with "/" so the viewer can append a name from
                            // imagesList directly; position indexes that same list.
                            intent.putExtra("dir",
                                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/");
                            intent.putExtra("imagesList", imageFiles);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                            // A long press only reveals the two buttons. Its position is ignored,
                            // because both actions take their paths from the database helper.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);

                        }
                    }));



                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Nothing happens when the helper returns no paths: no copy, no toast
                            // and no restart.
                            if (!mydatabasehelp.getallimagespath().isEmpty()) {

                                ArrayList<String> paths = mydatabasehelp.getallimagespath();
                                final ArrayList<Uri> urlList = new ArrayList<>();

                                for (String mypath : paths) {
                                    File f = new File(mypath);

                                    urlList.add(Uri.fromFile(f));
                                    File file = new File(String.valueOf(f));
                                    // copyFileOrDirectory places each source at
                                    // target_path/<name>; for example, /x/a.jpg becomes
                                    // .../recyclerbin/a.jpg. Two sources with the same name end up
                                    // at one target, and the later copy replaces the earlier one.
                                    final String target_path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin";

                                    // copyFileOrDirectory prints copy errors and reports them, so a
                                    // file whose copy failed is not deleted.
                                    boolean copied = copyFileOrDirectory(String.valueOf(file), target_path);
                                    Log.d(" target_path", mypath);

                                    // Deletion needs a successful copy and a regular, writable
                                    // file. A directory path can be copied but is never deleted
                                    // here.
                                    if (copied && file.exists()) {
                                        if (file.isFile() && file.canWrite()) {
                                            file.delete();
                                            Log.d("d_file", file.getName());
                                        }
                                    }

                                }
                                // Restarting this activity re-runs the listing, so removed files
                                // drop out of the grid.
                                Intent i = new Intent(CameraPhotosActivity.this, CameraPhotosActivity.class);
                                startActivity(i);
                                finish();
                                Toast.makeText(CameraPhotosActivity.this, "deleted successfully", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    unhide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Creates the unhide folder if it is missing; copyFile would also
                            // create the parent folders of each target file.
                            if (!dir.exists()) {
                                dir.mkdir();
                                Log.d("hangcheck", dir.toString());
                            } else {
                                Log.d("hangcheck", " bna hai");
                            }

                            if (!mydatabasehelp.getallimagespath().isEmpty()) {
                                ArrayList<String> paths = mydatabasehelp.getallimagespath();
                                final ArrayList<Uri> urlList = new ArrayList<>();

                                for (String mypath : paths) {
                                    File f = new File(mypath);

                                    urlList.add(Uri.fromFile(f));
                                    File file = new File(String.valueOf(f));
                                    Log.d(" mypathh", mypath);


                                    // Each file lands directly in dir under its own name, and
                                    // myrefresh then indexes it so the system gallery can show it.
                                    boolean copied = copyFileOrDirectory(String.valueOf(file), String.valueOf(dir));


                                    // As with delete, the source is removed only when the copy
                                    // returned true.
                                    if (copied && file.exists()) {
                                        if (file.isFile() && file.canWrite()) {
                                            file.delete();
                                            Log.d("d_file", file.getName());
                                        }
                                    }

                                }

                                Toast.makeText(CameraPhotosActivity.this, "Image saved in gallery", Toast.LENGTH_SHORT).show();

                                Intent i = new Intent(CameraPhotosActivity.this, CameraPhotosActivity.class);
                                startActivity(i);
                                finish();
                            }

                        }
                    });

                }

            }

        }.execute();

    }

    /**
     * Creates the folder first, so it exists even on the first run, and returns an empty list when
     * it holds nothing. Names are kept in the order listFiles gives them, which is not sorted.
     */
    public ArrayList<String> GetFolders(String path) {

        ArrayList<String> imageNames = new ArrayList<>();
        File images = new File(path);
        images.mkdirs();
        File[] files = images.listFiles();
        // listFiles returns null when the folder cannot be read
        if (files == null) {
            return imageNames;
        }
        for (int i = 0; i < files.length; i++) {
            // The suffix test is case-sensitive: "a.jpg" is listed, but "a.JPG" and "a.webp" are
            // not.
            if (files[i].getName().endsWith(".jpg") ||
                    files[i].getName().endsWith(".png") ||
                    files[i].getName().endsWith(".gif") ||
                    files[i].getName().endsWith(".jpeg")) {
                String imageName = files[i].getName();
                Log.e("name", imageName);
                imageNames.add(imageName);
            }
        }

        return imageNames;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Recursive copy. Each source ends up as dstDir/<its name>, so a folder is rebuilt under the
     * target with the same tree. Any exception is printed, and the result tells whether all was
     * copied.
     */
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            // The target is always dstDir joined with the source's own name, whether the source is
            // a file or a folder.
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {


                // For example, copying folder /a/d holding x.jpg into /b sets dst to /b/d; the
                // child call then copies /a/d/x.jpg into /b/d, giving /b/d/x.jpg. If list()
                // returns null, the exception is caught below and false is returned.
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    // The first failing child stops the loop and returns false, so children copied
                    // before it stay in the target.
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                // A missing or unreadable source makes copyFile throw; the catch turns that into
                // false, so the caller keeps the source.
                copyFile(src, dst);
                myrefresh(this, String.valueOf(dst));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public void myrefresh(Context context, String path) {
        // The scan runs asynchronously and the callback is empty, so nothing waits for indexing to
        // finish before the activity restarts.
        MediaScannerConnection
                .scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // Missing parent folders are created so the output stream can be opened. Opening
        // FileOutputStream on an existing file truncates it, which is why a same-named target gets
        // overwritten.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies source.size() bytes, starting at position 0 of the destination, in a single
            // transferFrom call.
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Each channel is closed in finally even if the transfer throws, and closing a channel
            // also closes the stream it came from.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }

        }
    }
}
