/*
 * Binds the music_header layout, exposing its menu image as a typed field with the LinearLayout
 * root behind getRoot. inflate creates the views and calls bind. bind looks up menu and throws a
 * NullPointerException naming it if it is absent.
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

public final class MusicHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menu;

    /**
     * Private so instances only come from bind after the menu check.
     */
    private MusicHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView menu) {
        this.rootView = rootView;
        this.menu = menu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the header's own root is returned; addView below attaches
        // it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.music_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicHeaderBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed; the check throws right away.
        int id = R.id.menu;
        ImageView menu = ViewBindings.findChildViewById(rootView, id);
        if (menu == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after menu is found, so a missing menu is reported before a wrong
        // root type.
        return new MusicHeaderBinding((LinearLayout) rootView, menu);
    }
}
