/*
 * Holds the three views of one device row, so an adapter can set the check box and the name
 * without looking them up again. getRoot returns the LinearLayout that the constructor was given.
 */
package itembinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

/**
 * View binding of dialog_add_tracking_device_item_device: a check box and the device's name.
 */
public final class TrackingDeviceItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final SmoothCheckBox checkBox;

    public final TextView title;

    public TrackingDeviceItemBinding(LinearLayout root, SmoothCheckBox checkBox, TextView title) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
    }

    /**
     * ViewBinding callers attach and recycle the view returned here. It is the root field exactly
     * as it was passed in, with no check.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
