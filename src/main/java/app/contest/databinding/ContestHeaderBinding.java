/*
 * Binds a contest header: its one text view shows the message of a ContestMessageItemUIModel.
 * setVariable stores the item and raises dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the flags under the object's lock before it writes the view.
 */
package app.contest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;

import chat.contest.ContestMessageItemUIModel;
import androidx.databinding.library.R;

public class ContestHeaderBinding extends ContestHeaderBaseBinding {

  // Bit 0x1: item changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ContestHeaderBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Passing a null index map means views are found only through their binding tags. The
    // resulting array has two slots: slot 0 is the root FrameLayout and slot 1 is the text view.
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
  }

  // Views are resolved once by their binding tags
  private ContestHeaderBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatTextView) bindings[1]
    );

    // The binding tag is cleared once the view has been resolved, so it is not picked up again
    // later.
    this.textView.setTag(null);

    ((FrameLayout) bindings[0]).setTag(null);

    // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    // Sets only bit 0x2, so the first executeBindings writes the text view with a null name even
    // if no item has been set yet.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ContestMessageItemUIModel item = this.item;
    StringOrResource name = null;
    // The mask 0x3 treats both bits the same way. After setVariable, the flags are 0x1, and 0x1 &
    // 0x3 = 1, so the view is written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        name = item.message;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.setTextOrResource(this.textView, name);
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

  /**
   * Only variable id 10 is accepted. Any other id leaves everything unchanged and returns false.
   */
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

    /**
     * Returns false because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
