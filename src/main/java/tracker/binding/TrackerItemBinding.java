/*
 * Base binding for the tracker item connection-failed layout, holding the connect button, tracker
 * icon, failure rich-text view, root ConstraintLayout and tracker name, reached through inflate.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.androidui.R;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class TrackerItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton connectButton;
    public final ImageView trackerIcon;
    public final RTFView failureText;
    public final ConstraintLayout rootLayout;
    public final TextView trackerName;

    public TrackerItemBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, RTFView rTFView) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the local field
        // count.
        super(obj, view, i);
        // Views are stored by position, so the subclass must pass them in this parameter order.
        this.connectButton = materialButton;
        this.trackerIcon = imageView;
        this.rootLayout = constraintLayout;
        this.trackerName = textView;
        this.failureText = rTFView;
    }

    /** Inflates the screen's layout and binds it (TrackerItemBindingImpl). */
    public static TrackerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_item_connection_failed, parent, attachToParent);
    }
}
