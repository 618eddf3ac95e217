/*
 * onCreate walks external storage once through collect and accepts, storing paths relative to the
 * storage root in names. The adapter receives that root as its folder, so each item's path is
 * rebuilt as root plus name. The selection lives in the adapter's selectedImages as full paths and
 * is toggled by taps. The hide button reads that selection, moves each file, notifies the media
 * store, then hands over to the kind's screen.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.adapters.OnlyImagesAdapter;
import smart.calculator_test.gallerylock.calculator.vault.databinding.ListFragmentBinding;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.MainRecyclerViewer;
import smart.calculator_test.gallerylock.calculator.vault.utils.AppUtils;

/**
 * Picker of the device's files of one kind: lists them under external storage (hidden
 * dot-folders skipped), a tap selects or unselects one, and hide moves the selected files into
 * the kind's folder in the vault, then opens the kind's screen afresh in place of the one below,
 * so that it lists them. The kinds differ only in that folder, their extensions and that screen.
 */
public abstract class AllFilesShowActivity extends AppCompatActivity {
    /**
     * Extensions are matched with endsWith, which is case-sensitive: photo.JPG is not taken as a
     * photo.
     */
    static final String[] PHOTOS = {".jpg", ".png", ".gif", ".jpeg"};
    static final String[] VIDEOS = {".mp4"};
    static final String[] AUDIO = {".mp3", ".wav", ".mid", ".aac", ".ota"};
    static final String[] DOCUMENTS = {".docx", ".doc", ".pdf", ".xlsx", ".ppt", ".txt"};
    private static final String[][] KINDS = {PHOTOS, VIDEOS, AUDIO, DOCUMENTS};

    private final String folder;
    private final String[] extensions;
    private final Class<? extends Activity> screen;
    /** Paths relative to external storage. */
    private final ArrayList<String> names = new ArrayList<>();

    /**
     * folder is below the vault's hidden folder; null extensions take every file that no other
     * kind takes.
     */
    protected AllFilesShowActivity(String folder, String[] extensions, Class<? extends Activity> screen) {
        this.folder = folder;
        this.extensions = extensions;
        this.screen = screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListFragmentBinding binding = ListFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        File root = Environment.getExternalStorageDirectory();
        // The offset is the root path plus its slash: with root /storage/x (length 10),
        // /storage/x/DCIM/a.jpg is stored as DCIM/a.jpg, taken from index 11.
        collect(root, root.getAbsolutePath().length() + 1);
        // Passing the root as the folder makes the adapter's item paths match the full paths built
        // in onClick and stored in selectedImages.
        OnlyImagesAdapter adapter = new OnlyImagesAdapter(names, root.getAbsolutePath());
        binding.emptyView.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnItemTouchListener(new MainRecyclerViewer(this, binding.recyclerView, new MainRecyclerViewer.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                String path = root.getAbsolutePath() + "/" + names.get(position);
                // remove returns false when the path was not selected, so one tap adds it and the
                // next tap removes it.
                if (!adapter.selectedImages.remove(path)) {
                    adapter.selectedImages.add(path);
                }
                // Rebinding this item makes the adapter redraw its gray highlight from
                // selectedImages.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        binding.hide.setOnClickListener(v -> {
            if (adapter.selectedImages.isEmpty()) {
                Toast.makeText(this, "Select files to hide", Toast.LENGTH_SHORT).show();
                return;
            }
            // This is the hidden base the vault screens read from; mkdirs creates any missing
            // parents and does nothing when the folder exists.
            File dir = new File(root, ".sms/amp/ajk/new/system/cs/lms/obbb/" + folder);
            dir.mkdirs();
            for (String path : adapter.selectedImages) {
                File file = new File(path);
                file.renameTo(new File(dir, file.getName()));
                AppUtils.INSTANCE.notifyMediaStore(this, path);
            }
            // With CLEAR_TOP, the activities above an existing instance of the screen are
            // finished, and that instance is recreated, so its list is read again; finish then
            // removes this picker.
            startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    /**
     * A depth-first walk: directories whose names start with a dot are not entered, and a
     * directory whose listFiles returns null is skipped.
     */
    private void collect(File dir, int rootLength) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.getName().startsWith(".")) {
                    collect(file, rootLength);
                }
            } else if (accepts(file.getName())) {
                names.add(file.getAbsolutePath().substring(rootLength));
            }
        }
    }

    /**
     * With a list, a name is accepted when it ends with one of its extensions. With null, it is
     * accepted only when it ends with none of the four kinds' extensions, so notes.md is accepted
     * and song.mp3 is not.
     */
    private boolean accepts(String name) {
        if (extensions != null) {
            return endsWithAny(name, extensions);
        }
        for (String[] kind : KINDS) {
            if (endsWithAny(name, kind)) {
                return false;
            }
        }
        return true;
    }

    private static boolean endsWithAny(String name, String[] suffixes) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
