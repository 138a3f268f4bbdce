/*
 * Base binding for the tracker connection explanation screen. It holds the root ConstraintLayout,
 * bottom button, connect floating button, rich-text explanation view, tracker icon and tracker
 * name. Instances are obtained through inflate, and each field keeps the view at its constructor
 * position.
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

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class TrackerConnectionFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final BottomButtonView bottomButtonView;
    public final InsetAwareFabButton connectFab;
    public final RTFView explanationView;
    public final ConstraintLayout rootLayout;
    public final ImageView trackerIcon;
    public final TextView trackerName;

    public TrackerConnectionFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, BottomButtonView bottomButtonView, InsetAwareFabButton insetAwareFabButton, RTFView rTFView, ImageView imageView, TextView textView) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the local field
        // count.
        super(obj, view, i);
        // Views are assigned by position, so the subclass's super call must follow this parameter
        // order.
        this.rootLayout = constraintLayout;
        this.bottomButtonView = bottomButtonView;
        this.connectFab = insetAwareFabButton;
        this.explanationView = rTFView;
        this.trackerIcon = imageView;
        this.trackerName = textView;
    }

    /** Inflates the screen's layout and binds it (TrackerConnectionFragmentBindingImpl). */
    public static TrackerConnectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_connection_explanation, parent, attachToParent);
    }
}
