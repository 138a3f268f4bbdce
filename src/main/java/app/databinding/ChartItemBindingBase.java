/*
 * Holds the views of a chart card layout and the GPComponent that card shows. The subclass locates
 * the views and passes them in once, and the final fields keep those references from construction
 * on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

/**
 * Base class for ChartItemBinding.
 */
public abstract class ChartItemBindingBase extends ViewDataBinding {
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
     * subclass passes 0.
     */
    public ChartItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView bubbleView, com.google.android.material.card.MaterialCardView cardView, com.veldario.healthprofile.ui.widgets.ChartView chartView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleView = bubbleView;
        this.cardView = cardView;
        this.chartView = chartView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // properties.
    public GPComponent data;

    // child widgets.
    public final com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView bubbleView;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.veldario.healthprofile.ui.widgets.ChartView chartView;
    public final TextView titleView;
    public final TextView subtitleView;
}
