/*
 * Shows a ServiceItem's text in the title view of a LinearLayout that also contains a
 * status-bar-aware image view; the image view is mapped here but never given a value. Setting
 * variable 22 or invalidating marks a dirty bit and requests a rebind. executeBindings consumes
 * the bits under the lock and writes the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blocks.ServiceItem;
import androidx.databinding.library.R;
import res.ids.ResourceIds;

public class ImageSmallHeaderBinding extends ImageSmallBaseBinding {
  /**
   * Bit 1 means a new view model and bit 2 means a full invalidation. The -1 start value is
   * replaced by 2 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToViewIds = new SparseIntArray();
  static {
    // Only the image view needs an id entry, and it goes to slot 2. The title in slot 1 and the
    // root in slot 0 are found by their binding tags.
    idToViewIds.put(ResourceIds.item_service_image_small_with_header_image, 2);
  }

  public ImageSmallHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToViewIds));
  }

  private ImageSmallHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageViewWithStatusBarHeightTop) bindings[2], (TextView) bindings[1]);
    // The title's tag is cleared because mapBindings located it by tag. The id-mapped image view
    // is left as is.
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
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

    // The constructor leaves the flags at 2, and 2 & 3 = 2, so the first pass writes the title
    // even if no view model has been set yet; in that case the text is null.
    if ((dirtyFlags & 3L) != 0) {
      viewModelText = ((viewModel != null) ? viewModel.text : null);
    }
    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelText);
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
    // The view model is stored before the dirty bit is set, so the rebind requested below sees it.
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
      // Assigning 2 can erase a pending bit 1. That is harmless because mask 3 treats both bits
      // alike.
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
