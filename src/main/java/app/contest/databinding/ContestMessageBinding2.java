/*
 * Binds a contest message row: the caption goes into titleText and the message goes into
 * subtitleText, both taken from a ContestMessageItemUIModel. The constructor resolves the views
 * and sets dirty bit 0x2. setVariable stores the item and ORs in 0x1, and executeBindings
 * snapshots and clears the flags under the lock before it writes the views.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import chat.contest.ContestMessageItemUIModel;
import app.mapstyle.ViewIds;

public class ContestMessageBinding2 extends ContestMessageBaseBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    // Only the profile image is resolved by id. Slots 0 to 2 are found through binding tags.
    indexMap.put(ViewIds.item_contest_message_image_profile, 3);
  }

  // Bit 0x1: item changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestMessageBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // The array has four slots, indexed 0 to 3, matching the highest index used in indexMap.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestMessageBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // The header view is cast to IconTextView here, but it is stored only as Object.
    super(component, root, 0
        , (IconTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );

    // The tags are cleared once lookup is done, so these views are not found again through them.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets 0x2, so the first executeBindings clears both text views to null values even before an
    // item is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared as one step under the lock. A setVariable that arrives
      // after this point raises 0x1 again and schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Throws ClassCastException if the base class's item field was given some other type directly.
    ContestMessageItemUIModel item = (ContestMessageItemUIModel) this.item;
    java.lang.String caption = null;
    StringOrResource message = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        caption = item.caption;
        message = item.message;
      }
    }

    // Both text views are written whenever either bit is set. For example, flags 0x2 with a null
    // item write a null caption and a null message.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, caption);
      DataBindingAdapters.setTextOrResource(this.subtitleText, message);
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
    // Only variable id 10 binds. For every other id, the method returns false.
    if (10 == variableId) {
      // Assigned before bit 0x1 is raised under the lock, so a pass that sees the bit also reads
      // this item.
      item = (ContestMessageItemUIModel) value;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never anything to react to here.
    return false;
  }
}
