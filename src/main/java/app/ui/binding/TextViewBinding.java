/*
 * Shows a ServiceItem's text in a single TextView that is the layout root. setVariable and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then writes the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blocks.ServiceItem;
import androidx.databinding.library.R;

public class TextViewBinding extends TextViewBaseBinding {
  /**
   * Bit 1 means a new view model and bit 2 means invalidation. The -1 start value holds until the
   * constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public TextViewBinding(DataBindingComponent bindingComponent, View root) {
    // One slot with no id map, so index 0 is the root text view.
    super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Resetting the flags under the lock keeps a concurrent setVariable's bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringText = null;
    ServiceItem viewModel = mViewModel;

    // After setVariable the flags are 1, and 1 & 3 = 1, so the text is refreshed; a null view
    // model gives null text.
    if ((dirtyFlags & 3L) != 0) {
      stringText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, stringText);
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
    boolean variableSet = true;
    if (22 == variableId) {
      this.mViewModel = (ServiceItem) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(22);
      requestRebind();
      return true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags and can drop bit 1. That does no harm because mask 3 handles both
      // bits the same way.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
