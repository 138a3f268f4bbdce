package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.detail.group.ContestGroupState;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

/**
 * Both children come through indexMap, so only the root at index 0 is tag-found and has its tag
 * cleared.
 */
public class ContestGroupBinding extends ContestGroupBaseBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.frag_contest_group_fab_back, 1);
    indexMap.put(ViewIds.frag_contest_group_participants, 2);
  }

  /**
   * Starts all ones. The constructor's invalidateAll() sets it to 0x2, and executeBindings() resets it.
   */
  public long mDirtyFlags = -1L;

  public ContestGroupBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[2], so this array needs at least 3 entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestGroupBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (InsetAwareFabButton) bindings[1]
        , (RecyclerView) bindings[2]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves 0x2 set, so hasPendingBindings() reports pending work until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Writes no view; it only resets the flags under the lock that hasPendingBindings() also takes.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only id 23 returns true. The value must be a ContestGroupState or null, else the cast throws
    // ClassCastException.
    if (23 == variableId) {
      ContestGroupState group = (ContestGroupState) value;
      setGroup(group);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(ContestGroupState value) {
    mGroup = value;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
