/*
 * Binds a tip layout to a GPComponent's headline. It extends GoalDialogBaseBinding and keeps the
 * item in the inherited primaryView field. setVariable stores the item there and sets dirty bit 1,
 * and executeBindings casts primaryView back to GPComponent before copying headline into tipText.
 * The constructor maps three slots: the root LinearLayout at 0, tipText at 1 and the id-mapped
 * image at 2, which is handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding4.GoalDialogBaseBinding;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class HealthProfileTipBinding extends GoalDialogBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;
  /**
   * Declared in this class rather than in a base, and assigned from slot 1 in the private
   * constructor.
   */
  public final androidx.appcompat.widget.AppCompatTextView tipText;

  static {
    viewIdMap.put(ViewIds.item_health_profile_tip_image_main, 2);
  }

  public HealthProfileTipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private HealthProfileTipBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) mapBindings[2]);

    android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) mapBindings[0];
    linearLayout.setTag(null);
    tipText = (androidx.appcompat.widget.AppCompatTextView) mapBindings[1];
    tipText.setTag(null);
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
    // The cast throws ClassCastException if primaryView holds anything other than a GPComponent or
    // null; setVariable writes only GPComponent values into it.
    GPComponent gpComponent = (GPComponent) primaryView;

    // Either dirty bit triggers the update; a null item sets tipText to null.
    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
        if(gpComponent != null) {
            // read item.headline
            itemHeadline = gpComponent.headline;
        }
    }
    if (dirtyFlags_0 != 0) {
        TextViewBindingAdapter.setText(this.tipText, itemHeadline);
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
          // Stored in the inherited field so that executeBindings can read it; an argument that is
          // not a GPComponent fails at this cast.
          this.primaryView = (GPComponent) variable;
          synchronized(this) {
              mDirtyFlags |= 1;
          }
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
