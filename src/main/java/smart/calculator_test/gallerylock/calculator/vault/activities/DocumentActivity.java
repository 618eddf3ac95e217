/*
 * Lists the document files kept in a dot-prefixed folder on external storage and shows them in a
 * three-column grid. Tapping an entry opens it in another app through a FileProvider URI. A long
 * press reveals delete and unhide buttons. Both act on every path from
 * ImageDataBaseHelper.getallimagespath: delete copies each file into a recycle-bin folder and
 * unhide copies it into Pictures/calculatorlocker, and in both cases the original is removed once
 * its copy succeeds. The activity then restarts itself so the list is read from disk again. A
 * floating menu opens the image, video and document screens.
 */
package smart.calculator_test.gallerylock.calculator.vault.activities;

import android.content.ActivityNotFoundException;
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
import androidx.core.content.FileProvider;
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
import smart.calculator_test.gallerylock.calculator.vault.adapters.Recycle_Adapter;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.AllDocumentsShow;
import smart.calculator_test.gallerylock.calculator.vault.gallery.ImageDisplayMain;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.models.ImageShowModel;
import smart.calculator_test.gallerylock.calculator.vault.utils.PreferenceClass;
import smart.calculator_test.gallerylock.calculator.vault.videos.VideoDisplayMain;

