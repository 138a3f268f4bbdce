/*
 * Holds the image view, the title TextView and the current ServiceItem that AppImageTitleBinding
 * fills in. The subclass supplies the two views it maps from the layout and reads mViewModel when
 * it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;

public abstract class AppImageTitleBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final TextView titleView;

  public ServiceItem mViewModel;

  public AppImageTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
