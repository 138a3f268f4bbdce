package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup of the map's info window: a child view by id, or null. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
