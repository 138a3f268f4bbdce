/*
 * Binds a services URL item whose root view is the button. Setting variable 22 stores the service
 * item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. When executeBindings
 * finds either bit set, it copies the item's text to the button. For example, right after
 * construction the flags are 2. If the first pass runs before any item is set, it writes null
 * text, because mViewModel is still null.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.blocks.ServiceItem;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a services URL item: the root button shows the item's text; the adapter opens the URL on a click.
 */
public class ItemServicesButtonUrlBinding extends ButtonUrlBaseBinding {
  /**
   * -1 until the constructor's invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;

  public ItemServicesButtonUrlBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemServicesButtonUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[0]);
    ((MaterialButton) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelText = null;
    ServiceItem viewModel = mViewModel;

    // Mask 3 covers bit 1 (new item) and bit 2 (full invalidate); with flags 0 the button is left
    // as it is.
    if ((dirtyFlags & 3L) != 0) {
      // A missing item gives null text instead of failing.
      viewModelText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.button, viewModelText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (22 == variableId) {
      this.mViewModel = (ServiceItem) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(22);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
