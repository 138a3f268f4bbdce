/*
 * Abstract data-binding base for a tracker row with an icon, a name and a description. The
 * constructor stores the three views once. The generated AddTrackerItemBindingImpl passes in the
 * views that mapBindings finds in the layout.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout item_add_tracker_item: the views its adapter writes into.
 */
public abstract class AddTrackerItemBinding extends ViewDataBinding {
    public final AppCompatImageView trackerIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descriptionText;

    /**
     * localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
     */
    protected AddTrackerItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView trackerIcon, AppCompatTextView nameText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.trackerIcon = trackerIcon;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
}
