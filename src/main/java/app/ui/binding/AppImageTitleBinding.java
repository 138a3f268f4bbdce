/*
 * Shows a ServiceItem's text and media item in a LinearLayout row that holds an image view and a
 * title view. setVariable and invalidateAll mark dirty bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then applies both values in the same pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.blocks.ServiceItem;
import androidx.databinding.library.R;
import media.MediaItem;

public class AppImageTitleBinding extends AppImageTitleBaseBinding {
  /**
   * Bit 1 records a new view model and bit 2 records a full invalidation. The -1 start value lasts
   * only until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public AppImageTitleBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots with no id map: slot 0 is the root LinearLayout, slot 1 the image view and slot
    // 2 the title view, all found by their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private AppImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    // mapBindings needed the tags only to locate the views, so they are cleared once the
    // references are stored.
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so the library can look it up from that view later.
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
    MediaItem viewModelImageMediaItem = null;
    String viewModelText = null;
    ServiceItem viewModel = mViewModel;

    if ((dirtyFlags & 3L) != 0) {
      // If the view model is null, both locals stay null and are still passed on below.
      if (viewModel != null) {
        viewModelText = viewModel.text;
        viewModelImageMediaItem = viewModel.imageMediaItem;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // Both views update together. After setVariable the flags are 1, and 1 & 3 = 1, so the image
      // and the title are refreshed in one pass.
      DataBindingAdapters.setImage(this.imageView, viewModelImageMediaItem);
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
    // Only id 22 is accepted. The model is stored before the bit is set, so the rebind requested
    // below reads the new value.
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
      // This assignment replaces the flags instead of OR-ing into them, which drops a pending bit
      // 1. That is harmless because mask 3 makes either bit refresh the same views.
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
