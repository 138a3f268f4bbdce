package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * Base holding the left and right selection cards of a services container; the adapter binds each
 * card to one of the item's two sub-items.
 */
public abstract class SelectionCardPairBaseBinding extends ViewDataBinding {
  public final SelectionCard selectionLeft;

  public final SelectionCard selectionRight;

  public ServiceItem mViewModel;

  public SelectionCardPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionCard selectionLeft, SelectionCard selectionRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionLeft = selectionLeft;
    this.selectionRight = selectionRight;
  }
}
