/*
 * Writes a ServiceItem's text into the label of a SelectionCard that forms the layout root.
 * setVariable and invalidateAll record a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock before calling setLabel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blocks.ServiceItem;
import androidx.databinding.library.R;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public class SelectionCardLabelBinding extends SelectionCardLabelBaseBinding {
  /**
   * Bit 1 marks a new view model and bit 2 marks invalidation. The -1 start value is overwritten
   * by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SelectionCardLabelBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map: index 0 is the root card.
    super(bindingComponent, root, 0, (SelectionCard) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.selectionCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one step keeps a concurrent setVariable's bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringText = null;
    ServiceItem viewModel = mViewModel;

    // After setVariable the flags are 1, and 1 & 3 = 1, so the label is refreshed; a missing view
    // model yields a null label.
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
