/*
 * Binds a services list layout: a root FrameLayout with a back button, a SwipeRefreshLayout and a
 * RecyclerView. No data is bound, so the single dirty bit only tracks whether the first rebind has
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import androidx.databinding.library.R;
import res.ids.ResourceIds;

public class ServiceListBinding extends ServiceListBaseBinding {
  /**
   * Only bit 1 is used, and invalidateAll sets it. The -1 start value is replaced in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  /**
   * Maps view ids to mapBindings slots: the back button id goes to 1, the refresh layout id to 2
   * and the list id to 3. Slot 0 is the root, found by its tag.
   */
  public static final SparseIntArray idToViewIds = new SparseIntArray();
  static {
    idToViewIds.put(ResourceIds.frag_services_fab_back, 1);
    idToViewIds.put(ResourceIds.frag_services_refresh, 2);
    idToViewIds.put(ResourceIds.frag_services_list, 3);
  }

  public ServiceListBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 4 covers the root plus the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToViewIds));
  }

  private ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes fab, list and then refresh, so the slots are passed in the order
    // 1, 3, 2.
    super(bindingComponent, root, 0, (InsetAwareFabButton) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is applied. Clearing the flag lets hasPendingBindings report false after the first
    // pass.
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
