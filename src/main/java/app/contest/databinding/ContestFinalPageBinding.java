package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import contestdetail.ContestDetailItem;
import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

/**
 * Nine views come through indexMap and only the root is found by tag. executeBindings() writes no view; it only
 * resets the flags.
 */
public class ContestFinalPageBinding extends ContestFinalPageBaseBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.frag_contest_final_page_image_place, 1);
    indexMap.put(ViewIds.frag_contest_final_page_text_header, 2);
    indexMap.put(ViewIds.frag_contest_final_page_text_caption_header, 3);
    indexMap.put(ViewIds.frag_contest_final_page_text_steps_and_time, 4);
    indexMap.put(ViewIds.frag_contest_final_page_list_group, 5);
    indexMap.put(ViewIds.frag_contest_final_page_background_image, 6);
    indexMap.put(ViewIds.frag_contest_final_page_leaderboard_card_show_map, 7);
    indexMap.put(ViewIds.frag_contest_final_page_leaderboard_image_map, 8);
    indexMap.put(ViewIds.frag_contest_final_page_leaderboard_text_map, 9);
  }

  /**
   * Starts all ones. The constructor's invalidateAll() sets it to 0x2, and executeBindings() resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ContestFinalPageBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[9], so this array needs at least 10 entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestFinalPageBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (MaterialCardView) bindings[7]
        , (IconTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves 0x2 set, so hasPendingBindings() reports pending work until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Reset under the same lock hasPendingBindings() reads through, so a caller on another thread never sees a
      // half-updated value.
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
    // Only id 23 returns true. The value must be a ContestDetailItem or null, else the cast throws
    // ClassCastException.
    if (23 == variableId) {
      ContestDetailItem item = (ContestDetailItem) value;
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
