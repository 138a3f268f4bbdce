/*
 * Shows a ServiceItem's text as the label of the SelectionCard at the layout root. setVariable and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock before calling setLabel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import androidx.databinding.library.R;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class SelectionCardTitleBinding extends SelectionCardTitleBaseBinding {
  /**
   * Bit 1 means a new view model and bit 2 means invalidation. Every bit is set until the
   * constructor assigns 2.
   */
  public long mDirtyFlags = -1L;

  public SelectionCardTitleBinding(DataBindingComponent bindingComponent, View root) {
    // A single slot with no id map leaves the root card at index 0.
    super(bindingComponent, root, 0, (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.selectionCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags while holding the lock keeps a concurrent setVariable's bit for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringText = null;
    ServiceItem viewModel = mViewModel;

    // After setVariable the flags are 1, and 1 & 3 = 1, so the label is updated; a null view model
    // gives a null label.
    if ((dirtyFlags & 3L) != 0) {
      stringText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      this.selectionCard.setLabel(stringText);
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
