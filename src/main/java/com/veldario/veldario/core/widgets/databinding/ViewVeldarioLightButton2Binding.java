/*
 * Holds the light button's label view for a root supplied by LightButton. The public constructor
 * takes the label as the caller found it, with no lookup or check, so whatever view is passed is
 * stored as it is.
 */
package com.veldario.veldario.core.widgets.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of view_veldario_light_button2, merged into its LightButton (which looks the label up). */
public final class ViewVeldarioLightButton2Binding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView viewLightButtonText;

    public ViewVeldarioLightButton2Binding(@NonNull View rootView, @NonNull TextView viewLightButtonText) {
        this.rootView = rootView;
        this.viewLightButtonText = viewLightButtonText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
