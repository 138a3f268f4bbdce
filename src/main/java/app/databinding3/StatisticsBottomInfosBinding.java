/*
 * Declares eight text-view fields for the statistics bottom-infos layout, named by ordinal; it
 * extends ViewDataBinding and leaves the binding work to a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatisticsBottomInfosBinding extends ViewDataBinding {
   public final AppCompatTextView eighthText;
   public final AppCompatTextView fifthText;
   public final AppCompatTextView firstText;
   public final AppCompatTextView fourthText;
   public final AppCompatTextView secondText;
   public final AppCompatTextView seventhText;
   public final AppCompatTextView sixthText;
   public final AppCompatTextView thirdText;

   /**
    * Copies each text view into the field of the same ordinal after handing component, root and
    * localFieldCount to ViewDataBinding; the subclass decides which mapped view goes in each
    * position.
    */
   public StatisticsBottomInfosBinding(Object component, View root, int localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText) {
      super(component, root, localFieldCount);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
   }
}
