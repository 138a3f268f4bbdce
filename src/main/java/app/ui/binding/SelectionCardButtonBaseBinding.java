package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * Base of a services button holding one selection card (item_services_group); the subclass passes it in
 * and sets mViewModel.
 */
public abstract class SelectionCardButtonBaseBinding extends ViewDataBinding {
  public final SelectionCard selectionCard;

  public ServiceItem mViewModel;

  public SelectionCardButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionCard selectionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionCard = selectionCard;
  }
}
