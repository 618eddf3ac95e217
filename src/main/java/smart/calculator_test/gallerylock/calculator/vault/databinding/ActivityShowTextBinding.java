/*
 * Binds the activity_show_text layout, whose ScrollView root holds one required TextView,
 * showtext. inflate builds the tree and calls bind, which either returns a binding with that
 * TextView or throws naming the missing id.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class ActivityShowTextBinding implements ViewBinding {
    /**
     * Typed as ScrollView, matching the cast in bind, so the layout root must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView showtext;

    private ActivityShowTextBinding(@NonNull ScrollView rootView, @NonNull TextView showtext) {
        this.rootView = rootView;
        this.showtext = showtext;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_text, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.showtext;
            TextView showtext = ViewBindings.findChildViewById(rootView, id);
            if (showtext == null) {
                break missingId;
            }

            return new ActivityShowTextBinding((ScrollView) rootView, showtext);
        }
        // Only reached when showtext is absent, so the message always ends in the resource name of
        // R.id.showtext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
