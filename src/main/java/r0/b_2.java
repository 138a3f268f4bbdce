package r0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view binding helpers that the release build merged into this one class under a short
 * name; the callers keep the merged name. Only the member they call is here.
 */
public final class b_2 {

    private b_2() {
    }

    /** ViewBindings.findChildViewById: the child view with the id, or null. */
    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
