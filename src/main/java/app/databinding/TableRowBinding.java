/*
 * Binds a table row to the TableRow2 nested in a GPComponent. setVariable stores the item and sets
 * dirty bit 1; executeBindings then walks item.tableRow and shows its abbreviation in titleText,
 * its unit in subtitleText and its value in valueText. The constructor builds seven slots: the
 * root ConstraintLayout at 0, the three bound text views at 1 to 3, and the guideline, indicator
 * and plain row text by id at 4 to 6. It then schedules the first pass with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids2.ViewIds;
import app.model.GPComponent;
import app.model.TableRow2;
import androidx.databinding.library.R;

public class TableRowBinding extends TableRowBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(ViewIds.item_table_row_guide, 4);
    viewIdMap.put(ViewIds.item_table_row_indicator, 5);
    viewIdMap.put(ViewIds.item_table_row_normal, 6);
  }

  public TableRowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private TableRowBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
    // The base fields get titleText from slot 1, valueText from slot 2, subtitleText from slot 3
    // and rowText from slot 6.
    super(bindingComponent, root, 0, (Guideline) mapBindings[4], (AppCompatImageView) mapBindings[5],
        (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[6],
        (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);

    // Only the three views that executeBindings writes have their tags cleared; the id-mapped
    // views keep theirs.
    titleText.setTag(null);
    subtitleText.setTag(null);
    valueText.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout constraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) mapBindings[0];
    constraintlayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together under the lock, so bits set by a concurrent
    // setVariable after this point trigger a new pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GPComponent gpComponent = item;
    java.lang.String itemTableRowValueValue = null;
    java.lang.String itemTableRowValueUnit = null;
    java.lang.String itemTableRowTitleAbbreviation = null;

    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
        TableRow2 itemTableRow = null;
        if(gpComponent != null) {
            // read item.tableRow
            itemTableRow = gpComponent.tableRow;
        }

        // A null item or a null tableRow leaves all three strings null, which clears every text.
        // For example, a row with value "12" and unit "cm" shows "12" in valueText and "cm" in
        // subtitleText.
        if (itemTableRow != null) {
            // read item.tableRow.value
            itemTableRowValueValue = itemTableRow.value;
            // read item.tableRow.unit
            itemTableRowValueUnit = itemTableRow.unit;
            // read item.tableRow.abbreviation
            itemTableRowTitleAbbreviation = itemTableRow.abbreviation;
        }
    }
    if (dirtyFlags_0 != 0) {
        TextViewBindingAdapter.setText(this.titleText, itemTableRowTitleAbbreviation);
        TextViewBindingAdapter.setText(this.subtitleText, itemTableRowValueUnit);
        TextViewBindingAdapter.setText(this.valueText, itemTableRowValueValue);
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
