/*
 * Holds the add-tracking-device dialog's views, stored as they are passed to the constructor. The
 * card is both a public field and what getRoot returns, so both give the same instance.
 */
package dialogbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of dialog_add_tracking_device: header, device rows container, add and close buttons.
 */
public final class AddTrackingDeviceBinding implements ViewBinding {
    public final MaterialCardView root;

    public final AppCompatTextView addButton;

    /**
     * A LinearLayout, so any rows placed in it stack along its single orientation.
     */
    public final LinearLayout devicesContainer;

    public final AppCompatTextView title;

    public final AppCompatImageView closeButton;

    public AddTrackingDeviceBinding(MaterialCardView root, AppCompatTextView addButton, LinearLayout devicesContainer,
            AppCompatTextView title, AppCompatImageView closeButton) {
        this.root = root;
        this.addButton = addButton;
        this.devicesContainer = devicesContainer;
        this.title = title;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
