/*
 * Concrete chat binding that finds its views in an inflated layout and tracks rebinding with a
 * dirty-flag word, but sets no data on any view. The constructor maps views into slots, tags the
 * root with itself and requests a full bind. setVariable accepts only variable id 23, and
 * executeBindings just clears the pending flags.
 */
package app.contest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.mapstyle.ViewIds;
import roster.ChatMessageItem;
import androidx.databinding.library.R;

public class FragContestChatBindingImpl extends FragContestChatBinding  {

  /**
   * Maps layout view ids to slot numbers in the array that mapBindings fills; slot 0, the root
   * ConstraintLayout, has no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.frag_contest_detail_messages_list, 1);
    sViewsWithIds.put(ViewIds.frag_contest_detail_messages_bottom_container, 2);
    sViewsWithIds.put(ViewIds.frag_contest_chat_messages_image_upload, 3);
    sViewsWithIds.put(ViewIds.frag_contest_detail_messages_edit_text, 4);
    sViewsWithIds.put(ViewIds.frag_contest_detail_messages_image_send, 5);
  }

  public FragContestChatBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots cover the root plus the five ids above; the private constructor then casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragContestChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextInputEditText) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets the library look it up again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero flag makes hasPendingBindings report true until executeBindings clears it.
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
    // Returns true only for id 23, and every other id returns false; a value that is not a
    // ChatMessageItem throws ClassCastException.
    if (23 == variableId) {
      // the value is only type-checked; nothing in the layout binds it
      ChatMessageItem item = (ChatMessageItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clears every dirty bit under the same lock that invalidateAll and hasPendingBindings use, so
    // hasPendingBindings turns false after this pass.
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