public class DocumentActivity extends AppCompatActivity {
   public int position;
    ArrayList<ImageShowModel> arraylist;
    RecyclerView recyclerView;
    int Size, flag = 0;
    Button delete, unhide, share;
    public PreferenceClass preferenceClass;
    private DBDATABASE dbhelper;
    /**
     * Set to the adapter's item count only when that count is non-zero; being static, it otherwise
     * keeps the value from an earlier instance.
     */
    public static int totalnumberpicture = 0;
    ImageDataBaseHelper mydatabasehelp;
    String picss;
    /**
     * videosdir is assigned by makefolderpics; both fields are shared by every instance of the
     * class.
     */
    public static File videosdir, myfilepath;
    /**
     * Holds file names without their folder. The background task fills it, and the same list is
     * handed to the adapter and indexed by the tap listener, so a tapped position maps to the
     * matching name.
     */
    ArrayList<String> imageFiles = new ArrayList<>();
    ArrayList<String> picture_url_array;
    private int id = 4;
    private SQLiteDatabase db;
    Cursor c;
    File dir;
    /**
     * Static, so it refers to the share button of whichever instance ran onCreate most recently.
     */
    public static Button images_share;
    private FloatingActionMenu menuRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_activity);
        preferenceClass = new PreferenceClass(this);
        // Destination folder for unhidden files; the unhide handler creates it on demand.
        dir = new File(Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_PICTURES + "/calculatorlocker");
        makefolderpic();
        dbhelper = new DBDATABASE(this);
        db = dbhelper.getReadableDatabase();
        recyclerView = (RecyclerView) findViewById(R.id.image_show);
        ImageView anyonepicturebtn = findViewById(R.id.picturebtn);
        ImageView anyonevideobtn = findViewById(R.id.videobtn);
        LinearLayout mylinearlayout = findViewById(R.id.fabbuttonopen);
        // The three mini buttons are built in code rather than in the layout and share one icon;
        // only their labels differ.
        FloatingActionButton fbpicture = new FloatingActionButton(this);
        FloatingActionButton fbvideo = new FloatingActionButton(this);
        FloatingActionButton fbdocument = new FloatingActionButton(this);
        fbpicture.setButtonSize(FloatingActionButton.SIZE_MINI);
        fbpicture.setLabelText(getString(R.string.lorem));
        fbpicture.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        fbvideo.setButtonSize(FloatingActionButton.SIZE_MINI);
        fbvideo.setLabelText(getString(R.string.lorem1));
        fbvideo.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        fbdocument.setButtonSize(FloatingActionButton.SIZE_MINI);
        fbdocument.setLabelText(getString(R.string.lorem3));
        fbdocument.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        menuRed = (FloatingActionMenu) findViewById(R.id.menu_red);
        menuRed.addMenuButton(fbpicture);
        menuRed.addMenuButton(fbvideo);
        menuRed.addMenuButton(fbdocument);
        // Each menu button starts its screen on top of this one without finishing it, so Back
        // returns here.
        fbpicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DocumentActivity.this, ImageDisplayMain.class);

                startActivity(intent);
            }
        });
        fbvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DocumentActivity.this, VideoDisplayMain.class);
                startActivity(intent);

            }
        });
        fbdocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DocumentActivity.this, AllDocumentsShow.class);
                startActivity(intent);
            }
        });
        unhide = (Button) findViewById(R.id.unhide);
        mydatabasehelp = new ImageDataBaseHelper(this);
        images_share = (Button) findViewById(R.id.share);
        delete = (Button) findViewById(R.id.delete);

        // The folder is listed off the main thread; onPostExecute then runs on the main thread,
        // where the RecyclerView may be touched.
        AsyncTask<Void, Void, ArrayList<String>> task = new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();


            }

            @Override
            protected ArrayList<String> doInBackground(Void... voids) {


                // Assigns the field as well as returning it, because the tap listener later reads
                // the field and not result.
                imageFiles = GetFolders(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/documents");
                return imageFiles;
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // A linear layout manager is set first and replaced by a grid only when files
                // exist; with no files, no adapter or button listeners are attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(DocumentActivity.this));
                String homepathh = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/documents";
                Recycle_Adapter recyclerView_adapter = new Recycle_Adapter(imageFiles, homepathh);
                int itemCount = recyclerView_adapter.getItemCount();
                if (itemCount != 0) {
                    totalnumberpicture = itemCount;
                    // Three columns, so six documents make two rows.
                    RecyclerView.LayoutManager recyclerViewLayoutManager = new GridLayoutManager(DocumentActivity.this, 3);
                    recyclerView.setLayoutManager(recyclerViewLayoutManager);


                    recyclerView.setAdapter(recyclerView_adapter);
                    // Clicks are detected by a touch listener instead of through the adapter, and
                    // it receives the adapter position.
                    recyclerView.addOnItemTouchListener(new MainRecyclerViewer(DocumentActivity.this, recyclerView, new MainRecyclerViewer.ClickListener() {
                        @Override
                        public void onClick(View view, int position) {

                            String home = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/documents";
                            // Rebuilds the full path from the folder and the stored name; for
                            // example, the name "a.pdf" becomes <folder>/a.pdf.
                            openFile(DocumentActivity.this, new File(home + "/" + imageFiles.get(position)));
                        }

                        @Override
                        public void onLongClick(View view, int position) {
                            // Only reveals the buttons; nothing records which item was pressed,
                            // since both actions work on the database's path list.
                            delete.setVisibility(View.VISIBLE);
                            unhide.setVisibility(View.VISIBLE);
                        }
                    }));

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // deleting of files code

                            ArrayList<String> imageFilee = mydatabasehelp.getallimagespath();

                            // With no stored paths, nothing happens and the activity does not
                            // restart.
                            if (!imageFilee.isEmpty()) {
                                ArrayList<Uri> imageurl = new ArrayList<>();

                                for (String filePath : imageFilee) {
                                    File file = new File(filePath);
                                    Uri img = Uri.fromFile(file);
                                    imageurl.add(img);
                                    // file2 names the same path as file; it is what gets copied,
                                    // deleted and, on unhide, scanned.
                                    File file2 = new File(String.valueOf(file));

                                    // The copy goes to the recycle-bin folder before the original
                                    // is removed. copyFileOrDirectory logs failures and reports
                                    // them, so a file whose copy failed is kept.
                                    boolean copied = copyFileOrDirectory(file2 + "", Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/.sms/amp/ajk/new/system/cs/lms/obbb/recyclerbin");

                                    Log.d(" target_path", filePath);


                                    // A file is deleted only when its copy succeeded and the path
                                    // still names an existing, writable regular file; otherwise
                                    // the original stays.
                                    if (copied && file2.exists() && file2.isFile() && file2.canWrite()) {
                                        file2.delete();
                                        Log.d("d_file", file2.getName());
                                    }


                                }

                                // The list is built only once, in onPostExecute, so a fresh
                                // instance is started to read the folder again.
                                Intent intent = new Intent(DocumentActivity.this, DocumentActivity.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(DocumentActivity.this, "deleted successfully", Toast.LENGTH_SHORT).show();


                            }

                            //deleting of files code finish here
                        }
                    });
                    unhide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mkdir creates only the last folder level; copyFile also creates
                            // missing parents, so the copy still has somewhere to go.
                            if (!dir.exists()) {
                                dir.mkdir();
                                Log.d("hangcheck", dir.toString());
                            } else {
                                Log.d("hangcheck", " bna hai");
                            }
                            // Uses the same path list as delete, so both buttons act on the same
                            // files.
                            ArrayList<String> imageFilee = mydatabasehelp.getallimagespath();

                            if (!imageFilee.isEmpty()) {
                                ArrayList<Uri> imageurl = new ArrayList<>();

                                for (String filePath : imageFilee) {
                                    File file = new File(filePath);
                                    Uri img = Uri.fromFile(file);
                                    imageurl.add(img);

                                    File file2 = new File(String.valueOf(file));


                                    Log.d(" mypathh", filePath);

                                    // The copy lands at calculatorlocker/<name>, and
                                    // copyFileOrDirectory scans that new path itself.
                                    boolean copied = copyFileOrDirectory(file2 + "", dir + "");


                                    if (copied && file2.exists() && file2.isFile() && file2.canWrite()) {
                                        file2.delete();
                                        Log.d("d_file", file2.getName());

                                    }
                                    // This URI is the source path, so the broadcast below concerns
                                    // the original location, not the copy.
                                    Uri contentUri = Uri.fromFile(file2);
                                    // From KitKat on, a single file is scanned; older versions
                                    // receive a media-mounted broadcast for the whole storage
                                    // root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        Intent mediaScanIntent = new Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        mediaScanIntent.setData(contentUri);
                                        sendBroadcast(mediaScanIntent);

                                    } else {
                                        sendBroadcast(new Intent(
                                                Intent.ACTION_MEDIA_MOUNTED,
                                                Uri.parse("file://"
                                                        + Environment.getExternalStorageDirectory())));

                                    }
                                }
                                // The toast is shown once for the batch, and then the activity
                                // restarts to refresh the list.
                                Toast.makeText(DocumentActivity.this, "file saved in calculatorlocker folder", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(DocumentActivity.this, DocumentActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        }
                    });


                }
            }
        };


        // Runs once per onCreate, so each restart lists the folder anew.
        task.execute();
    }

    /**
     * Opens the file in another app: a FileProvider content URI with a type picked from the name;
     * a toast tells when no app can open it.
     */
    public static void openFile(Context context, File file) {
        try {
            // The authority must match a provider declared for this package. A file outside that
            // provider's configured paths makes getUriForFile throw IllegalArgumentException,
            // which this catch does not handle.
            Uri path = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // The tests look at the whole URI string, and the first match wins. ".doc" also
            // matches ".docx", ".ppt" matches ".pptx" and ".xls" matches ".xlsx", so "budget.xlsx"
            // gets the Excel type from the ".xls" test.
            if (path.toString().contains(".doc") || path.toString().contains(".docx")) {

                intent.setDataAndType(path, "application/msword");
            } else if (path.toString().contains(".pdf")) {

                intent.setDataAndType(path, "application/pdf");
            } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {

                intent.setDataAndType(path, "application/vnd.ms-powerpoint");
            } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {

                intent.setDataAndType(path, "application/vnd.ms-excel");
            } else if (path.toString().contains(".zip")) {

                intent.setDataAndType(path, "application/zip");
            } else if (path.toString().contains(".rar")) {

                intent.setDataAndType(path, "application/x-rar-compressed");
            } else if (path.toString().contains(".rtf")) {

                intent.setDataAndType(path, "application/rtf");
            } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {

                // An .mp3 file is also labelled audio/x-wav.
                intent.setDataAndType(path, "audio/x-wav");
            } else if (path.toString().contains(".gif")) {

                intent.setDataAndType(path, "image/gif");
            } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {

                // PNG files share the image/jpeg type here.
                intent.setDataAndType(path, "image/jpeg");
            } else if (path.toString().contains(".txt")) {

                intent.setDataAndType(path, "text/plain");
            } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") || path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {

                intent.setDataAndType(path, "video/*");
            } else {

                intent.setDataAndType(path, "*/*");
            }
            // Shown before every launch attempt, whether or not an app is then found.
            Toast.makeText(context, "please un hide file to open", Toast.LENGTH_SHORT).show();
            // If no app handles the type, startActivity throws
            // ActivityNotFoundException, which is caught below. The viewer may read the URI only
            // with the read grant.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets a non-activity context start the viewer as well.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uses mkdir, so the videos folder is created only if all its parent folders already exist;
     * the path is also stored in the static videosdir.
     */
    private void makefolderpics() {
        videosdir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pk/amp/ajk/new/system/cs/lms/obbb/file/videos");
        if (!videosdir.exists()) {
            videosdir.mkdir();
            Log.d("hangcheck", videosdir.toString());
        } else {
            Log.d("hangcheck", " bna hai");
        }
    }

    /**
     * Returns names, not paths, of files directly in root whose names end in .docx, .doc, .pdf,
     * .xlsx, .ppt or .txt. The test is case-sensitive and does not recurse.
     */
    public ArrayList<String> GetFolders(String root) {

        {
            ArrayList<String> files = new ArrayList<String>();

            File folder = new File(root);
            // Creating the folder first means listFiles returns an empty array rather than null
            // when the folder was missing. If creation fails, listFiles returns null, which gives
            // an empty list.
            folder.mkdirs();

            File[] folderFiles = folder.listFiles();
            if (folderFiles == null) {
                return files;
            }
            // Directories are tested by name like files, so a folder named "x.pdf" would be
            // listed.
            for (int i = 0; i < folderFiles.length; i++) {

                // "a.pdf" is kept, while "A.PDF" and "b.xls" are not, because the endsWith checks
                // are exact and .xls is absent.
                if (folderFiles[i].getName().endsWith(".docx") || folderFiles[i].getName().endsWith(".doc") || folderFiles[i].getName().endsWith(".pdf") || folderFiles[i].getName().endsWith(".xlsx") || folderFiles[i].getName().endsWith(".ppt") || folderFiles[i].getName().endsWith(".txt")) {

                    String fileName = folderFiles[i].getName();
                    Log.e("name", fileName);

                    files.add(fileName);


                }
            }

            return files;
        }

    }

    /**
     * Only finishes the activity, so Back closes this screen without further handling.
     */
    @Override
    public void onBackPressed() {

        finish();
        return;
    }

    /**
     * Called from onCreate; mkdir creates only the final documents level, so the pics folder must
     * already exist. This is a different folder from the one GetFolders lists.
     */
    private void makefolderpic() {
        File folderName = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.sms/amp/ajk/new/system/cs/lms/obbb/file/pics/documents");

        if (!folderName.exists()) {

            folderName.mkdir();
            Log.d("hangcheck", folderName.toString());
        } else {

            Log.d("hangcheck", " bna hai");
        }
    }

    /**
     * dstDir is the parent folder: the copy lands at dstDir/name of src, and directories are
     * copied recursively, keeping their structure. Returns whether everything was copied.
     */
    public boolean copyFileOrDirectory(String srcDir, String dstDir) {

        // Every failure, including an I/O error or an unlistable directory, is caught and reported
        // as false instead of being thrown.
        try {
            File src = new File(srcDir);
            // For example, srcDir "/a/report.pdf" with dstDir "/bin" gives "/bin/report.pdf". For
            // a directory "/a/docs" holding "f.txt", the recursive call is ("/a/docs/f.txt",
            // "/bin/docs"), which gives "/bin/docs/f.txt".
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {

                // If the directory cannot be listed, list returns null and the length access
                // throws, which the catch turns into false.
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    // Copying stops at the first failing child; children copied before it stay in
                    // place.
                    if (!copyFileOrDirectory(src1, dst1)) {
                        return false;
                    }
                }
            } else {
                // copyFile throws on an I/O error, which skips the scan and leads to false.
                copyFile(src, dst);
                myrefresh(this, String.valueOf(dst));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    // refresh of picture
    public void myrefresh(final Context context, String path) {
        // A null MIME array lets the scanner infer the type from the extension. The empty callback
        // means nothing waits for the scan to finish.
        MediaScannerConnection.scanFile(context,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }


    /**
     * The destination's parent folders are created first; for example, the recycle-bin folder
     * appears on the first delete.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        // Creating an empty file here is followed by FileOutputStream, which truncates any
        // existing file, so an existing destination is overwritten.
        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // A single transfer of source.size() bytes from position 0 of the destination.
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Both channels are closed in finally, so an exception during the transfer does not
            // leave them open.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
}
