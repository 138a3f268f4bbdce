/*
 * Abstract binding base that keeps the title TextView as a public final field and holds a mutable
 * GPComponent item slot; the constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

public abstract class HealthProfileTextBindingBase extends ViewDataBinding {
  public final TextView titleText;
  public GPComponent item;
  public HealthProfileTextBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemHealthProfileTextTitle,
      AppCompatImageView itemHealthProfileTextResultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = itemHealthProfileTextTitle;
  }
}
