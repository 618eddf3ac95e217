package smart.calculator_test.gallerylock.calculator.vault.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import smart.calculator_test.gallerylock.calculator.vault.databinding.ListitemsrecycleBinding;

/** Recycle bin and documents grid; a long press toggles the file in the stored selection. */
public class Recycle_Adapter extends FileNamesAdapter {

    /**
     * Same flags as ImageAdapter; only the item layout, listitemsrecycle, differs.
     */
    public Recycle_Adapter(ArrayList<String> names, String folder) {
        super(names, folder, true, true);
    }

    @Override
    protected Holder createHolder(LayoutInflater inflater, ViewGroup parent) {
        ListitemsrecycleBinding binding = ListitemsrecycleBinding.inflate(inflater, parent, false);
        return new Holder(binding.getRoot(), binding.screenImageview, binding.ssids);
    }
}
