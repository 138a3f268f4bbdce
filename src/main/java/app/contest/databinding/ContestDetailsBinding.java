package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import contestdetail.ContestDetailItem;
import contest.groups.GroupListItem;
import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

import java.util.List;

/**
 * Binds only titleText, from the item's group count. The list, card and the two other texts are
 * resolved here but no value is written to them.
 */
public class ContestDetailsBinding extends ItemContestDetailBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.frag_contest_details_container_list_header, 2);
    indexMap.put(ViewIds.frag_contest_details_text_group, 3);
    indexMap.put(ViewIds.frag_contest_details_test_steps, 4);
    indexMap.put(ViewIds.frag_contest_detail_list_group, 5);
  }

  // Bit 0x1: item changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[5], so this array needs at least 6 entries. Raising an
    // index in indexMap means raising this count too.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
    );

    // Only bindings 0 and 1 are found by tag rather than through indexMap, so only those have
    // their tag cleared.
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // invalidateAll() replaces the initial all-ones flags with 0x2. The first executeBindings() therefore still writes
    // titleText while item is null.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset in one locked step. A setItem that races this call sets bit 0x1
    // again for the next pass, so the change is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    List<GroupListItem> itemGroups = null;
    java.lang.String text = null;
    ContestDetailItem item = this.item;

    // Either bit triggers the write. If the item or its groups list is null, the count is 0; three
    // groups give 3.
    if ((dirtyFlags & 0x3L) != 0) {
      itemGroups = item != null ? item.groups : null;
      text = ("" + (itemGroups != null ? itemGroups.size() : 0));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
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
    // Only id 23 is handled; any other id returns false and changes nothing. A value that is not a
    // ContestDetailItem throws ClassCastException, and null clears the item.
    if (23 == variableId) {
      setItem((ContestDetailItem) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ContestDetailItem value) {
    // The field is written before the flag is raised under the lock, so an executeBindings() that sees bit 0x1
    // also reads this value.
    this.item = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
