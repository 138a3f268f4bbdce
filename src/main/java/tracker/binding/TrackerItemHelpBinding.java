/*
 * Base binding for the tracker item help screen, holding the floating button, tracker icon, image
 * wrapper FrameLayout, tracker name and rich-text explanation, reached through inflate.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.androidui.R;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class TrackerItemHelpBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final InsetAwareFabButton fab;
    public final RTFView explanationView;
    public final ImageView trackerIcon;
    public final FrameLayout trackerImageWrapper;
    public final TextView trackerName;

    public TrackerItemHelpBinding(Object obj, View view, int i, InsetAwareFabButton insetAwareFabButton, ImageView imageView, FrameLayout frameLayout, TextView textView, RTFView rTFView) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the local field
        // count.
        super(obj, view, i);
        // Views are stored by position, so the subclass must pass them in this parameter order.
        this.fab = insetAwareFabButton;
        this.trackerIcon = imageView;
        this.trackerImageWrapper = frameLayout;
        this.trackerName = textView;
        this.explanationView = rTFView;
    }

    /** Inflates the screen's layout and binds it (TrackerItemHelpBindingImpl). */
    public static TrackerItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_item_help, parent, attachToParent);
    }
}
