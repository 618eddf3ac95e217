/*
 * Binds hidden video names to the same listitems layout the photo grid uses, with a thumbnail per
 * item and a long press toggling the stored selection.
 */
package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ListitemsBinding;

/** Hidden videos grid; a long press toggles the video in the stored selection. */
public class VideoActivityAdapter extends FileNamesAdapter {

    public VideoActivityAdapter(ArrayList<String> names, String folder) {
        // Uses the same flags as ImageAdapter; only the screen that owns it differs.
        super(names, folder, true, true);
    }

    @Override
    protected Holder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ListitemsBinding binding = ListitemsBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.screenImageview, binding.ssids);
    }
}
