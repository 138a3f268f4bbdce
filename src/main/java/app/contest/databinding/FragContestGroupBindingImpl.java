/*
 * Concrete group-panel binding that copies the title, subtitle and total count from a
 * ContainerInformation item into three text views. setVariable with id 10 stores the item, marks
 * bit 0 dirty and requests a rebind. Later, executeBindings takes and clears the flags under a
 * lock, reads the item once and writes the texts. The constructor maps twelve view slots, clears
 * their layout tags and schedules an initial full bind through bit 1.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.veldario.contest.ui.detail.group.ContestGroupUIItem;
import com.veldario.veldario.core.widgets.widget.barchart.challenge.StepChallengeBarChartView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mapstyle.ViewIds;
import androidx.databinding.library.R;

public class FragContestGroupBindingImpl extends FragContestGroupBinding  {

  /**
   * Slots 4 to 11 are found by view id; slots 1 to 3 (the three bound text views) and slot 0 (the
   * root) are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.frag_contest_group_guideline_start, 4);
    sViewsWithIds.put(ViewIds.frag_contest_group_guideline_end, 5);
    sViewsWithIds.put(ViewIds.frag_contest_group_text_header_group_name, 6);
    sViewsWithIds.put(ViewIds.frag_contest_group_chart_steps, 7);
    sViewsWithIds.put(ViewIds.frag_contest_group_text_steps_caption_total, 8);
    sViewsWithIds.put(ViewIds.frag_contest_group_container_info, 9);
    sViewsWithIds.put(ViewIds.frag_contest_group_text_participants_header, 10);
    sViewsWithIds.put(ViewIds.frag_contest_group_text_participants_steps, 11);
  }

  public FragContestGroupBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots cover indices 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragContestGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 3 becomes totalStepsText, slot 1
    // groupNameText and slot 2 participantsText.
    super(bindingComponent, root, 0
        , (StepChallengeBarChartView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (MaterialCardView) bindings[9]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[2]
        );
    // Resets the layout tags on the bound text views and the root now that the fields hold those
    // views.
    this.totalStepsText.setTag(null);
    this.groupNameText.setTag(null);
    this.participantsText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning also drops bit 0, but nothing is lost because the full pass reads the current
      // item anyway.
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
    // The item is assigned directly, and bit 0 is ORed in so that a pending full rebind on bit 1
    // is kept. Ids other than 10 return false.
    if (10 == variableId) {
      this.item = (ContestGroupUIItem.ContainerInformation) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies property-change listeners registered on this binding for id 10; requestRebind
      // then schedules executeBindings.
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a setVariable that arrives during this
    // pass sets a fresh bit and causes another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSubtitle = null;
    java.lang.String itemTitle = null;
    int itemTotalCount = 0;
    // Reads the field once into a local so the whole pass uses one item even if the field is
    // replaced meanwhile.
    ContestGroupUIItem.ContainerInformation item = this.item;
    java.lang.String totalCountText = null;

    // The mask 0x3 matches bit 0 (item changed) or bit 1 (full rebind); if neither is set, no view
    // is touched.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the strings stay null and the count stays 0, so the total text
                // becomes "0" and the other two views show empty text.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                    // read item.totalCount
                    itemTotalCount = item.totalCount;
                    // read item.title
                    itemTitle = item.title;
                }

                // read String.valueOf(item.totalCount)
                totalCountText = java.lang.String.valueOf(itemTotalCount);
        }
        // For example, a totalCount of 4200 becomes "4200". TextViewBindingAdapter.setText skips a
        // view whose current text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalStepsText, totalCountText);
            TextViewBindingAdapter.setText(this.groupNameText, itemTitle);
            TextViewBindingAdapter.setText(this.participantsText, itemSubtitle);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
