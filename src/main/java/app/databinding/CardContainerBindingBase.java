/*
 * Abstract binding base that stores the card and its inner container as public final fields, set
 * once by the subclass constructor from the views mapBindings found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardContainerBindingBase extends ViewDataBinding {
  public final MaterialCardView cardView;
  public final LinearLayout containerLayout;
  public CardContainerBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemDescriptionCard,
      LinearLayout itemDescriptionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = itemDescriptionCard;
    this.containerLayout = itemDescriptionContainer;
  }
}
