/*
 * Gives typed access to the list_fragment layout's empty_view text, hide button and recycler_view,
 * so callers do not repeat id lookups. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and stops with a NullPointerException naming the first id it cannot
 * find. The RelativeLayout root stays private and is handed out through getRoot.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;
import smart.calculator_test.gallerylock.calculator.vault.allfiles.CustomRecyclerView;

public final class ListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Button hide;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind, which has already checked that each field is
     * non-null.
     */
    private ListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
            @NonNull Button hide, @NonNull CustomRecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.hide = hide;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent supply layout
        // params while still returning the layout's own root; attaching by hand afterwards keeps
        // the returned view the inflated root.
        View root = inflater.inflate(R.layout.list_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view; if
        // empty_view is found but hide is not, the break carries R.id.hide to the throw below.
        missingId: {
            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.hide;
            Button hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type fails with ClassCastException instead of the missing-id message.
            return new ListFragmentBinding((RelativeLayout) rootView, emptyView, hide, recyclerView
                    );
        }
        // getResourceName turns the int id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
