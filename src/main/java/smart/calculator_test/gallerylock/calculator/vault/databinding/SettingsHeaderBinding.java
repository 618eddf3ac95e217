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
 * Binding for settings_header; the layout has no view ids, so the LinearLayout root is all it
 * holds.
 */
public final class SettingsHeaderBinding implements ViewBinding {
    /**
     * The only view kept; getRoot hands it back as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private SettingsHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout params declared on the root of settings_header are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the header root itself.
        View root = inflater.inflate(R.layout.settings_header, parent, false);
        // The view is added only after binding-ready inflation, carrying params generated from
        // this parent.
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsHeaderBinding bind(@NonNull View rootView) {
        // No child lookups: the only check is for a null root, which a generated binding reports by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SettingsHeaderBinding((LinearLayout) rootView);
    }
}
