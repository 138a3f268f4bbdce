package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import com.google.android.material.button.MaterialButton;

/**
 * Base holding the button of a services URL item; the subclass sets its text from mViewModel.
 */
public abstract class ButtonUrlBaseBinding extends ViewDataBinding {
  public final MaterialButton button;

  public ServiceItem mViewModel;

  public ButtonUrlBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
