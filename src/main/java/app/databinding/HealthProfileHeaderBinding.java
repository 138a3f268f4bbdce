/*
 * Wraps a layout whose root is a single HealthProfileHeader widget. mapBindings runs with one slot
 * and no id map, so slot 0 is the root itself. The constructor clears its tag, registers the
 * binding under R.id.dataBinding and calls invalidateAll. executeBindings only resets mDirtyFlags,
 * and setVariable reports variable id 8 as handled and any other id as not.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;
import androidx.databinding.library.R;

import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;

public class HealthProfileHeaderBinding extends HealthProfileHeaderBindingBase {
  public long mDirtyFlags = -1L;

  public HealthProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
            , (HealthProfileHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    header.setTag(null);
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
          // Bit 2 marks a full rebind; requestRebind schedules executeBindings, which clears it.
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
