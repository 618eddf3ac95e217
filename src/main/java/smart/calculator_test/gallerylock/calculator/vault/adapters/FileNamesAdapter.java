package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.getallimages.ImageDataBaseHelper;

/**
 * Shared base of the vault grids: shows bare file names from one folder, each with a thumbnail of
 * folder + "/" + name. Subclasses pick the item layout, whether a thumbnail is loaded, and whether
 * a long press toggles the item's path in ImageDataBaseHelper (the selection the screens' delete
 * and unhide buttons act on).
 */
public abstract class FileNamesAdapter extends RecyclerView.Adapter<FileNamesAdapter.Holder> {

    private final ArrayList<String> names;
    private final String folder;
    private final boolean togglesSelection;
    private final boolean loadsThumbnail;
    /**
     * The selection made in this list, kept in step with ImageDataBaseHelper. A newly loaded
     * list clears the stored one, so no long-press left on another screen is acted on here.
     */
    private Set<String> selection;

    protected FileNamesAdapter(ArrayList<String> names, String folder,
                               boolean togglesSelection, boolean loadsThumbnail) {
        this.names = names;
        this.folder = folder;
        this.togglesSelection = togglesSelection;
        this.loadsThumbnail = loadsThumbnail;
    }

    /** Inflates the item layout and wraps its root, thumbnail and name views. */
    protected abstract Holder createHolder(LayoutInflater inflater, ViewGroup parent);

    /** Whether the item should be drawn highlighted; by default, whether its path is stored. */
    protected boolean isSelected(Context context, String path) {
        return togglesSelection && selection(context).contains(path);
    }

    /**
     * allimagesdelete runs only on first use (the first bind or long press), not in the
     * constructor; an adapter never bound leaves the stored selection as it was.
     */
    private Set<String> selection(Context context) {
        if (selection == null) {
            new ImageDataBaseHelper(context).allimagesdelete();
            selection = new HashSet<>();
        }
        return selection;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Holder holder = createHolder(LayoutInflater.from(parent.getContext()), parent);
        if (togglesSelection) {
            holder.itemView.setOnLongClickListener(v -> {
                toggleSelection(holder);
                return false;
            });
        }
        return holder;
    }

    private void toggleSelection(Holder holder) {
        // path is set only in onBindViewHolder, so a long press on a holder not yet bound does
        // nothing.
        if (holder.path == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        ImageDataBaseHelper db = new ImageDataBaseHelper(context);
        // selection(context) runs before the field is used below, so selection is non-null there.
        boolean selected = selection(context).contains(holder.path);
        if (selected) {
            // The database and the in-memory set change together, so the highlight matches what
            // delete and unhide act on.
            db.deleteimage(holder.path);
            selection.remove(holder.path);
        } else {
            db.InsertPathData(holder.path);
            selection.add(holder.path);
        }
        holder.showSelected(!selected);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String name = names.get(position);
        holder.path = folder + "/" + name;
        holder.name.setText(name);
        // Set on every bind because holders are reused; a recycled gray holder would otherwise
        // stay gray for a new item.
        holder.showSelected(isSelected(holder.itemView.getContext(), holder.path));
        if (loadsThumbnail) {
            Glide.with(holder.thumbnail)
                    .load(new File(holder.path))
                    .placeholder(R.drawable.ic_speaker_notes_black_24dp)
                    .error(R.drawable.ic_speaker_notes_black_24dp)
                    .centerCrop()
                    .into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(R.drawable.ic_speaker_notes_black_24dp);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return names == null ? 0 : names.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;
        /**
         * Captured before any highlight, so unselecting restores the layout's own background.
         */
        private final Drawable normalBackground;
        String path;

        public Holder(View root, ImageView thumbnail, TextView name) {
            super(root);
            this.thumbnail = thumbnail;
            this.name = name;
            this.normalBackground = root.getBackground();
        }

        void showSelected(boolean selected) {
            itemView.setBackground(selected ? new ColorDrawable(Color.GRAY) : normalBackground);
        }
    }
}
