/*
 * Binds one ServiceItem to the single selection card held by SelectionCardButtonBaseBinding,
 * setting the card's label to the item's text. setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, and updates the label when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.blocks.ServiceItem;
import com.veldario.veldario.androidui.R.id;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * Binds a services group: its selection card shows the item's text.
 */
public class ItemServicesGroupBinding extends SelectionCardButtonBaseBinding {
  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation. The -1 start value is replaced by
   * 2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the card's view at index 1 of the array that mapBindings fills; index 0 is the root
    // layout.
    sViewsWithIds.put(id.item_services_group_selection_card, 1);
  }

  public ItemServicesGroupBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 2 entries: the root at 0 and the one mapped id at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemServicesGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SelectionCard) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts with bit 2 set, so the first executeBindings sets the label even if no view model was
    // ever given.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one synchronized block means a concurrent setVariable
    // either lands in this pass or leaves a fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelText = null;
    ServiceItem viewModel = mViewModel;

    // Example: after setVariable alone the flags are 1, and 1 & 3 = 1, so the label is refreshed.
    // A null view model sets the label to null rather than skipping it.
    if ((dirtyFlags & 3L) != 0) {
      viewModelText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      this.selectionCard.setLabel(viewModelText);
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
    // Any other id returns false. The view model is stored before its bit is set, so the next
    // executeBindings reads the new value.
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
