/*
 * Binds a link card two ways to a GPComponent's headline. setVariable stores the item and sets
 * dirty bit 1, and executeBindings copies headline into descriptionText. On a full pass (bit 2,
 * set by invalidateAll or by the initial -1) it also installs descriptionListener as the text
 * watcher. When the text changes, the listener writes the new string back into item.headline. The
 * constructor maps the root MaterialCardView to slot 0, the description to slot 1 and two images
 * by id to slots 2 and 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import androidx.databinding.library.R;

public class LinkImageBinding extends LinkImageBindingBase {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_link_image_send, 2);
    viewIdMap.put(ViewIds.item_link_image_more, 3);
  }

  public LinkImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private LinkImageBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) mapBindings[3], (AppCompatImageView) mapBindings[2],
        (TextView) mapBindings[1]);

    descriptionText.setTag(null);
    com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) mapBindings[0];
    materialCardView.setTag(null);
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

    // Bit 1 or bit 2 refreshes the text; a null item yields null text.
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
    // The watcher is installed only on a full pass; a plain setVariable (flags 1, and 1 & 2 = 0)
    // leaves the existing watcher in place.
    if ((dirtyFlags & 2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, descriptionListener);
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
          notifyPropertyChanged(8);
          requestRebind();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Field initializers run before the constructor body, so this listener already exists when
   * invalidateAll schedules the first pass that installs it.
   */
  public InverseBindingListener descriptionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Writes the edited text back to item.headline
        java.lang.String itemHeadline = TextViewBindingAdapter.getTextString(descriptionText);
        GPComponent gpComponent = item;

        // With no item the edit is dropped. The write sets no dirty bit, so it does not trigger a
        // rebind of descriptionText.
        if (gpComponent != null) {
            gpComponent.headline = (itemHeadline);
        }
    }
  };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
