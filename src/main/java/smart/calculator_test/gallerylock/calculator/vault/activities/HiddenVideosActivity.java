/*
 * Shows the .mp4 files found in a fixed hidden folder on external storage as a three-column grid.
 * It moves the files listed by mydatabasehelp either into a recycle-bin folder or back into a
 * public Pictures folder. onCreate builds a floating action menu, then lists the folder on a
 * background thread with getFiles. Only when files are found does it attach the adapter and the
 * click, delete and unhide handlers. Delete and unhide both copy through copyFileOrDirectory,
 * which uses copyFile and myrefresh, remove each source only after its copy succeeds, then restart
 * this screen so the grid is listed again from disk.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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

import smart.calculator_test.gallerylock.calculator.vault.DataBasePackage.DBDATABASE;
import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.adapters.VideoActivityAdapter;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllVideosShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.gallery.ImageDisplayMain;
import smart.calculator_test.gallerylock.calculator.vault.getallVideos.Mp4Player;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.models.ImageShowModel;
import smart.calculator_test.gallerylock.calculator.vault.videos.VideoDisplayMain;

public class HiddenVideosActivity extends AppCompatActivity {
    public static File myfilepath;
    /**
     * Set to the adapter's item count only when the listing finds at least one file, so an empty
     * folder leaves it unchanged; being static, it keeps its last value across instances of this
     * screen.
     */
    public static int totalnumberpicture;
    /**
     * Set by makefolderpics on every onCreate to the videos folder on external storage.
     */
    public static File videosdir;
    /**
     * Static reference to the share button, assigned in onCreate; this class sets no listener on
     * it.
     */
    public static Button images_share;
    public int position;
    int Size;
    ArrayList<ImageShowModel> arraylist;
    Cursor c;
    Button delete;
    /**
     * Destination for unhide: the calculatorlocker folder inside the public Pictures directory,
     * set in onCreate.
     */
    File dir;
    ImageDataBaseHelper mydatabasehelp;
    RecyclerView recyclerView;
    Button share;
    Button unhide;
    ArrayList<String> picture_url_array;
    String picss;
    private SQLiteDatabase db;
    private DBDATABASE dbhelper;
    /**
     * Names of the .mp4 files, not full paths. getFiles replaces the list on the background
     * thread, and the adapter and the item click then read it on the main thread.
     */
    ArrayList<String> imageFiles = new ArrayList<>();
    private FloatingActionMenu menuRed;
    private int id = 4;

    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/" + "calculatorlocker");
        makefolderpics();
        dbhelper = new DBDATABASE(HiddenVideosActivity.this);
        db = dbhelper.getReadableDatabase();
        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        ImageView imagebtn = (ImageView) findViewById(R.id.picturebtn);
        ImageView videobtn = (ImageView) findViewById(R.id.videobtn);

        LinearLayout fabbuttonopen = (LinearLayout) findViewById(R.id.fabbuttonopen);

        // Three mini buttons are built in code and added to the menu in this order; each only
        // opens another screen: fabBtn1 the image display, fabBtn2 the video display, fabBtn3 the
        // all-videos list.
        final FloatingActionButton fabBtn1 = new FloatingActionButton(this);
        final FloatingActionButton fabBtn2 = new FloatingActionButton(this);
        final FloatingActionButton fabBtn3 = new FloatingActionButton(this);
        fabBtn1.setButtonSize(FloatingActionButton.SIZE_MINI);
        fabBtn1.setLabelText(getString(R.string.lorem));
        fabBtn1.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        fabBtn2.setButtonSize(FloatingActionButton.SIZE_MINI);
        fabBtn2.setLabelText(getString(R.string.lorem1));
        fabBtn2.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        fabBtn3.setButtonSize(FloatingActionButton.SIZE_MINI);
        fabBtn3.setLabelText(getString(R.string.lorem3));
        fabBtn3.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        menuRed = (com.github.clans.fab.FloatingActionMenu) findViewById(R.id.menu_red);
        menuRed.addMenuButton(fabBtn1);
        menuRed.addMenuButton(fabBtn2);
        menuRed.addMenuButton(fabBtn3);
        fabBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HiddenVideosActivity.this, ImageDisplayMain.class);
                startActivity(intent);
            }
        });
        fabBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HiddenVideosActivity.this, VideoDisplayMain.class);
                startActivity(intent);
            }
        });
        fabBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HiddenVideosActivity.this, AllVideosShowActivity.class);
                startActivity(intent);
            }
        });
        unhide = (Button) findViewById(R.id.unhide);
        // Source of the paths that delete and unhide act on; each handler calls getallimagespath()
        // once to test for an empty list and again to get the list itself.
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share = (Button) findViewById(R.id.share);
        delete = (Button) findViewById(R.id.delete);
        //loading hidden videos from the hidden directory
        new AsyncTask<Void, Void, ArrayList<String>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                // Listing the folder is disk work, so it runs off the main thread; the result is
                // also stored in imageFiles, which onPostExecute and the item click read.
                imageFiles = getFiles(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics");

                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> files) {
                super.onPostExecute(files);
                // A linear layout is set first so the list has a layout manager even when no files
                // are found; the grid below replaces it only when there are items.
                recyclerView.setLayoutManager(new LinearLayoutManager(HiddenVideosActivity.this));

                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics";

                VideoActivityAdapter adapterrecycle = new VideoActivityAdapter(imageFiles, path);

                // With zero files, no adapter, touch listener, delete handler or unhide handler is
                // attached here, so those buttons get no click handling from this screen.
                if (adapterrecycle.getItemCount() != 0) {
                    totalnumberpicture = adapterrecycle.getItemCount();
                    // Three columns, so 7 files show as rows of 3, 3 and 1.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(HiddenVideosActivity.this, 3);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(adapterrecycle);
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(HiddenVideosActivity.this, recyclerView, new MainRecyclerViewer.ClickListener() {

                        @Override
                        public void onClick(View view, final int position) {

                            // The player receives the whole name list and the tapped index, so it
                            // picks the video by position; bare names are passed, not full paths.
                            Intent intent = new Intent(HiddenVideosActivity.this, Mp4Player.class);
                            intent.putExtra("imagesList", imageFiles);
                            intent.putExtra("position", position);
                            startActivity(intent);

                        }

                        @Override
                        public void onLongClick(View view, int position) {

                            // A long press only reveals the delete and unhide buttons and does not
                            // record which item was pressed; both handlers act on the paths from
                            // mydatabasehelp.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);
                        }
                    }));
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When mydatabasehelp returns no paths, nothing happens: no copy, no
                            // restart, no toast.
                            if (!mydatabasehelp.getallimagespath().isEmpty()) {
                                ArrayList<String> urlss=mydatabasehelp.getallimagespath();
                                ArrayList<Uri> imagepaths = new ArrayList<Uri>();
                                for (String imagepath : urlss) {
                                    File imagefile = new File(imagepath);
                                    imagepaths.add(Uri.fromFile(imagefile));
                                    File from = new File(String.valueOf(imagefile));
                                    // Each file goes into the recyclerbin folder under Pictures
                                    // with its own name, so /x/clip.mp4 becomes
                                    // .../recyclerbin/clip.mp4, and copyFile overwrites any file
                                    // of that name already there.
                                    boolean copied = copyFileOrDirectory(String.valueOf(from), Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin");
                                    Log.d(" target_path", imagepath);

                                    // Deletion happens only after a copy that went through, so a
                                    // failed copy keeps the original.
                                    if (copied && from.exists() && from.isFile() && from.canWrite()) {
                                        from.delete();
                                        Log.d("d_file", from.getName());
                                    }
                                }
                                // Starting a new instance and finishing this one reruns onCreate,
                                // which lists the folder again so moved files drop out of the
                                // grid.
                                Intent intent = new Intent(HiddenVideosActivity.this, HiddenVideosActivity.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(HiddenVideosActivity.this,"deleted successfully",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    unhide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // mkdir creates only the last folder, so it relies on the Pictures
                            // directory already existing; its result is not checked before
                            // copying.
                            if (!dir.exists()) {

                                dir.mkdir();
                                Log.d("hangcheck", dir.toString());
                            } else {
                                Log.d("hangcheck", " bna hai");
                            }
                            if (!mydatabasehelp.getallimagespath().isEmpty()) {
                                ArrayList<String> urlss=mydatabasehelp.getallimagespath();
                                ArrayList<Uri> imagepaths = new ArrayList<Uri>();
                                for (String imagepath : urlss) {
                                    File imagefile = new File(imagepath);
                                    imagepaths.add(Uri.fromFile(imagefile));
                                    File from = new File(String.valueOf(imagefile));
                                    Log.d(" mypathh", imagepath);
                                    // Copies into the public calculatorlocker folder under the
                                    // same file name; copyFileOrDirectory also asks the media
                                    // scanner to index the new copy.
                                    boolean copied = copyFileOrDirectory(String.valueOf(from), String.valueOf(dir));

                                    if (copied && from.exists() && from.isFile() && from.canWrite()) {
                                        from.delete();
                                        Log.d("d_file", from.getName());
                                    }
                                    // The URI points at the original path, which the delete above
                                    // has usually already removed.
                                    Uri contentUri = Uri.fromFile(from);
                                    // API 19 and later get a scan request for this single file;
                                    // older versions get a media-mounted broadcast for the whole
                                    // storage root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        mediaScanIntent.setData(contentUri);
                                        sendBroadcast(mediaScanIntent);
                                    } else {
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                    }
                                    // Shown once per file, so unhiding three videos queues three
                                    // toasts.
                                    Toast.makeText(HiddenVideosActivity.this, "Video saved in gallery", Toast.LENGTH_SHORT).show();
                                }
                                // Restarted once, after every path, so the grid is rebuilt from disk.
                                Intent intent = new Intent(HiddenVideosActivity.this, HiddenVideosActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });

                }
            }

        }.execute();
    }

    private void makefolderpics() {
        // mkdir makes only the last folder in this path, so it succeeds only if the parent chain
        // already exists; the log records whether the folder was made or was already there.
        videosdir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pk/amp/ajk/new/system/cs/lms/obbb/file/videos");
        if (!videosdir.exists()) {
            videosdir.mkdir();
            Log.d("hangcheck", videosdir.toString());
        } else {
            Log.d("hangcheck", " bna hai");
        }

    }

    public ArrayList<String> getFiles(String DirectoryPath) {
        ArrayList<String> MyFiles = new ArrayList<>();
        File f = new File(DirectoryPath);
        // Creates the directory chain first so that listFiles() has a directory to read.
        // listFiles() still returns null if the path cannot be read, which gives an empty list.
        f.mkdirs();
        File[] files = f.listFiles();
        if (files == null) {
            return MyFiles;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.exists()) {
                // The match is case-sensitive and checks only the name: clip.mp4 is kept, while
                // clip.MP4 and clip.mkv are skipped.
                if (file.getName().endsWith(".mp4")) {
                    String name = files[i].getName();
                    Log.e("name", name);
                    MyFiles.add(name);

                }
            }
        }
        return MyFiles;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //copies a file, or a directory recursively, into the destination directory; returns whether all was copied
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            // The copy keeps the source's name under dstDir: src /a/v.mp4 with dstDir /b gives
            // /b/v.mp4.
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {

                // Each child of a folder is copied with dst as its new parent, so /a/d/x.mp4
                // copied to /b lands at /b/d/x.mp4; the first failed child stops the walk and
                // returns false, leaving earlier copies in place.
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                copyFile(src, dst);
                // Each copied file goes to the media scanner right away; folders themselves are
                // not scanned.
                myrefresh(HiddenVideosActivity.this, String.valueOf(dst));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public void myrefresh(Context context, String imagePath) {
        // scanFile asks the system media scanner to index the path asynchronously; the completion
        // callback does nothing, so the caller goes on without waiting for the scan.
        MediaScannerConnection.scanFile(context, new String[]{imagePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // Missing parent folders are created so the output stream can open the file.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }


        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates an existing file, so an older file of the same name is
            // replaced, not appended to.
            destination = new FileOutputStream(destFile).getChannel();
            // Transfers from position 0 for the source's full size in a single call.
            destination.transferFrom(source, 0, source.size());

        } finally {
            // Both channels are closed in finally, so they are released even when the transfer
            // throws; the exception still reaches the caller.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
