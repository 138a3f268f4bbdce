/*
 * Binds a view whose only bound view is the root selection card. setVariable with id 22 stores the
 * service item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings then clears the
 * flags without setting anything on the card.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import app.blocks.ServiceItem;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * Binds a services selector (gender or age): the root selection card, whose choices the adapter binds.
 */
public class ItemServicesButtonSelectionBinding extends SelectionCardOverlayBaseBinding {
  /**
   * Starts at -1, so every bit reads as pending until the constructor's invalidateAll replaces it
   * with 2.
   */
  public long mDirtyFlags = -1L;

  public ItemServicesButtonSelectionBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects one view, the root, into index 0; no id map is needed because only the
    // root is bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemServicesButtonSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SelectionCard) bindings[0]);
    ((SelectionCard) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so a concurrent setVariable either lands before
    // this pass or marks the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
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
    // Only id 22 is taken; any other id returns false to show the variable was not set.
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
