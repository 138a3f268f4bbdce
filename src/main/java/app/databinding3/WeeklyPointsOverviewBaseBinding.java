/*
 * Declares the view fields of the weekly points overview: the root layout, back fab, list, title
 * and level view. It extends ViewDataBinding and leaves the binding work to a subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.dalnero.ui.core.DalneRoLevelView;

public abstract class WeeklyPointsOverviewBaseBinding extends ViewDataBinding {
   public static final int NO_INDEX;
   public final InsetAwareFabButton fab;
   public final RecyclerView list;
   public final DalneRoLevelView progressLevel;
   public final ConstraintLayout root;
   public final AppCompatTextView title;

   static {
      NO_INDEX = 0;
   }

   /**
    * Two roots arrive: rootView goes to ViewDataBinding, while root is kept as the
    * ConstraintLayout field. Only five of the views passed in are stored; the explanation, name,
    * level and medal texts are not.
    */
   public WeeklyPointsOverviewBaseBinding(Object component, View rootView, int localFieldCount, ConstraintLayout root, InsetAwareFabButton fab, RecyclerView list, TextView explanationPoints, TextView explanationWeeks, TextView nameText, AppCompatTextView title, TextView pointsExplanation, TextView pointsLevel, TextView bronzeText, TextView bronzeValue, TextView goldText, TextView goldValue, TextView silverText, TextView silverValue, TextView tokenText, TextView tokenValue, DalneRoLevelView progressLevel) {
      super(component, rootView, localFieldCount);
      this.root = root;
      this.fab = fab;
      this.list = list;
      this.title = title;
      this.progressLevel = progressLevel;
   }
}
