package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import contest.groups.GroupListItem;
import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

/**
 * Binds one group row: the headline, the time to goal, and the showMore flag that drives the icon.
 */
public class ContestGroupItemBinding extends ItemContestMessageBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.item_contest_group_container_card, 4);
    indexMap.put(ViewIds.item_contest_group_caption_steps, 5);
    indexMap.put(ViewIds.item_contest_group_text_steps, 6);
    indexMap.put(ViewIds.item_contest_group_caption_time_to_goal, 7);
    indexMap.put(ViewIds.item_contest_leaderboard_image_place, 8);
  }

  // Bit 0x1: item changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestGroupItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[8], so this array needs at least 9 entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestGroupItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]

        , (MaterialCardView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[8]

    );
    // Bindings 0 to 3 are found by tag, not through indexMap, so only these four have their tag
    // cleared.
    this.icon.setTag(null);
    this.nameText.setTag(null);
    this.bodyText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets only 0x2, so the first executeBindings() writes all three views even before an item is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under one lock, so a concurrent x() sets bit 0x1 for the next pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    GroupListItem item = this.item;

    boolean trackMore = false;
    java.lang.String headline = null;
    StringOrResource duration = null;
    // With a null item the defaults go out as they are: the icon gets false and both texts get
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        headline = item.headline;
        duration = item.timeToGoal;
        trackMore = item.showMore;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.setVisible(this.icon, trackMore);
      TextViewBindingAdapter.setText(this.nameText, headline);
      DataBindingAdapters.setTextOrResource(this.bodyText, duration);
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
    // The field is set directly and the flag raised after it. An executeBindings() that sees bit 0x1 therefore
    // reads this item. A value that is not a GroupListItem throws ClassCastException.
    if (10 == variableId) {
      item = (GroupListItem) value;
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
        // no observable fields are registered
        return false;
    }
}
