/*
 * Binds a media header layout to a GPComponent. setVariable stores the item in the base's item
 * field, sets dirty bit 1 and requests a rebind; executeBindings later copies the item's
 * subheadline into titleText and its headline into subtitleText. The constructor resolves nine
 * view slots with mapBindings, slots 1 and 2 by binding tag and 3 through 8 by id. It then calls
 * invalidateAll so the first pass runs even before any item is set. Every method that reads or
 * writes mDirtyFlags does so under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

import com.cm.baseAndroid.widget.RatioVideoView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;

public class HeaderBinding extends HeaderBindingBase {

  /**
   * Maps the ids of the spacer, main image, card, video thumbnail, play button and video view to
   * slots 3 to 8.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_header_spacer, 3);
    viewIdMap.put(ViewIds.item_header_image_main, 4);
    viewIdMap.put(ViewIds.item_header_card, 5);
    viewIdMap.put(ViewIds.item_header_image_video, 6);
    viewIdMap.put(ViewIds.item_header_btn_play, 7);
    viewIdMap.put(ViewIds.item_header_movie_main, 8);
  }

  public HeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    // Slot 2 goes to titleText and slot 1 to subtitleText; slot 0 is the root ConstraintLayout,
    // handled below.
    super(bindingComponent, root, 0, (AppCompatImageView) mapBindings[7], (MaterialCardView) mapBindings[5],
        (ImageViewWithStatusBarHeightTop) mapBindings[4], (AppCompatImageView) mapBindings[6],
        (RatioVideoView) mapBindings[8], (View) mapBindings[3], (AppCompatTextView) mapBindings[2],
        (AppCompatTextView) mapBindings[1]);

    titleText.setTag(null);
    subtitleText.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout constraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) mapBindings[0];
    constraintlayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setVariable on another thread either lands
        // before the snapshot or sets a fresh bit afterwards and requests another pass, so its
        // change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemSubheadline = null;
    java.lang.String itemHeadline = null;
    GPComponent gpComponent = item;

    // Bit 1 comes from setVariable and bit 2 from invalidateAll; for example, flags 1 gives 1 & 3
    // = 1, so both texts are refreshed. A null item sets both texts to null.
    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
        if(gpComponent != null) {
            // read item.subheadline
            itemSubheadline = gpComponent.subheadline;
            // read item.headline
            itemHeadline = gpComponent.headline;
        }
    }
    if (dirtyFlags_0 != 0) {
        TextViewBindingAdapter.setText(this.titleText, itemSubheadline);
        TextViewBindingAdapter.setText(this.subtitleText, itemHeadline);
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
      // notifyPropertyChanged tells registered callbacks that variable 8 changed before the rebind
      // is requested.
      if (8 == variableId) {
          this.item = (GPComponent) variable;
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
