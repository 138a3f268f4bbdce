/*
 * Binds a row made of an IconTextView and a TextView to a GPComponent, showing the item's headline
 * in descriptionText. setVariable stores the item in the base's item field, ORs in dirty bit 1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then sets the
 * text when bit 1 or 2 is present. The constructor places the root LinearLayoutCompat in slot 0,
 * the description in slot 1 and the id-mapped icon in slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public class IconTextBinding extends IconTextBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * The value -1 sets all bits, so bindings count as pending from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_text_fat_image_more, 2);
  }

  public IconTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, 0, (IconTextView) mapBindings[2], (TextView) mapBindings[1]);

    descriptionText.setTag(null);
    androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) mapBindings[0];
    linearLayoutCompat.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemHeadline = null;
    GPComponent gpComponent = item;

    // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the headline is re-read;
    // a null item leaves itemHeadline null and clears the text.
    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
        if(gpComponent != null) {
            // read item.headline
            itemHeadline = gpComponent.headline;
        }
    }
    if (dirtyFlags_0 != 0) {
        TextViewBindingAdapter.setText(this.descriptionText, itemHeadline);
    }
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
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 2;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
          this.item = (GPComponent) variable;
          synchronized(this) {
              mDirtyFlags |= 1;
          }
          // Registered property callbacks learn of the change to variable 8 before the rebind is
          // scheduled.
          notifyPropertyChanged(8);
          requestRebind();
      }
      else {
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
