// Stand-in for androidx.viewbinding (not served by the registry here): the interface the
// generated bindings in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
