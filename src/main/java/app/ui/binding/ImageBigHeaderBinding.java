/*
 * Shows a ServiceItem's text in the title view of a LinearLayout that also holds a
 * status-bar-aware image view; this class maps the image view but never assigns it a value.
 * setVariable and invalidateAll set dirty bits and request a rebind. executeBindings takes the
 * bits under the lock and writes the title.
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

public class ImageBigHeaderBinding extends ImageTitleBaseBinding {
  /**
   * Bit 1 records a new view model and bit 2 records a full invalidation. The -1 start value lasts
   * until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray idToViewIds = new SparseIntArray();
  static {
    // The image view is mapped by id into slot 2. Slot 1, the title, and slot 0, the root, are
    // found through their binding tags.
    idToViewIds.put(ResourceIds.item_service_image_big_with_header_image, 2);
  }

  public ImageBigHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToViewIds));
  }

  private ImageBigHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageViewWithStatusBarHeightTop) bindings[2], (TextView) bindings[1]);
    // Only the tag-located title has its tag cleared. The image view arrived through the id map,
    // so it is left unchanged.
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

    // After setVariable the flags are 1, and 1 & 3 = 1, so the title is rewritten. With a null
    // view model the text becomes null.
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
    // Ids other than 22 fall through and return false, so a caller can tell the variable was not
    // taken.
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
      // This replaces the flags rather than OR-ing into them and can drop bit 1. Either bit
      // refreshes the same title, so the effect is the same.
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
