/*
 * Binds the listitemsmusic layout, exposing its LinearLayout root, screen_imageview and ssids text
 * as typed fields. Both inflate overloads create the view tree and hand it to bind. bind verifies
 * each required child by id and throws a NullPointerException naming the first one absent.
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

public final class ListitemsmusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView; bind obtains it by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final LinearLayout mylinear;

    @NonNull
    public final ImageView screenImageview;

    @NonNull
    public final TextView ssids;

    /**
     * Private constructor: bind is the only path, so no field can be null.
     */
    private ListitemsmusicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mylinear,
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
    public static ListitemsmusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemsmusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned, then attaches it by
        // hand only when attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.listitemsmusic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemsmusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root first means a non-LinearLayout root fails with ClassCastException
            // before either child is looked up.
            LinearLayout mylinear = (LinearLayout) rootView;

            // id is assigned before each search so that a break passes the failing id on; if ssids
            // alone is missing, the message names ssids.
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

            return new ListitemsmusicBinding((LinearLayout) rootView, mylinear, screenImageview,
                    ssids);
        }
        // Converts the id held at the break into a resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
