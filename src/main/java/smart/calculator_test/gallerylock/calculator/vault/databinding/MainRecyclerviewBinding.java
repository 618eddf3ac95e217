/*
 * Binds main_recyclerview, giving typed fields for the image_show RecyclerView, the images_share
 * container, the myfiledelete and share buttons and the tv_msg text. inflate creates the views and
 * defers to bind. bind requires all five children and throws a NullPointerException for the first
 * one missing. The RelativeLayout root is reachable only through getRoot.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class MainRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView imageShow;

    @NonNull
    public final LinearLayout imagesShare;

    @NonNull
    public final Button myfiledelete;

    @NonNull
    public final Button share;

    @NonNull
    public final TextView tvMsg;

    /**
     * Private so bind is the single entry point and all five fields are known non-null.
     */
    private MainRecyclerviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView imageShow, @NonNull LinearLayout imagesShare,
            @NonNull Button myfiledelete, @NonNull Button share, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.imageShow = imageShow;
        this.imagesShare = imagesShare;
        this.myfiledelete = myfiledelete;
        this.share = share;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root bind was given, typed as RelativeLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static MainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than the parent; the
        // following branch attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order image_show, images_share, myfiledelete, share, tv_msg, and
        // each stores its id first; if share and tv_msg are both absent, the break at share
        // reports only share.
        missingId: {
            id = R.id.image_show;
            RecyclerView imageShow = ViewBindings.findChildViewById(rootView, id);
            if (imageShow == null) {
                break missingId;
            }

            id = R.id.images_share;
            LinearLayout imagesShare = ViewBindings.findChildViewById(rootView, id);
            if (imagesShare == null) {
                break missingId;
            }

            id = R.id.myfiledelete;
            Button myfiledelete = ViewBindings.findChildViewById(rootView, id);
            if (myfiledelete == null) {
                break missingId;
            }

            id = R.id.share;
            Button share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // The cast comes after every child is found, so a wrong root type shows up as
            // ClassCastException only once the children exist.
            return new MainRecyclerviewBinding((RelativeLayout) rootView, imageShow, imagesShare,
                    myfiledelete, share, tvMsg);
        }
        // Converts the id left at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
