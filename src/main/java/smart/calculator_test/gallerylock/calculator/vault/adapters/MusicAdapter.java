package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ListitemsmusicBinding;

/** Hidden audio grid (no thumbnails); a long press toggles the file in the stored selection. */
public class MusicAdapter extends FileNamesAdapter {

    /**
     * No thumbnail is loaded, every item shows ic_speaker_notes_black_24dp; long presses still
     * toggle the stored selection.
     */
    public MusicAdapter(ArrayList<String> names, String folder) {
        super(names, folder, true, false);
    }

    @Override
    protected Holder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ListitemsmusicBinding binding = ListitemsmusicBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.screenImageview, binding.ssids);
    }
}
