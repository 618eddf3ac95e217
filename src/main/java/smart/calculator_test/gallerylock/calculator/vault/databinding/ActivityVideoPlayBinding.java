/*
 * Binds the activity_video_play layout, a FrameLayout root holding one required VideoView. inflate
 * ends in bind, which returns a binding only if that view is found and otherwise throws with its
 * id.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field name and type are both VideoView; Java tells them apart by context, since type names
     * and variable names live in separate namespaces.
     */
    @NonNull
    public final VideoView VideoView;

    private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull VideoView VideoView) {
        this.rootView = rootView;
        this.VideoView = VideoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        // An attachToParent of true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.VideoView;
            VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
            if (VideoView == null) {
                break missingId;
            }

            // The FrameLayout cast requires rootView to be this layout's root; any other view type
            // throws ClassCastException.
            return new ActivityVideoPlayBinding((FrameLayout) rootView, VideoView);
        }
        // Only reached when R.id.VideoView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
