/*
 * Gives typed access to the activity_videos layout. Its RelativeLayout root holds a RecyclerView,
 * two LiveButton widgets, a FloatingActionMenu, and two included layouts kept as BannerBinding and
 * VideoheaderBinding. Both inflate methods end in bind, which checks eleven children in
 * declaration order and constructs the binding only when all are present. The first absent child
 * aborts the scan with an exception naming its id, so no instance exists with a null field.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionMenu;

import ru.katso.livebutton.LiveButton;

import smart.calculator_test.gallerylock.calculator.vault.R;

public final class ActivityVideosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included banner layout, created from the view found under
     * R.id.banner_container.
     */
    @NonNull
    public final BannerBinding bannerContainer;

    @NonNull
    public final LiveButton delete;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final LinearLayout fabbuttonopen;

    @NonNull
    public final RelativeLayout first;

    @NonNull
    public final RecyclerView imageShow;

    @NonNull
    public final FloatingActionMenu menuRed;

    @NonNull
    public final ImageView picturebtn;

    @NonNull
    public final VideoheaderBinding tool;

    @NonNull
    public final LiveButton unhide;

    @NonNull
    public final ImageView videobtn;

    /**
     * Parameter order must match the argument order in bind. Because two parameters are
     * LiveButtons and two are ImageViews, swapping either pair would still compile.
     */
    private ActivityVideosBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerBinding bannerContainer, @NonNull LiveButton delete,
            @NonNull TextView emptyView, @NonNull LinearLayout fabbuttonopen,
            @NonNull RelativeLayout first, @NonNull RecyclerView imageShow,
            @NonNull FloatingActionMenu menuRed, @NonNull ImageView picturebtn,
            @NonNull VideoheaderBinding tool, @NonNull LiveButton unhide,
            @NonNull ImageView videobtn) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.delete = delete;
        this.emptyView = emptyView;
        this.fabbuttonopen = fabbuttonopen;
        this.first = first;
        this.imageShow = imageShow;
        this.menuRed = menuRed;
        this.picturebtn = picturebtn;
        this.tool = tool;
        this.unhide = unhide;
        this.videobtn = videobtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so layout params come from parent while root
        // stays the layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_videos, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideosBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.banner_container;
            View bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            BannerBinding binding_bannerContainer = BannerBinding.bind(bannerContainer);

            id = R.id.delete;
            // findChildViewById is generic and the cast to LiveButton happens on assignment. A
            // view with this id but another class therefore throws ClassCastException here instead
            // of taking the missing-view path.
            LiveButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fabbuttonopen;
            LinearLayout fabbuttonopen = ViewBindings.findChildViewById(rootView, id);
            if (fabbuttonopen == null) {
                break missingId;
            }

            id = R.id.first;
            RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.image_show;
            RecyclerView imageShow = ViewBindings.findChildViewById(rootView, id);
            if (imageShow == null) {
                break missingId;
            }

            id = R.id.menu_red;
            FloatingActionMenu menuRed = ViewBindings.findChildViewById(rootView, id);
            if (menuRed == null) {
                break missingId;
            }

            id = R.id.picturebtn;
            ImageView picturebtn = ViewBindings.findChildViewById(rootView, id);
            if (picturebtn == null) {
                break missingId;
            }

            id = R.id.tool;
            View tool = ViewBindings.findChildViewById(rootView, id);
            if (tool == null) {
                break missingId;
            }
            // The header is fetched as a plain View and wrapped by VideoheaderBinding.bind; the
            // field keeps that binding.
            VideoheaderBinding binding_tool = VideoheaderBinding.bind(tool);

            id = R.id.unhide;
            LiveButton unhide = ViewBindings.findChildViewById(rootView, id);
            if (unhide == null) {
                break missingId;
            }

            id = R.id.videobtn;
            ImageView videobtn = ViewBindings.findChildViewById(rootView, id);
            if (videobtn == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; rootView must be a RelativeLayout for
            // the cast.
            return new ActivityVideosBinding((RelativeLayout) rootView, binding_bannerContainer,
                    delete, emptyView, fabbuttonopen, first, imageShow, menuRed, picturebtn,
                    binding_tool, unhide, videobtn);
        }
        // Underscored ids appear as written: a missing empty view gives a message ending in
        // <package>:id/empty_view, though its field is emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
