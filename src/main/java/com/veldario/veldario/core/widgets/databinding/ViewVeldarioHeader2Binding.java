/*
 * Holds the merged header's back button and label for a root that HeaderView supplies. The
 * constructor is public and the class has no bind method, so the caller finds both children and
 * passes them in. Nothing here checks that they sit under rootView.
 */
package com.veldario.veldario.core.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareTextView;

/** View binding of view_veldario_header2, merged into its HeaderView (which looks the children up). */
public final class ViewVeldarioHeader2Binding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InsetAwareFabButton partialHeaderBack;
    @NonNull
    public final InsetAwareTextView partialHeaderLabel;

    public ViewVeldarioHeader2Binding(@NonNull View rootView, @NonNull InsetAwareFabButton partialHeaderBack,
            @NonNull InsetAwareTextView partialHeaderLabel) {
        this.rootView = rootView;
        this.partialHeaderBack = partialHeaderBack;
        this.partialHeaderLabel = partialHeaderLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
