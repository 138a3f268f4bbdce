/*
 * Shows a ServiceItem's text in one AppCompatTextView that is the layout root. Setting variable 22
 * or calling invalidateAll marks a dirty bit and requests a rebind. executeBindings atomically
 * takes and clears the bits, then writes the text.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blocks.ServiceItem;
import androidx.databinding.library.R;

public class SelectionTextBinding extends AppCompatTextBaseBinding {
  /**
   * Bit 1 marks a new view model and bit 2 marks full invalidation. The -1 start value lasts until
   * the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SelectionTextBinding(DataBindingComponent bindingComponent, View root) {
    // With one slot and no id map, index 0 is the root text view.
    super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together keeps a bit set by a concurrent setVariable for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringText = null;
    ServiceItem viewModel = mViewModel;

    // The flags are 2 after construction, and 2 & 3 = 2, so the text is written even before a view
    // model arrives; it is null in that case.
    if ((dirtyFlags & 3L) != 0) {
      stringText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, stringText);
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
