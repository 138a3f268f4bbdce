package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import faq.overview.FaqItem;

/**
 * Base binding whose root view is a single SelectionCard.
 */
public abstract class SelectionCardBinding extends ViewDataBinding {
  public final SelectionCard selectionCard;

  /**
   * Set through x(36) in the implementation, which also marks it dirty. A direct assignment does
   * not trigger a rebind.
   */
  public FaqItem data;

  /**
   * Constructor
   * 
   * @param bindingComponent The binding component
   * @param root The root element
   * @param localFieldCount The local field count
   * @param selectionCard The selection card
   */
  public SelectionCardBinding(Object bindingComponent, View root, int localFieldCount,
      SelectionCard selectionCard) {
    super(bindingComponent, root, localFieldCount);
    this.selectionCard = selectionCard;
  }

}
