/*
 * Holds one title TextView and the current ServiceItem for TextViewBinding, which passes in the
 * view it maps and reads mViewModel on each rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;

public abstract class TextViewBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public ServiceItem mViewModel;

  public TextViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
