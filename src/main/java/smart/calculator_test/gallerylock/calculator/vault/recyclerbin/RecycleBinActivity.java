/*
 * Shows the picture and video files found in the recycle bin folder as a three-column grid, and
 * acts on the file paths listed by ImageDataBaseHelper. An AsyncTask fills imageFiles through
 * GetFolders off the main thread, and onPostExecute builds Recycle_Adapter from that list. In the
 * grid, a tap opens RecyclerImage and a long press reveals the delete and unhide buttons. Both
 * buttons loop over getallimagespath, not over the grid's names. Unhide copies each path into the
 * calculatorlocker folder through copyFileOrDirectory, copyFile and myrefresh, then opens
 * HiddenImagesActivity; delete removes each file and restarts this screen. The unhide listener is
 * set in onCreate, but the delete listener is attached only when the grid has items.
 */
package smart.calculator_test.gallerylock.calculator.vault.recyclerbin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.DataBasePackage.DBDATABASE;
import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.activities.HiddenImagesActivity;
import smart.calculator_test.gallerylock.calculator.vault.adapters.Recycle_Adapter;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.helpers.CameraUtils;
import smart.calculator_test.gallerylock.calculator.vault.models.ImageShowModel;

public class RecycleBinActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Cursor c;
    public int position;
    String picss;
    ArrayList<String> picture_url_array;
    ArrayList<ImageShowModel> arraylist;
    int Size;
    ImageDataBaseHelper mydatabasehelp;
    File dir;
    public static File myfilepath;
    ArrayList<String> imageFiles = new ArrayList<>();


    Button delete,unhide;
    int flag=0;
    public Button images_share;

    private FloatingActionMenu menuRed;

    private int id = 4;
    private DBDATABASE dbhelper;
    private SQLiteDatabase db;

    /**
     * Set to the grid's item count only when the bin is not empty, so an empty load leaves
     * whatever value it held before; being static, it is shared by every instance and readable
     * without one.
     */
    public static int totalnumberpicture;

    Button share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycle_bin);

        // Destination of unhide, a calculatorlocker folder inside the public Pictures directory;
        // copies land here under their own file names.
        dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/" + "calculatorlocker");
        dbhelper = new DBDATABASE(this);
        db=dbhelper.getReadableDatabase();
        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        ImageView picturebtn=(ImageView) findViewById(R.id.picturebtn);
        ImageView videobtn=(ImageView) findViewById(R.id.videobtn);
        LinearLayout fabbuttonopen=(LinearLayout) findViewById(R.id.fabbuttonopen);
        unhide=(Button) findViewById(R.id.unhide);
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share=(Button) findViewById(R.id.share);
        delete=(Button) findViewById(R.id.delete);
        unhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mkdir makes only the last folder; if it fails, copyFile still creates the parent
                // with mkdirs before writing.
                if (!dir.exists()) {
                    dir.mkdir();
                    Log.d("hangcheck", dir.toString());
                } else {
                    Log.d("hangcheck", " bna hai");
                }

                // With no paths from the helper, the click does nothing and the screen stays open;
                // the list is then fetched a second time for the loop.
                if (!mydatabasehelp.getallimagespath().isEmpty()) {
                    final ArrayList<String> imagepath = mydatabasehelp.getallimagespath();
                    final ArrayList<Uri> uris = new ArrayList<>();
                    for (String imagefile : imagepath) {
                        File files = new File(imagefile);
                        uris.add(Uri.fromFile(files));
                        File from;
                        String mPath = String.valueOf(files);
                        from = new File(mPath);
                        Log.d(" mypathh", imagefile);
                        // One toast per file, showing its full path.
                        Toast.makeText(RecycleBinActivity.this, "" + from, Toast.LENGTH_SHORT).show();
                        // Rescans the destination folder before this file is copied; the copied
                        // file gets its own scan afterwards through myrefresh.
                        CameraUtils.refreshGallery(RecycleBinActivity.this, String.valueOf(dir));
                        // The copy goes first so the source is deleted only after it has been
                        // written out; a failed copy keeps the source in the bin.
                        if (copyFileOrDirectory(String.valueOf(from), String.valueOf(dir)) && from.exists()) {
                            // Only a writable regular file is removed, so a directory that was
                            // copied recursively stays in its place.
                            if (from.isFile() && from.canWrite()) {
                                from.delete();
                                Log.d("d_file", from.getName());
                            }
                        }
                    }
                    // The screen changes once, after every path was restored.
                    Toast.makeText(RecycleBinActivity.this, "Image saved in gallery", Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(RecycleBinActivity.this, HiddenImagesActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
      // Folder listed by this screen; RecyclerImage appends a tapped name to the same string, so
      // the two must stay equal for a tap to open the right file.
      final String rootPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin";
        new AsyncTask<Void, Void, ArrayList<String>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... params) {


                // Stores into the field on the worker thread; onPostExecute and the tap handler
                // read the field rather than result, which holds the same list.
                imageFiles = GetFolders(rootPath);

                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // This linear manager remains only when the list is empty; otherwise the grid
                // manager below replaces it.
                recyclerView.setLayoutManager(new LinearLayoutManager(RecycleBinActivity.this));
                Recycle_Adapter adapter = new Recycle_Adapter(imageFiles, rootPath);

                // Zero when the folder is missing, unreadable, or holds no file with one of the
                // five accepted extensions.
                if (adapter.getItemCount() == 0) {

                    findViewById(R.id.empty_view).setVisibility(View.VISIBLE);



                } else {
                    findViewById(R.id.empty_view).setVisibility(View.GONE);
                    totalnumberpicture=adapter.getItemCount();
                    // Three columns, so position 3, the fourth item, starts the second row.
                    RecycleBinActivity.this.recyclerView.setLayoutManager(new GridLayoutManager(RecycleBinActivity.this, 3));
                    RecycleBinActivity.this.recyclerView.setAdapter(adapter);
                    // MainRecyclerViewer turns touches on the grid into the tap and long-press
                    // calls below, passing the touched adapter position.
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(RecycleBinActivity.this, RecycleBinActivity.this.recyclerView, new MainRecyclerViewer.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {

                                // The position indexes imageFiles, the same list the adapter was
                                // built from, so position 2 opens the third listed name.
                                Intent intent = new Intent(RecycleBinActivity.this, RecyclerImage.class);
                                intent.putExtra("imagesList", imageFiles);
                                intent.putExtra("position", position);
                                startActivity(intent);


                        }

                        @Override
                        public void onLongClick(View view, final int position) {
                            // Only makes both buttons visible; the pressed item is not recorded,
                            // and both buttons act on every path from the helper.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);

                        }
                    }));

                    //delete start
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same guard as unhide: with no paths there is no deletion and no
                            // restart.
                            if (!mydatabasehelp.getallimagespath().isEmpty()) {
                                final ArrayList<String> imagepath = mydatabasehelp.getallimagespath();
                                final ArrayList<Uri> uris = new ArrayList<>();
                                for (String imagefile : imagepath) {
                                    File files = new File(imagefile);
                                    uris.add(Uri.fromFile(files));
                                    File target_path;
                                    target_path = new File(String.valueOf(files));
                                    Log.d(" target_path", imagefile);
                                    // Missing files, directories and read-only files are passed
                                    // over without any message.
                                    if (target_path.exists()) {
                                        if (target_path.isFile() && target_path.canWrite()) {
                                            target_path.delete();
                                            Log.d("d_file", target_path.getName());
                                        }
                                    }
                                }
                                // Starts a fresh instance and finishes this one, so the grid is
                                // read again from the folder after the deletions.
                                Intent intent=new Intent(RecycleBinActivity.this, RecycleBinActivity.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(RecycleBinActivity.this, "deleted successfully", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    //delete end

                }
            }
        }.execute();

    }

    /**
     * Returns bare file names, not paths, keeping those ending in .jpg, .png, .gif, .jpeg or .mp4.
     * The test is case-sensitive, so for a.jpg, b.txt and c.MP4 the result is just a.jpg. The
     * order follows listFiles, which Java leaves unspecified.
     */
    public ArrayList<String> GetFolders(String rootPath) {

        ArrayList<String> mImages = new ArrayList<>();
        File path = new File(rootPath);
        // Creates the folder so listFiles has a directory to read; if the creation fails,
        // listFiles returns null, which gives an empty list.
        path.mkdirs();

        File[] files = path.listFiles();
        if (files == null) {
            return mImages;
        }

        for (int i = 0; i < files.length; i++) {


            if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".png") || files[i].getName().endsWith(".gif") || files[i].getName().endsWith(".jpeg") || files[i].getName().endsWith(".mp4")) {
                String name = files[i].getName();
                // Logs each accepted name at error level.
                Log.e("name", name);
                mImages.add(name);
            }


        }
        return mImages;
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }
    /**
     * Copies a file, or a directory tree recursively, into dstDir keeping the source name; any
     * exception is printed, and the result tells whether everything was copied.
     */
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        try {
            File src = new File(srcDir);
            // dst is dstDir plus the source's own name, so copying /bin/x.jpg into /pics gives
            // /pics/x.jpg.
            File dst = new File(dstDir, src.getName());

            Uri destUri = Uri.parse(dstDir);


            if (src.isDirectory()) {

                // If list returns null, reading its length throws, and the catch below turns that
                // into false.
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    // Each child is copied into dst, the new folder named after src, so
                    // /a/album/x.jpg copied to /d arrives at /d/album/x.jpg.
                    String src1 = (new File(src, files[i])).getPath();
                    String dst1 = dst.getPath();
                    // The first failing child stops the walk with false; children copied before it
                    // stay copied.
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                copyFile(src, dst);
                // Scans only the new copy so that it appears in the media store.
                myrefresh(RecycleBinActivity.this, String.valueOf(dst));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies one file's bytes with a channel transfer, creating the destination's folders and the
     * file first. FileOutputStream truncates an existing destination, so the file is overwritten
     * rather than appended to. Exceptions pass to the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        FileChannel source = null;
        FileChannel destination = null;
        try {
            if (!destFile.getParentFile().exists())
                destFile.getParentFile().mkdirs();

            if (!destFile.exists()) {
                destFile.createNewFile();
            }

            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());

        } finally {
            // Both channels are closed in finally, so an exception during the transfer does not
            // leave them open; either may still be null when an earlier open threw.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }


    }

    /**
     * Hands one path to MediaScannerConnection with no MIME type; the completion callback is
     * empty, so the call returns without waiting for the scan.
     */
    public void myrefresh(Context mContext, String ImageFileName) {
        MediaScannerConnection.scanFile(mContext, new String[]{ImageFileName}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }






}
