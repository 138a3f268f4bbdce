package tracker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/**
 * View references for one tracker list item. Constructor order (button, icon, root, name, failure
 * text) differs from field order, and the subclass must follow it.
 */
public abstract class TrackerItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialButton connectButton;
    public final ImageView trackerIcon;
    public final RTFView failureText;
    public final ConstraintLayout rootLayout;
    public final TextView trackerName;

    public TrackerItemBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, RTFView rTFView) {
        super(obj, view, i);
        this.connectButton = materialButton;
        this.trackerIcon = imageView;
        this.rootLayout = constraintLayout;
        this.trackerName = textView;
        this.failureText = rTFView;
    }
}
