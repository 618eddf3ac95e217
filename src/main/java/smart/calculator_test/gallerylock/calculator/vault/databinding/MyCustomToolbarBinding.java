/*
 * Binds the my_custom_toolbar layout, exposing ok_done_btn as a typed ImageView with the
 * RelativeLayout root behind getRoot. inflate creates the views and calls bind. bind requires
 * ok_done_btn and throws a NullPointerException naming it when it cannot be found.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class MyCustomToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView okDoneBtn;

    /**
     * Private, so bind is the only way to get an instance, and okDoneBtn is then guaranteed
     * non-null.
     */
    private MyCustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView okDoneBtn) {
        this.rootView = rootView;
        this.okDoneBtn = okDoneBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the toolbar root is returned unattached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned; attaching happens by hand
        // below only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.my_custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCustomToolbarBinding bind(@NonNull View rootView) {
        // The id is kept in a local so the same value serves both the lookup and the error
        // message.
        int id = R.id.ok_done_btn;
        ImageView okDoneBtn = ViewBindings.findChildViewById(rootView, id);
        if (okDoneBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast follows the child check, so a missing button is reported ahead of a root that
        // is not a RelativeLayout.
        return new MyCustomToolbarBinding((RelativeLayout) rootView, okDoneBtn);
    }
}
