/*
 * Sets up a result layout whose root FrameLayout sits at slot 0 and whose description and result
 * TextViews are found by id into slots 1 and 2. No data reaches the views, and executeBindings
 * only resets mDirtyFlags. setVariable returns true for variable id 8 and false otherwise, which
 * tells the caller whether this layout accepts that variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class TextResultBinding extends TextResultBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with all bits set, so the binding reports pending work until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_health_profile_text_description, 1);
    viewIdMap.put(ViewIds.item_health_profile_text_result, 2);
  }

  public TextResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TextResultBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, 0, (TextView) mapBindings[1], (TextView) mapBindings[2]);

    android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) mapBindings[0];
    frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
          // Setting bit 2 and calling requestRebind schedules a pass that clears the flags again.
          mDirtyFlags = 2;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (8 == variableId) {
          GPComponent item = (GPComponent) variable;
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
