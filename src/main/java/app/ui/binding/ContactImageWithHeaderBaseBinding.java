/*
 * Base class for the contact binding. It keeps the image and header views passed to its
 * constructor and the current service item, which the subclass assigns and reads when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;

/**
 * Base holding the contact image and its header text; the adapter loads the image.
 */
public abstract class ContactImageWithHeaderBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView headerText;

  /**
   * Stays null until the subclass's setVariable stores an item.
   */
  public ServiceItem mViewModel;

  public ContactImageWithHeaderBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.headerText = headerText;
  }
}
