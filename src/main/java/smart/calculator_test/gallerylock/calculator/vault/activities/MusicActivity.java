/*
 * Lists the audio files kept in a hidden folder on external storage, shows them in a three-column
 * grid, and opens Mp3PlayerActivity when one is tapped. A long press shows the delete and unhide
 * buttons. Both buttons act on the paths that ImageDataBaseHelper returns, not on the pressed
 * item. Each file is copied into a target folder and the source is removed only after a successful
 * copy, then the activity restarts itself. The folder is listed on an AsyncTask worker thread into
 * the shared imageFiles field, which the grid and the tap handler later read on the UI thread.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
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
import smart.calculator_test.gallerylock.calculator.vault.adapters.MusicAdapter;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllAudioShowActivity;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.helpers.CameraUtils;
import smart.calculator_test.gallerylock.calculator.vault.models.ImageShowModel;

public class MusicActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener {

    RecyclerView recyclerView;
    File dir;
    String musicUri;
    public static File myfilepath;
    MediaPlayer player;
    ArrayList<String> picture_url_array;
    /**
     * Set only when the listing is non-empty, so an empty folder leaves whatever count an earlier
     * run stored in this static field.
     */
    public static int totalnumberpicture;
    Button share, delete, unhide;

    int Size;
    Cursor c;
    private int id = 4;
    private DBDATABASE dbhelper;
    private SQLiteDatabase db;
    ArrayList<ImageShowModel> arraylist;

    String picss;
    private FloatingActionMenu menuRed;
    public Button images_share;
    ImageDataBaseHelper mydatabasehelp;
    public int position;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        // Unhide target: a calculatorlocker folder inside the public Pictures directory at the
        // external storage root.
        dir = new File(Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_PICTURES+"/calculatorlocker");

        dbhelper = new DBDATABASE(this);
        db = dbhelper.getReadableDatabase();

        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        ImageView picturebtn = (ImageView) findViewById(R.id.picturebtn);
        ImageView videobtn = (ImageView) findViewById(R.id.videobtn);
        LinearLayout myfabbutton = (LinearLayout) findViewById(R.id.fabbuttonopen);
        unhide = (Button) findViewById(R.id.unhide);
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share = (Button) findViewById(R.id.share);
        delete = (Button) findViewById(R.id.delete);

        com.github.clans.fab.FloatingActionButton fab1 = new com.github.clans.fab.FloatingActionButton(MusicActivity.this);
        fab1.setButtonSize(com.github.clans.fab.FloatingActionButton.SIZE_MINI);
        fab1.setLabelText("audio gallery");
        fab1.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        menuRed = (FloatingActionMenu) findViewById(R.id.menu_red);
        // The mini button is built in code rather than in the layout and is added to menu_red;
        // tapping it opens AllAudioShowActivity.
        menuRed.addMenuButton(fab1);
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MusicActivity.this, AllAudioShowActivity.class);
                startActivity(intent);

            }
        });

        unhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mkdir creates only the last path segment, so this step needs the Pictures
                // directory to exist already.
                if (!dir.exists()) {

                    dir.mkdir();
                    Log.d("hangcheck", dir.toString());
                } else {
                    Log.d("hangcheck", " bna hai");
                }

                // The database is queried twice, once for this emptiness test and once for the
                // list. With no stored paths the handler shows no toast and does not restart.
                if (!mydatabasehelp.getallimagespath().isEmpty()) {
                    ArrayList<String> arrayimage = mydatabasehelp.getallimagespath();
                    ArrayList<Uri> arraylistimage = new ArrayList<>();
                    for (final String mypath : arrayimage) {

                        File imageFileName = new File(mypath);
                        arraylistimage.add((Uri.fromFile(imageFileName)));
                        final String targetPathIn = imageFileName+"";

                        File source_file = new File(targetPathIn);
                        Log.d(" mypathh", mypath);
                        Toast.makeText(MusicActivity.this, "" + source_file, Toast.LENGTH_SHORT).show();

                        CameraUtils.refreshGallery(MusicActivity.this, dir + "");

                            // The copy keeps the source's own name: "/x/song.mp3" becomes
                            // "<dir>/song.mp3". Any exception inside the copy yields false, so the
                            // source is kept.
                            boolean copied = copyFileOrDirectory(source_file + "", dir + "");

                            // The original is removed only after a copy that went through, and only
                            // if it is a writable regular file, so directories and read-only
                            // sources are left in place after being copied.
                            if (copied && source_file.exists() && source_file.isFile() && source_file.canWrite()) {
                                source_file.delete();
                                Log.d("d_file", "" + source_file.getName());
                            }
                    }
                    Toast.makeText(MusicActivity.this, "audio saved in calculatorlocker folder", Toast.LENGTH_SHORT).show();
                    // Relaunching this activity once, after every file, and finishing the current
                    // one reloads the listing from disk.
                    Intent intent = new Intent(MusicActivity.this, MusicActivity.class);
                    startActivity(intent);
                    MusicActivity.this.finish();
                }
            }
        });


        // Listing the directory runs in doInBackground on a worker thread. Building the adapter
        // and wiring the listeners happens in onPostExecute on the UI thread, after the listing
        // has finished.
        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {
                // The result is assigned to the field as well as returned. The adapter and the tap
                // handler both read imageFiles, so they work from this same list.
                imageFiles = GetFolders(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/audio");
                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> strings) {
                super.onPostExecute(strings);

                // A linear layout manager is set first and is replaced by the grid only when files
                // exist. With zero files there is no adapter, no touch listener and no delete
                // handler.
                recyclerView.setLayoutManager(new LinearLayoutManager(MusicActivity.this));
                MusicAdapter adapter = new MusicAdapter(imageFiles, Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/audio");
                if (adapter.getItemCount() != 0) {
                    totalnumberpicture = adapter.getItemCount();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(MusicActivity.this, 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(MusicActivity.this, recyclerView, new MainRecyclerViewer.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {
                            Intent in = new Intent(MusicActivity.this, Mp3PlayerActivity.class);
                            // The chosen file name is passed to Mp3PlayerActivity through the
                            // static field selectedFileName, so it has to be set before startActivity.
                            selectedFileName = imageFiles.get(position);
                            startActivity(in);
                        }
                        @Override
                        public void onLongClick(View view, int position) {
                            // A long press only reveals the two buttons; the pressed position
                            // plays no part in what they act on.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);
                        }
                    }));

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!mydatabasehelp.getallimagespath().isEmpty()) {
                                ArrayList<String> arrayimage = mydatabasehelp.getallimagespath();
                                ArrayList<Uri> arraylistimage = new ArrayList<>();
                                for (final String mypath : arrayimage) {

                                    File imageFileName = new File(mypath);
                                    arraylistimage.add((Uri.fromFile(imageFileName)));
                                    final String targetPathIn = imageFileName+"";
                                    File source_file = new File(targetPathIn);

                                    // Delete moves each file into a different hidden folder path
                                    // rather than erasing it. The source goes away only once this
                                    // copy succeeds.
                                    boolean copied = copyFileOrDirectory(source_file + "", Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/pics/audio");

                                    Log.d(" target_path", mypath);


                                    if (copied && source_file.exists() && source_file.isFile() && source_file.canWrite()) {
                                        source_file.delete();
                                        Log.d("d_file", "" + source_file.getName());
                                    }
                                }

                                // The activity restarts before the toast, so the reloaded listing
                                // no longer shows the moved files.
                                Intent intent = new Intent(MusicActivity.this, MusicActivity.class);
                                startActivity(intent);
                                MusicActivity.this.finish();
                                Toast.makeText(MusicActivity.this, "deleted successfully", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        }.execute();
    }

    public void play(View view) {
    }

    public static String selectedFileName;
    /**
     * Returns bare file names, not full paths; the adapter receives the folder path separately.
     * Files are filtered by five extensions, and the order is whatever listFiles yields.
     */
    public ArrayList<String> GetFolders(String directoryName ) {
        ArrayList<String> Filterimglist = new ArrayList<>();
        //taking the parameter path as an argument and
        //making a file path for all the files and folders inside it.
        File directory = new File(directoryName);

        // Creating the folder first makes listFiles return an array rather than null on a fresh
        // install; a folder that still cannot be read gives an empty list.
        directory.mkdirs();
        //listFiles() will return all files and folders under given location.
        File[] files =  directory.listFiles();
        if (files == null) {
            return Filterimglist;
        }
        for (int i = 0; i < files.length; i++) {
            // endsWith is case-sensitive, so "song.mp3" is listed but "song.MP3" is not.
            // Subdirectories are skipped unless their names end in one of these suffixes.
            if (files[i].getName().endsWith(".mp3") || files[i].getName().endsWith(".wav")||files[i].getName().endsWith(".mid")||files[i].getName().endsWith(".aac")||files[i].getName().endsWith(".ota")) {
                {

                    String imgpath = files[i].getName();

                    Log.e("name",imgpath);
                    Filterimglist.add(imgpath);
                }
            }
        }
        return Filterimglist;
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }
    /**
     * Initialised here, so imageFiles is non-null even before the background task replaces it.
     */
    ArrayList<String> imageFiles = new ArrayList<>();
    int flag = 0;


    /**
     * Copies a file, or a directory tree recursively, into dstpath under the source's own name,
     * for example "/a/x.mp3" into "/b" gives "/b/x.mp3". Exceptions are printed, and the result
     * tells callers whether the copy happened.
     */
    public boolean copyFileOrDirectory(String sourcePath, String dstpath) {

        try {

            File source = new File(sourcePath);
            // The destination is dstpath joined with the source's name, so a directory source maps
            // to a same-named directory under dstpath.
            File destination = new File(dstpath, source.getName());
            Uri destinationn = Uri.parse(dstpath);

            if (source.isDirectory()) {

                // Each child is copied with the new directory as its dstpath, which keeps the
                // tree: "/a/d/x.mp3" copied into "/b" gives "/b/d/x.mp3". The first failing child
                // stops the loop and returns false, and copies already made stay. If list()
                // returns null, the resulting exception is caught and also gives false.
                String files[] = source.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(source, files[i]).getPath());
                    String dst1 = destination.getPath();
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }

            } else {
                copyFile(source, destination);
                // Each copied regular file is handed to the media scanner so it can appear in
                // media listings.
                myrefresh(MusicActivity.this,String.valueOf(destination));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Parent folders and an empty target are created first. FileOutputStream then truncates the
     * target, so an existing file at dst is overwritten rather than appended to.
     */
    public static void copyFile(File src, File dst) throws IOException {

        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Bytes are written from position 0 of the output up to the input's size, as read when
            // the call starts.
            outChannel.transferFrom(inChannel, 0, inChannel.size());

        } finally {
            // Both channels are closed in finally, so an IOException during the transfer still
            // releases the file handles before it propagates.
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null)
                outChannel.close();
        }


    }
    /**
     * Null MIME types let the scanner infer the type from the file. The completion callback is
     * empty, so the caller neither waits for the scan nor learns its result.
     */
    public void myrefresh(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    /**
     * Creates only the final folder of the hidden listing path; GetFolders, by contrast, uses
     * mkdirs to build every missing parent.
     */
    private void makefolderpic() {

        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/audio");
        if(!dir.exists()) {

            dir.mkdir();
            Log.d("hangcheck", dir.toString());
        }
        else{
            Log.d("hangcheck", " bna hai");
        }
    }

}
