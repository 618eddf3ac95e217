/*
 * Ties the views of the file manager layout to typed fields. inflate creates the layout and passes
 * its root to bind, which looks up each required view by id. bind builds the binding only when all
 * of them are found. Since the constructor is private, bind is the only way to get an instance,
 * and it sets every field exactly once.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Holds the views of activity_file_manager: one CardView per folder, and the native ad area whose
 * loadingLayout is a nested binding of the included native_loading.
 */
public final class ActivityFileManagerBinding implements ViewBinding {
    /**
     * The root is kept private and is exposed through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CardView audioFolder;

    @NonNull
    public final CardView documentFolder;

    /**
     * This field is a binding of the included layout rather than a View, so callers reach its
     * children through it.
     */
    @NonNull
    public final NativeLoadingBinding loadingLayout;

    @NonNull
    public final ConstraintLayout nativeLayout;

    @NonNull
    public final CardView otherFolder;

    @NonNull
    public final CardView picFolder;

    @NonNull
    public final CardView videoFolder;

    private ActivityFileManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull CardView audioFolder,
            @NonNull CardView documentFolder, @NonNull NativeLoadingBinding loadingLayout,
            @NonNull ConstraintLayout nativeLayout, @NonNull CardView otherFolder,
            @NonNull CardView picFolder, @NonNull CardView videoFolder) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.audioFolder = audioFolder;
        this.documentFolder = documentFolder;
        this.loadingLayout = loadingLayout;
        this.nativeLayout = nativeLayout;
        this.otherFolder = otherFolder;
        this.picFolder = picFolder;
        this.videoFolder = videoFolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and then added by hand, so the
        // returned view is the layout root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileManagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id of the view
        // that was just looked for.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.audio_folder;
            CardView audioFolder = ViewBindings.findChildViewById(rootView, id);
            if (audioFolder == null) {
                break missingId;
            }

            id = R.id.document_folder;
            CardView documentFolder = ViewBindings.findChildViewById(rootView, id);
            if (documentFolder == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            // It is looked up as a plain View, since only the nested binding knows the types
            // inside it.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // The included layout is bound once its root is found; its own missing views throw
            // from NativeLoadingBinding.bind.
            NativeLoadingBinding binding_loadingLayout = NativeLoadingBinding.bind(loadingLayout);

            id = R.id.nativeLayout;
            ConstraintLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout == null) {
                break missingId;
            }

            id = R.id.other_folder;
            CardView otherFolder = ViewBindings.findChildViewById(rootView, id);
            if (otherFolder == null) {
                break missingId;
            }

            id = R.id.pic_folder;
            CardView picFolder = ViewBindings.findChildViewById(rootView, id);
            if (picFolder == null) {
                break missingId;
            }

            id = R.id.video_folder;
            CardView videoFolder = ViewBindings.findChildViewById(rootView, id);
            if (videoFolder == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityFileManagerBinding((ConstraintLayout) rootView, adContainer,
                    audioFolder, documentFolder, binding_loadingLayout, nativeLayout, otherFolder,
                    picFolder, videoFolder);
        }
        // getResourceName gives the full package:type/name form, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partial binding is ever returned, so no field of a returned
        // binding is null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
