/*
 * Base binding of one tracker information row: a subclass finds the name text and the check image
 * and passes them in. bind turns a row view into the binding that data binding registers for
 * item_tracker_information_item.
 */
package tracker.binding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.veldario.veldario.androidui.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout item_tracker_information_item: the views its adapter writes into.
 */
public abstract class ItemTrackerInformationBinding extends ViewDataBinding {
    public final AppCompatTextView txtName;
    public final AppCompatImageView fragTrackerConnectionCheck;

    /**
     * The views come in already found; localFieldCount is passed to ViewDataBinding, which sizes
     * its tracking of observed fields by it.
     */
    protected ItemTrackerInformationBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView txtName, AppCompatImageView fragTrackerConnectionCheck) {
        super(bindingComponent, root, localFieldCount);
        this.txtName = txtName;
        this.fragTrackerConnectionCheck = fragTrackerConnectionCheck;
    }

    public static ItemTrackerInformationBinding bind(View view) {
        // The cast holds only when the binding mapped to item_tracker_information_item extends
        // this class; the default component is used because the caller supplies none.
        return (ItemTrackerInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_tracker_information_item);
    }
}
