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
import chat.contest.ContestMessageItemUIModel;
import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

/**
 * Binds the item's caption into titleText and its message into subtitleText.
 */
public class ContestPostBinding extends ContestPostBaseBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.item_contest_message_image_profile, 3);
    indexMap.put(ViewIds.item_contest_message_card, 4);
  }

  // Bit 0x1: item changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestPostBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[4], so this array needs at least 5 entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestPostBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (MaterialCardView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
    );

    // Bindings 0 to 2 are found by tag, not through indexMap, so only these have their tag
    // cleared.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets only 0x2, so the first executeBindings() writes both texts even while item is null.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Locked snapshot and reset: an x() during this pass re-marks bit 0x1 instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ContestMessageItemUIModel item = this.item;
    java.lang.String caption = null;
    StringOrResource message = null;
    // A null item sends null to both adapters.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        caption = item.caption;
        message = item.message;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, caption);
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
    // The field is set before bit 0x1 under the lock. A value that is not a
    // ContestMessageItemUIModel throws ClassCastException.
    if (10 == variableId) {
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
        // no observable fields are registered
        return false;
    }
}
