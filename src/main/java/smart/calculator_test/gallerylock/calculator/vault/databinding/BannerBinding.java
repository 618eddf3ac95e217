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
 * Binding for banner, the empty LinearLayout a banner ad is added to; it has no view ids, so
 * only the root is kept.
 */
public final class BannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which checks the root.
     */
    private BannerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The ad view is added to this root; the binding has no other views.
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the banner's XML layout attributes are not resolved until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the banner root itself.
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // Nothing to look up; a null root is reported by name and another root type fails the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BannerBinding((LinearLayout) rootView);
    }
}
