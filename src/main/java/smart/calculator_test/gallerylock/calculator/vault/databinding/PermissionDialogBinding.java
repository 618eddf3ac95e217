/*
 * Binds the permission_dialog layout and exposes four TextViews: body, cancel, heading and ok.
 * inflate creates the views and calls bind. bind checks each one by id in a fixed order and then
 * wraps them with the LinearLayout root. If any is absent it throws a NullPointerException naming
 * the first missing id, so a returned binding has all four set.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class PermissionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView permissionDialogBodyId;

    @NonNull
    public final TextView permissionDialogCancelId;

    @NonNull
    public final TextView permissionDialogHeadingId;

    @NonNull
    public final TextView permissionDialogOkId;

    /**
     * Private so bind alone creates instances, after all four text views are confirmed non-null.
     */
    private PermissionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView permissionDialogBodyId,
            @NonNull TextView permissionDialogCancelId,
            @NonNull TextView permissionDialogHeadingId, @NonNull TextView permissionDialogOkId) {
        this.rootView = rootView;
        this.permissionDialogBodyId = permissionDialogBodyId;
        this.permissionDialogCancelId = permissionDialogCancelId;
        this.permissionDialogHeadingId = permissionDialogHeadingId;
        this.permissionDialogOkId = permissionDialogOkId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the dialog root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent; the
        // branch below attaches it only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run body, cancel, heading, ok, and each sets id first; that order decides which
        // id is reported. If cancel and ok are both missing, the break at cancel ends the block
        // and only cancel is named.
        missingId: {
            id = R.id.permission_dialog_body_id;
            TextView permissionDialogBodyId = ViewBindings.findChildViewById(rootView, id);
            if (permissionDialogBodyId == null) {
                break missingId;
            }

            id = R.id.permission_dialog_cancel_id;
            TextView permissionDialogCancelId = ViewBindings.findChildViewById(rootView, id);
            if (permissionDialogCancelId == null) {
                break missingId;
            }

            id = R.id.permission_dialog_heading_id;
            TextView permissionDialogHeadingId = ViewBindings.findChildViewById(rootView, id);
            if (permissionDialogHeadingId == null) {
                break missingId;
            }

            id = R.id.permission_dialog_ok_id;
            TextView permissionDialogOkId = ViewBindings.findChildViewById(rootView, id);
            if (permissionDialogOkId == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a missing view is reported
            // before a root that is not a LinearLayout.
            return new PermissionDialogBinding((LinearLayout) rootView, permissionDialogBodyId,
                    permissionDialogCancelId, permissionDialogHeadingId, permissionDialogOkId);
        }
        // id still holds the lookup that broke out, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
