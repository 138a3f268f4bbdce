/*
 * Binds two side-by-side texts to a GPComponent: firstText shows the subheadline and secondText
 * the headline, and firstText's gravity depends on whether a headline exists. setVariable stores
 * the item and sets dirty bit 1, and executeBindings snapshots the flags under the lock and
 * applies every change in one pass. mapBindings gets no id map, so it finds the root
 * LinearLayoutCompat at slot 0 and the two texts at slots 1 and 2 by tag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.GPComponent;
import androidx.databinding.library.R;

import com.veldario.core.ui.adapter.DataBindingAdapters;

public class TextPairBinding extends TextPairBindingBase {

  public long mDirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    // Slot 2 becomes firstText and slot 1 becomes secondText.
    super(bindingComponent, root, 0, (AppCompatTextView) mapBindings[2], (AppCompatTextView) mapBindings[1]);

    firstText.setTag(null);
    secondText.setTag(null);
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
    int localizeItemGravityLeft = 0;
    java.lang.String itemSubheadline = null;

    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
        if(gpComponent != null) {
            // read item.headline
            itemHeadline = gpComponent.headline;
            // read item.subheadline
            itemSubheadline = gpComponent.subheadline;
        }

        // read item.headline != null
        boolean itemHeadlineJavaLangStringNull = (itemHeadline) != (null);

        // Bits 4 and 8 only record which branch was taken, in the local copy; the later check
        // masks with 3, so they change nothing else.
        if((dirtyFlags & 3L) != 0) {
            if(itemHeadlineJavaLangStringNull) {
                    dirtyFlags |= 8L;
            }
            else {
                    dirtyFlags |= 4L;
            }
        }

        // center when a headline is present, otherwise start
        localizeItemGravityLeft = itemHeadlineJavaLangStringNull ? 17 : 8388611;
    }
    // 17 is Gravity.CENTER and 8388611 is Gravity.START. For example, headline "A" gives 17, while
    // a null item or a null headline gives 8388611, and a null item also sets both texts to null.
    if ((dirtyFlags & 3L) != 0) {
        DataBindingAdapters.bindText(this.firstText, itemSubheadline);
        this.firstText.setGravity(localizeItemGravityLeft);
        TextViewBindingAdapter.setText(this.firstText, itemSubheadline);
        DataBindingAdapters.bindText(this.secondText, itemHeadline);
        TextViewBindingAdapter.setText(this.secondText, itemHeadline);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
