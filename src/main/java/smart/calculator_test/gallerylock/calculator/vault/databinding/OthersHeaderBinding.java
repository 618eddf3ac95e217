/*
 * Binds the others_header layout, exposing its menu image as a typed field with the LinearLayout
 * root behind getRoot. inflate creates the views and delegates to bind. bind throws a
 * NullPointerException naming menu when that view is not found.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class OthersHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menu;

    /**
     * Private so bind is the only source of instances, and menu is then always non-null.
     */
    private OthersHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView menu) {
        this.rootView = rootView;
        this.menu = menu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OthersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OthersHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the header's own root is returned; attaching by hand below
        // happens only when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.others_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OthersHeaderBinding bind(@NonNull View rootView) {
        // Only one required view, so the check throws at once and needs no labeled block.
        int id = R.id.menu;
        ImageView menu = ViewBindings.findChildViewById(rootView, id);
        if (menu == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast follows the menu check, so a missing menu is reported ahead of a wrong
        // root type.
        return new OthersHeaderBinding((LinearLayout) rootView, menu);
    }
}
