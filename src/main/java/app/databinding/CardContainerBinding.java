/*
 * Binds a card layout whose root is a MaterialCardView that holds a LinearLayout found by id. The
 * constructor resolves both views through mapBindings, registers the binding on the root and calls
 * invalidateAll to schedule the first pass. executeBindings then only clears mDirtyFlags, because
 * no view here reads data. setVariable reports variable id 8 as handled and any other id as not.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

public class CardContainerBinding extends CardContainerBindingBase {

  /**
   * Maps the container's view id to slot 1 of the mapBindings array; slot 0 is the root card.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_description_container, 1);
  }

  public CardContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private CardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, 0, (MaterialCardView) mapBindings[0], (LinearLayout) mapBindings[1]);

    cardView.setTag(null);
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
