/*
 * Binds camera photo names to the listitems layout, loading each thumbnail and letting a long
 * press toggle the photo's path in the shared stored selection.
 */
package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ListitemsBinding;

/** Camera photos grid; a long press toggles the photo in the stored selection. */
public class ImageAdapter extends FileNamesAdapter {

    public ImageAdapter(ArrayList<String> names, String folder) {
        // true, true means a long press toggles the stored selection and thumbnails are loaded
        // with Glide.
        super(names, folder, true, true);
    }

    @Override
    protected Holder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ListitemsBinding binding = ListitemsBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.screenImageview, binding.ssids);
    }
}
