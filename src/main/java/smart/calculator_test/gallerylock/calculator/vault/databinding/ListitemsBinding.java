/*
 * Wraps the listitems layout so callers get its LinearLayout root, screen_imageview and ssids text
 * as typed fields. inflate builds the view tree and passes it to bind. bind checks that both
 * children exist before it builds the instance.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class ListitemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind fills it by casting the root; it is the public handle
     * to the root.
     */
    @NonNull
    public final LinearLayout mylinear;

    @NonNull
    public final ImageView screenImageview;

    @NonNull
    public final TextView ssids;

    /**
     * Private, so instances only come from bind after its null checks pass.
     */
    private ListitemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mylinear,
            @NonNull ImageView screenImageview, @NonNull TextView ssids) {
        this.rootView = rootView;
        this.mylinear = mylinear;
        this.screenImageview = screenImageview;
        this.ssids = ssids;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back; attaching is
        // done on the next lines when asked.
        View root = inflater.inflate(R.layout.listitems, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child is searched.
            LinearLayout mylinear = (LinearLayout) rootView;

            // Each lookup first stores its id, so a break reports that view; with screen_imageview
            // absent, ssids is never searched and the message names screen_imageview.
            id = R.id.screen_imageview;
            ImageView screenImageview = ViewBindings.findChildViewById(rootView, id);
            if (screenImageview == null) {
                break missingId;
            }

            id = R.id.ssids;
            TextView ssids = ViewBindings.findChildViewById(rootView, id);
            if (ssids == null) {
                break missingId;
            }

            return new ListitemsBinding((LinearLayout) rootView, mylinear, screenImageview, ssids);
        }
        // Reached only through a break, with id holding the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
