/*
 * Concrete detail-screen binding that maps seven view slots from the inflated layout, hands them
 * to the base constructor and schedules a first bind. It accepts a ContestDetailItem under
 * variable id 23 without storing it. Its executeBindings only resets the dirty flags, so no view
 * content is set here.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import app.mapstyle.ViewIds;
import contestdetail.ContestDetailItem;
import androidx.databinding.library.R;

public class FragContestDetailBindingImpl extends FragContestDetailBinding  {

  /**
   * Slots 1 to 6 hold the headers, group list and map views; slot 0, the root FrameLayout, has no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.frag_contest_detail_text_header, 1);
    sViewsWithIds.put(ViewIds.frag_contest_detail_text_caption_header, 2);
    sViewsWithIds.put(ViewIds.frag_contest_detail_list_group, 3);
    sViewsWithIds.put(ViewIds.frag_contest_detail_leaderboard_card_show_map, 4);
    sViewsWithIds.put(ViewIds.frag_contest_detail_leaderboard_image_map, 5);
    sViewsWithIds.put(ViewIds.frag_contest_detail_leaderboard_text_map, 6);
  }

  public FragContestDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The slot count of 7 must exceed the largest slot number above, which is 6, so every mapped
    // view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragContestDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order: for example,
    // slot 4 is the map card and slot 3 the group list.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[4]
        , (IconTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, this binding is stored under R.id.dataBinding so the
    // library can map the root view back to this object.
    root.setTag(R.id.dataBinding, this);
    // Ends by scheduling a full bind, so hasPendingBindings reports true until the first pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for id 23 even though the item is discarded, and false for any other id; a
    // value of the wrong type throws ClassCastException.
    if (23 == variableId) {
      // the value is only type-checked; nothing in the layout binds it
      ContestDetailItem item = (ContestDetailItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the lock, so hasPendingBindings becomes false once this pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
