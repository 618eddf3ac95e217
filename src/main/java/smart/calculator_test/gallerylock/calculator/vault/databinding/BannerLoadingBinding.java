package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Binding for banner_loading, whose whole layout is one TextView with no id; the root is that
 * TextView.
 */
public final class BannerLoadingBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Private, so instances come only from bind, which checks the root.
     */
    private BannerLoadingBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The TextView itself; text is set on this view directly.
        return rootView;
    }

    @NonNull
    public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the TextView's XML layout attributes are not resolved until it is added
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the TextView itself.
        View root = inflater.inflate(R.layout.banner_loading, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerLoadingBinding bind(@NonNull View rootView) {
        // Only the root is checked; a root that is not a TextView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BannerLoadingBinding((TextView) rootView);
    }
}
