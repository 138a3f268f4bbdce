/*
 * Base binding for the tracker list screen, holding the root ConstraintLayout, header, selection
 * card and tracker list, reached through inflate.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.androidui.R;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class TrackerFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final HeaderView headerView;
    public final ConstraintLayout rootLayout;
    public final SelectionCard selectionCard;
    public final RecyclerView trackerList;

    public TrackerFragmentBinding(Object obj, View view, int i, SelectionCard selectionCard, ConstraintLayout constraintLayout, RecyclerView recyclerView, HeaderView headerView) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the local field
        // count.
        super(obj, view, i);
        // Views are stored by position, so the subclass must pass them in this parameter order.
        this.selectionCard = selectionCard;
        this.rootLayout = constraintLayout;
        this.trackerList = recyclerView;
        this.headerView = headerView;
    }

    /** Inflates the screen's layout and binds it (TrackerFragmentBindingImpl). */
    public static TrackerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tracker, parent, attachToParent);
    }
}
