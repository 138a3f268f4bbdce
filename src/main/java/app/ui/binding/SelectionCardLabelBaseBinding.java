/*
 * Holds the SelectionCard root view and the current ServiceItem for SelectionCardLabelBinding. The
 * subclass writes the item's text into the card's label on each rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class SelectionCardLabelBaseBinding extends ViewDataBinding {
  public final SelectionCard selectionCard;

  public ServiceItem mViewModel;

  public SelectionCardLabelBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectionCard selectionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionCard = selectionCard;
  }
}
