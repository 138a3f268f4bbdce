package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout item_active_tracker_header: the views its adapter writes into.
 */
public abstract class ActiveTrackerHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView headerText;

    protected ActiveTrackerHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
    }
}
