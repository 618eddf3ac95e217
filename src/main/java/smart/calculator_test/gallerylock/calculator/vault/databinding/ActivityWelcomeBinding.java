/*
 * Gives typed, non-null access to the activity_welcome layout. Its ConstraintLayout root holds
 * nine CardViews, two ImageViews, a FrameLayout, a nested ConstraintLayout, a LinearLayout, and
 * two included layouts kept as BannerLoadingBinding and LayoutmainHeaderBinding. Both inflate
 * methods end in bind, which checks the sixteen children in declaration order and only then calls
 * the private constructor. When any child is absent, bind throws with the resource name of the
 * first one missing, so callers never see a partly filled binding.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Fields are public and final, assigned once by the private constructor, so they cannot be rebound
 * after bind.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout adLayout;

    @NonNull
    public final CardView allfiles;

    @NonNull
    public final CardView camera;

    @NonNull
    public final CardView explorer;

    @NonNull
    public final CardView intruder;

    @NonNull
    public final ImageView ivAds;

    /**
     * Holds the nested binding built from the included layout found under R.id.loadingBanner, not
     * a view.
     */
    @NonNull
    public final BannerLoadingBinding loadingBanner;

    @NonNull
    public final CardView notepad;

    @NonNull
    public final CardView photohide;

    @NonNull
    public final LinearLayout purchaseLayoutId;

    @NonNull
    public final ImageView rateus;

    @NonNull
    public final CardView recyclebin;

    @NonNull
    public final CardView settings;

    /**
     * The field name tool recurs in the other bindings here with a different binding type each
     * time; in this class it is LayoutmainHeaderBinding.
     */
    @NonNull
    public final LayoutmainHeaderBinding tool;

    @NonNull
    public final CardView videohide;

    /**
     * Nine parameters share the CardView type, so two of them passed in swapped order in bind
     * would compile and bind the wrong card. Keep the argument order in step with this list.
     */
    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ConstraintLayout adLayout,
            @NonNull CardView allfiles, @NonNull CardView camera, @NonNull CardView explorer,
            @NonNull CardView intruder, @NonNull ImageView ivAds,
            @NonNull BannerLoadingBinding loadingBanner, @NonNull CardView notepad,
            @NonNull CardView photohide, @NonNull LinearLayout purchaseLayoutId,
            @NonNull ImageView rateus, @NonNull CardView recyclebin, @NonNull CardView settings,
            @NonNull LayoutmainHeaderBinding tool, @NonNull CardView videohide) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.allfiles = allfiles;
        this.camera = camera;
        this.explorer = explorer;
        this.intruder = intruder;
        this.ivAds = ivAds;
        this.loadingBanner = loadingBanner;
        this.notepad = notepad;
        this.photohide = photohide;
        this.purchaseLayoutId = purchaseLayoutId;
        this.rateus = rateus;
        this.recyclebin = recyclebin;
        this.settings = settings;
        this.tool = tool;
        this.videohide = videohide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params from the parent without attaching, which
        // keeps root as the layout root for bind.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run in declaration order and each one sets id first, so a break reports the
            // first missing child. A view that exists with the wrong class fails on assignment
            // with ClassCastException instead.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adLayout;
            ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.allfiles;
            CardView allfiles = ViewBindings.findChildViewById(rootView, id);
            if (allfiles == null) {
                break missingId;
            }

            id = R.id.camera;
            CardView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.explorer;
            CardView explorer = ViewBindings.findChildViewById(rootView, id);
            if (explorer == null) {
                break missingId;
            }

            id = R.id.intruder;
            CardView intruder = ViewBindings.findChildViewById(rootView, id);
            if (intruder == null) {
                break missingId;
            }

            id = R.id.iv_ads;
            ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
            if (ivAds == null) {
                break missingId;
            }

            id = R.id.loadingBanner;
            View loadingBanner = ViewBindings.findChildViewById(rootView, id);
            if (loadingBanner == null) {
                break missingId;
            }
            // The included layout is found as a plain View and converted by
            // BannerLoadingBinding.bind before the scan continues with notepad.
            BannerLoadingBinding binding_loadingBanner = BannerLoadingBinding.bind(loadingBanner);

            id = R.id.notepad;
            CardView notepad = ViewBindings.findChildViewById(rootView, id);
            if (notepad == null) {
                break missingId;
            }

            id = R.id.photohide;
            CardView photohide = ViewBindings.findChildViewById(rootView, id);
            if (photohide == null) {
                break missingId;
            }

            id = R.id.purchase_layout_id;
            LinearLayout purchaseLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (purchaseLayoutId == null) {
                break missingId;
            }

            id = R.id.rateus;
            ImageView rateus = ViewBindings.findChildViewById(rootView, id);
            if (rateus == null) {
                break missingId;
            }

            id = R.id.recyclebin;
            CardView recyclebin = ViewBindings.findChildViewById(rootView, id);
            if (recyclebin == null) {
                break missingId;
            }

            id = R.id.settings;
            CardView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // Same pattern for the header: the found View becomes a LayoutmainHeaderBinding stored
            // in tool.
            LayoutmainHeaderBinding binding_tool = LayoutmainHeaderBinding.bind(tool);

            id = R.id.videohide;
            CardView videohide = ViewBindings.findChildViewById(rootView, id);
            if (videohide == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast requires rootView to be this
            // layout's ConstraintLayout root.
            return new ActivityWelcomeBinding((ConstraintLayout) rootView, adContainer, adLayout,
                    allfiles, camera, explorer, intruder, ivAds, binding_loadingBanner, notepad,
                    photohide, purchaseLayoutId, rateus, recyclebin, settings, binding_tool,
                    videohide);
        }
        // With iv_ads and videohide both absent, the message names iv_ads, checked seventh, as
        // <package>:id/iv_ads. videohide, checked last, is reported only when everything before it
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
