package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.mapstyle.ViewIds;
import roster.ChatMessageItem;
import participants.ContestGroupModel;
import androidx.databinding.library.R;

/**
 * Binds only titleText, from the member count of participants. The list and other headers are
 * resolved but never written.
 */
public class ContestParticipantsBinding extends ContestParticipantsBaseBinding {

  // View id -> binding index for views that carry no binding tag
  public static final SparseIntArray indexMap = new SparseIntArray();

  static {
    indexMap.put(ViewIds.frag_contest_details_participants_bg_header, 2);
    indexMap.put(ViewIds.frag_contest_details_text_participants, 3);
    indexMap.put(ViewIds.frag_contest_details_test_steps, 4);
    indexMap.put(ViewIds.frag_contest_detail_list_participants, 5);
  }

  // Bit 0x1: participants changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestParticipantsBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The casts below read up to bindings[5], so this array needs at least 6 entries.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, indexMap));
  }

  // Views are resolved once and indexed as in indexMap
  private ContestParticipantsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (RecyclerView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
    );
    // Only bindings 0 and 1 are found by tag, so only those have their tag cleared.
    this.titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves 0x2 set, so the first executeBindings() writes titleText even with participants still null.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting in one locked step lets a racing setParticipants re-mark bit 0x1 for
    // the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    List<ContestGroupModel> participantsMembers = null;
    java.lang.String text = null;
    ChatMessageItem participants = super.participants;


    // A null participants or null members list gives a count of 0; five members give 5.
    if ((dirtyFlags & 0x3L) != 0) {

      participantsMembers = participants != null ? participants.members : null;
      text = ("" + (participantsMembers != null ? participantsMembers.size() : 0));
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
    // Only id 23 returns true. A value that is not a ChatMessageItem throws ClassCastException,
    // and null clears participants.
    if (23 == variableId) {
      setParticipants((ChatMessageItem) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParticipants(ChatMessageItem value) {
    // Stored before the flag is raised under the lock, so an executeBindings() seeing bit 0x1 reads this value.
    this.participants = value;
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
