/*
 * Wraps the native_loading layout, whose root is a shimmer layout, and exposes its ad-choices
 * container, icon, sponsored label and title as typed fields. inflate creates the views and hands
 * them to bind. bind checks four children by id in a fixed order and then casts the root. A
 * returned binding has every field set; otherwise a NullPointerException names the first missing
 * id.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class NativeLoadingBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainerLoad;

    @NonNull
    public final ImageView nativeAdIconLoad;

    @NonNull
    public final TextView nativeAdSponsoredLabelLoad;

    @NonNull
    public final TextView nativeAdTitle;

    /**
     * Same object as rootView: bind assigns it by casting the root instead of searching for a
     * child.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    /**
     * Private so bind alone creates instances, after all required views are found.
     */
    private NativeLoadingBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull LinearLayout adChoicesContainerLoad, @NonNull ImageView nativeAdIconLoad,
            @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
            @NonNull ShimmerFrameLayout shimmerContainerNative) {
        this.rootView = rootView;
        this.adChoicesContainerLoad = adChoicesContainerLoad;
        this.nativeAdIconLoad = nativeAdIconLoad;
        this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
        this.nativeAdTitle = nativeAdTitle;
        this.shimmerContainerNative = shimmerContainerNative;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        // Returns the shimmer root itself, typed so callers can use its shimmer methods without
        // casting.
        return rootView;
    }

    @NonNull
    public static NativeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the layout's own root as the result
        // while letting the parent supply layout params; addView below attaches only when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.native_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so a break carries the failing view's id; if the
        // container and icon are found but the sponsored label is not, the message names
        // native_ad_sponsored_label_load and the title is never searched.
        missingId: {
            id = R.id.ad_choices_container_load;
            LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesContainerLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_icon_load;
            ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdIconLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label_load;
            TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSponsoredLabelLoad == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found, so a missing child is
            // reported before a wrong root type would raise ClassCastException.
            ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

            return new NativeLoadingBinding((ShimmerFrameLayout) rootView, adChoicesContainerLoad,
                    nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
                    shimmerContainerNative);
        }
        // Turns the id held at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
