/*
 * Gives typed, non-null access to the views of the activity_settings layout, including two
 * included layouts that are kept as their own bindings. Both inflate methods end in bind, which
 * checks six required children in declaration order and builds an instance only if all are
 * present. A missing child stops the scan and raises an exception naming its id.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Named exactly like its id, R.id.Changepass, capital letter included.
     */
    @NonNull
    public final Button Changepass;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout changepin;

    @NonNull
    public final NativeLoadingBinding loadingLayout;

    @NonNull
    public final ConstraintLayout nativeLayout;

    /**
     * Like loadingLayout, this is the SettingsHeaderBinding of an included layout, not a view.
     */
    @NonNull
    public final SettingsHeaderBinding tool;

    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button Changepass,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout changepin,
            @NonNull NativeLoadingBinding loadingLayout, @NonNull ConstraintLayout nativeLayout,
            @NonNull SettingsHeaderBinding tool) {
        this.rootView = rootView;
        this.Changepass = Changepass;
        this.adContainer = adContainer;
        this.changepin = changepin;
        this.loadingLayout = loadingLayout;
        this.nativeLayout = nativeLayout;
        this.tool = tool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params come from the parent while
        // the returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.Changepass;
            Button Changepass = ViewBindings.findChildViewById(rootView, id);
            if (Changepass == null) {
                break missingId;
            }

            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.changepin;
            LinearLayout changepin = ViewBindings.findChildViewById(rootView, id);
            if (changepin == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            NativeLoadingBinding binding_loadingLayout = NativeLoadingBinding.bind(loadingLayout);

            id = R.id.nativeLayout;
            ConstraintLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout == null) {
                break missingId;
            }

            id = R.id.tool;
            // The included header is found as a plain View; only SettingsHeaderBinding.bind turns
            // it into the typed header binding kept in tool.
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            SettingsHeaderBinding binding_tool = SettingsHeaderBinding.bind(tool);

            // The ConstraintLayout cast holds only when rootView is this layout's own root.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, Changepass, adContainer,
                    changepin, binding_loadingLayout, nativeLayout, binding_tool);
        }
        // If both loadingLayout and tool are absent, the message names loadingLayout, the earlier
        // check. With only tool absent, it ends in <package>:id/tool.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
