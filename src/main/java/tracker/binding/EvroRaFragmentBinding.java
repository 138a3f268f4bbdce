/*
 * Base binding for the tracker statistics screen. It holds typed references to the root
 * FrameLayout, item list, floating button, minus and plus day buttons, selection card, icon, name,
 * current date text and last update text. inflate goes through DataBindingUtil with the statistics
 * layout, and each field keeps the view that its constructor position supplies.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import com.veldario.veldario.androidui.R;

public abstract class EvroRaFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final AppCompatTextView currentDateText;
    public final InsetAwareFabButton fab;
    public final RecyclerView itemList;
    public final TextView lastUpdateText;
    public final AppCompatImageView minusDaysButton;
    public final AppCompatImageView plusDaysButton;
    public final FrameLayout rootLayout;
    public final SelectionCard selectionCard;
    public final ImageView statisticsIcon;
    public final TextView statisticsName;

    public EvroRaFragmentBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, SelectionCard selectionCard, InsetAwareFabButton insetAwareFabButton, RecyclerView recyclerView, FrameLayout frameLayout, ImageView imageView, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3) {
        // obj and i go unchanged to ViewDataBinding as the binding component and the local field
        // count.
        super(obj, view, i);
        // Assignment is by position, so the subclass must pass the views in exactly this parameter
        // order.
        this.minusDaysButton = appCompatImageView;
        this.plusDaysButton = appCompatImageView2;
        this.selectionCard = selectionCard;
        this.fab = insetAwareFabButton;
        this.itemList = recyclerView;
        this.rootLayout = frameLayout;
        this.statisticsIcon = imageView;
        this.statisticsName = textView;
        this.currentDateText = appCompatTextView;
        this.lastUpdateText = textView2;
    }

    public static EvroRaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tracker_statistics, parent, attachToParent);
    }
}
