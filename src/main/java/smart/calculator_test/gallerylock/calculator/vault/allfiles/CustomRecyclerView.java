/*
 * A RecyclerView subclass adding only the constructor that layout inflation calls with XML
 * attributes, so the class can be named in a layout file.
 */
package smart.calculator_test.gallerylock.calculator.vault.allfiles;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
