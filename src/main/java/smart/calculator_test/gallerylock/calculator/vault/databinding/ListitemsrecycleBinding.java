/*
 * Gives typed access to the listitemsrecycle layout: its LinearLayout root, screen_imageview and
 * ssids text. inflate creates the views and calls bind. bind finds each child by id in order and
 * throws a NullPointerException naming the first one absent, so a returned binding always has
 * every field set.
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

public final class ListitemsrecycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root itself, cast by bind, so it equals rootView.
     */
    @NonNull
    public final LinearLayout mylinear;

    @NonNull
    public final ImageView screenImageview;

    @NonNull
    public final TextView ssids;

    /**
     * Private so only bind creates instances, after confirming each child exists.
     */
    private ListitemsrecycleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mylinear, @NonNull ImageView screenImageview,
            @NonNull TextView ssids) {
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
    public static ListitemsrecycleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemsrecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies its layout params but returns the
        // inflated root; the explicit addView below attaches only on request.
        View root = inflater.inflate(R.layout.listitemsrecycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemsrecycleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast happens before the lookups, so a wrong root type throws
            // ClassCastException ahead of any missing-id error.
            LinearLayout mylinear = (LinearLayout) rootView;

            // Searches run screen_imageview then ssids; when both are missing, only
            // screen_imageview is reported, because the first break ends the block.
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

            return new ListitemsrecycleBinding((LinearLayout) rootView, mylinear, screenImageview,
                    ssids);
        }
        // id still holds the lookup that broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
