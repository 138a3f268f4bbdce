/*
 * Binds the services detail layout: a root FrameLayout holding a RecyclerView and a floating
 * action button. No data is bound, so the dirty flag only tracks whether the first rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import androidx.databinding.library.R;
import res.ids.ResourceIds;

public class FabRecyclerBinding extends FabRecyclerBaseBinding {
  /**
   * Only bit 1 is used, and it is set by invalidateAll. The -1 start value is replaced in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps view ids to slots in the mapBindings array: the list id goes to slot 1 and the back
   * button id to slot 2. Slot 0 is the root, found by its tag.
   */
  public static final SparseIntArray idToViewIds = new SparseIntArray();
  static {
    idToViewIds.put(ResourceIds.frag_services_detail_list, 1);
    idToViewIds.put(ResourceIds.frag_services_detail_fab_back, 2);
  }

  public FabRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToViewIds));
  }

  private FabRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes the fab first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0, (InsetAwareFabButton) bindings[2], (RecyclerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply. Clearing the flag makes hasPendingBindings return false after the
    // first pass.
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because no view model bit exists here.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
