package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Binding for videoheader; the header has no view ids, so the LinearLayout root is all it holds.
 */
public final class VideoheaderBinding implements ViewBinding {
    /**
     * The sole view held; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private VideoheaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoheaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the header root itself.
        View root = inflater.inflate(R.layout.videoheader, parent, false);
        // Added afterwards, with params already generated for this parent by inflate.
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoheaderBinding bind(@NonNull View rootView) {
        // Only the root is checked; the header's title has no id and gets no field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoheaderBinding((LinearLayout) rootView);
    }
}
