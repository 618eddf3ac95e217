/*
 * Gives typed access to the views of the note_pad_main layout. The inflate overloads create the
 * view tree and pass it to bind. bind checks menu_red, notes_list and toolbar in that order and
 * throws a NullPointerException naming the first one missing. The root is returned through
 * getRoot.
 */
package smart.calculator_test.gallerylock.calculator.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionMenu;

import smart.calculator_test.gallerylock.calculator.vault.R;

/**
 * Binding for note_pad_main; menu_red, notes_list and toolbar are all required children of a
 * RelativeLayout root.
 */
public final class NotePadMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionMenu menuRed;

    @NonNull
    public final ListView notesList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so instances only come from bind, after each child has been confirmed non-null.
     */
    private NotePadMainBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionMenu menuRed, @NonNull ListView notesList,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.menuRed = menuRed;
        this.notesList = notesList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotePadMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotePadMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root instead of the parent;
        // the next branch attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.note_pad_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotePadMainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so a break carries the missing view's id; with menu_red
        // present but notes_list absent, the message names notes_list and toolbar is never looked
        // up.
        missingId: {
            id = R.id.menu_red;
            FloatingActionMenu menuRed = ViewBindings.findChildViewById(rootView, id);
            if (menuRed == null) {
                break missingId;
            }

            id = R.id.notes_list;
            ListView notesList = ViewBindings.findChildViewById(rootView, id);
            if (notesList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast happens after the three lookups succeed, so a wrong root type raises
            // ClassCastException only when every child exists.
            return new NotePadMainBinding((RelativeLayout) rootView, menuRed, notesList,
                    toolbar);
        }
        // Reached only by a break; getResourceName gives the readable name of the id left there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
