/*
 * Holds a status-bar-aware image view, a title TextView and the current ServiceItem for
 * ImageBigHeaderBinding. The subclass passes in the views it maps from the layout and reads
 * mViewModel when rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {
  public final ImageViewWithStatusBarHeightTop imageView;

  public final TextView titleView;

  public ServiceItem mViewModel;

  public ImageTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewWithStatusBarHeightTop imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
