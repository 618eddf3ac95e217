/*
 * Gives typed, non-null access to the views of the activity_selfie_pictures layout. The inflate
 * methods build the view tree and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up ten required children in a fixed order and wraps the included
 * loading layout in a NativeLoadingBinding. It calls the private constructor only when every
 * lookup succeeded, so no instance ever has a null field. Otherwise it throws, naming the first id
 * it could not find.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Only bind creates instances, since the constructor is private, and each field is set once there.
 */
public final class ActivitySelfiePicturesBinding implements ViewBinding {
    /**
     * Exposed through getRoot. Its ConstraintLayout type relies on the cast in bind, so the
     * layout's root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout firstlayout;

    @NonNull
    public final ImageView intruderGallery;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Holds the nested binding built from the included loading layout, not a widget found
     * directly.
     */
    @NonNull
    public final NativeLoadingBinding loadingLayout;

    @NonNull
    public final TextView mytext;

    @NonNull
    public final ConstraintLayout nativeLayout;

    @NonNull
    public final LinearLayout pp;

    @NonNull
    public final CardView sharefiles;

    @NonNull
    public final ImageView turnon;

    private ActivitySelfiePicturesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout firstlayout,
            @NonNull ImageView intruderGallery, @NonNull LinearLayout linearLayout2,
            @NonNull NativeLoadingBinding loadingLayout, @NonNull TextView mytext,
            @NonNull ConstraintLayout nativeLayout, @NonNull LinearLayout pp,
            @NonNull CardView sharefiles, @NonNull ImageView turnon) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.firstlayout = firstlayout;
        this.intruderGallery = intruderGallery;
        this.linearLayout2 = linearLayout2;
        this.loadingLayout = loadingLayout;
        this.mytext = mytext;
        this.nativeLayout = nativeLayout;
        this.pp = pp;
        this.sharefiles = sharefiles;
        this.turnon = turnon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelfiePicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelfiePicturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false lets it take layout params from the parent
        // without attaching. Attaching by hand afterwards keeps root as the layout's own root,
        // which bind needs, instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_selfie_pictures, parent, false);
        if (attachToParent) {
            // An attachToParent of true requires a non-null parent, which is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelfiePicturesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // id is set before every search, so a break leaves it holding the id that failed.
            // Apart from a break, the only way out of the block is the return at its end.
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.firstlayout;
            LinearLayout firstlayout = ViewBindings.findChildViewById(rootView, id);
            if (firstlayout == null) {
                break missingId;
            }

            id = R.id.intruder_gallery;
            ImageView intruderGallery = ViewBindings.findChildViewById(rootView, id);
            if (intruderGallery == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            NativeLoadingBinding binding_loadingLayout = NativeLoadingBinding.bind(loadingLayout);

            id = R.id.mytext;
            TextView mytext = ViewBindings.findChildViewById(rootView, id);
            if (mytext == null) {
                break missingId;
            }

            id = R.id.nativeLayout;
            ConstraintLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout == null) {
                break missingId;
            }

            id = R.id.pp;
            LinearLayout pp = ViewBindings.findChildViewById(rootView, id);
            if (pp == null) {
                break missingId;
            }

            id = R.id.sharefiles;
            CardView sharefiles = ViewBindings.findChildViewById(rootView, id);
            if (sharefiles == null) {
                break missingId;
            }

            id = R.id.turnon;
            ImageView turnon = ViewBindings.findChildViewById(rootView, id);
            if (turnon == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded; passing a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivitySelfiePicturesBinding((ConstraintLayout) rootView, adContainer,
                    firstlayout, intruderGallery, linearLayout2, binding_loadingLayout, mytext,
                    nativeLayout, pp, sharefiles, turnon);
        }
        // With turnon absent, the message ends in the resource name <package>:id/turnon. If mytext
        // and pp were both absent, only mytext is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
