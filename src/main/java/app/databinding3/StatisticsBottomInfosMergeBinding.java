/*
 * Binds the bottom-infos layout when it inflates into several root views at once: mapBindings
 * scans the whole views array, and views[0] serves as the root. No data is bound; executeBindings
 * only clears the flags, and invalidateAll sets them to 1.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class StatisticsBottomInfosMergeBinding extends StatisticsBottomInfosBinding {
   public long dirtyFlags = -1L;

   public StatisticsBottomInfosMergeBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views) {
      // Requests 8 slots with neither includes nor an id table.
      this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 8, null, null));
   }

   private StatisticsBottomInfosMergeBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bound) {
      // Slots do not follow field order: firstText takes bound[1], secondText bound[0], thirdText
      // bound[4], fourthText bound[5], fifthText bound[3] and sixthText bound[2].
      super(bindingComponent, views[0], 0, (AppCompatTextView)bound[1], (AppCompatTextView)bound[0], (AppCompatTextView)bound[4], (AppCompatTextView)bound[5], (AppCompatTextView)bound[3], (AppCompatTextView)bound[2], (AppCompatTextView)bound[6], (AppCompatTextView)bound[7]);
      this.firstText.setTag(null);
      this.secondText.setTag(null);
      this.thirdText.setTag(null);
      this.fourthText.setTag(null);
      this.fifthText.setTag(null);
      this.sixthText.setTag(null);
      this.seventhText.setTag(null);
      this.eighthText.setTag(null);

      // Every root view is tagged with this binding, not only the first.
      for(View view : views) {
         view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      }

      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      return true;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
