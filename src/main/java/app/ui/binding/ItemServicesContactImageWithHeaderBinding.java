/*
 * Binds a services contact row: a LinearLayout root with an image view in slot 1 and a header text
 * view in slot 2, placed there by sViewsWithIds. Only the header is bound here. executeBindings
 * sets it from the service item's text whenever bit 1 (new item) or bit 2 (invalidateAll) is set,
 * and never touches the image view. Variable id 22 is the only one accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.blocks.ServiceItem;
import com.veldario.veldario.androidui.R.id;

/**
 * Binds a services contact: the header text shows the item's text; the adapter loads the contact image.
 */
public class ItemServicesContactImageWithHeaderBinding extends ContactImageWithHeaderBaseBinding {
  public long mDirtyFlags = -1L;

  /**
   * Decides which array slot each child lands in; the constructor casts slot 1 to an image view
   * and slot 2 to a text view, so the layout's views must have those types or the casts fail.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(id.item_service_contact_image_with_header_image, 1);
    sViewsWithIds.put(id.item_service_contact_image_big_with_header_text, 2);
  }

  public ItemServicesContactImageWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemServicesContactImageWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting together under the lock means each change is applied by exactly one
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelText = null;
    ServiceItem viewModel = mViewModel;

    // Example: if setVariable runs before the first pass, the flags are 2 | 1 = 3, so one pass
    // writes the header from the new item; afterwards the flags are 0 until the next change.
    if ((dirtyFlags & 3L) != 0) {
      viewModelText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.headerText, viewModelText);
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
      // Replacing the item only marks bit 1; the header updates on the rebind requested below, not
      // here.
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
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
}
