package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * Base holding the selection card of a services selector (gender or age); the adapter binds the
 * card's choices.
 */
public abstract class SelectionCardOverlayBaseBinding extends ViewDataBinding {
  public final SelectionCard selectionCard;

  public ServiceItem mViewModel;

  public SelectionCardOverlayBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectionCard selectionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionCard = selectionCard;
  }
}
