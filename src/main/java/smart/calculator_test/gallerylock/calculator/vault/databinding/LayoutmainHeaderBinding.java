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
 * Binding for layoutmain_header, the home screen title bar; it has no view ids, so only the
 * LinearLayout root is kept.
 */
public final class LayoutmainHeaderBinding implements ViewBinding {
    /**
     * The header root, returned by getRoot typed as LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutmainHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutmainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutmainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the header root itself.
        View root = inflater.inflate(R.layout.layoutmain_header, parent, false);
        // Adding happens after inflation, with layout params already made for this parent by the
        // inflate call above.
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutmainHeaderBinding bind(@NonNull View rootView) {
        // Only the root is checked; a root of another type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutmainHeaderBinding((LinearLayout) rootView);
    }
}
