package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ListitemsBinding;

/**
 * Hidden images grid, the others grid and the file pickers; a long press stores no selection, the
 * screen keeps its own in selectedImages.
 */
public class OnlyImagesAdapter extends FileNamesAdapter {

    /** Full paths (folder + "/" + name) of the selected images. */
    public final ArrayList<String> selectedImages = new ArrayList<>();

    public OnlyImagesAdapter(ArrayList<String> names, String folder) {
        // togglesSelection is false, so no long-press listener is set and selection() is never
        // reached; ImageDataBaseHelper is left untouched.
        super(names, folder, false, true);
    }

    @Override
    protected boolean isSelected(Context context, String path) {
        // Entries must be folder + "/" + name to equal holder.path.
        return selectedImages.contains(path);
    }

    @Override
    protected Holder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ListitemsBinding binding = ListitemsBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.screenImageview, binding.ssids);
    }
}
