/*
 * Holds one calendar day cell: it finds the day TextView inside the given root, wraps root and
 * text view in the page binding, and exposes the text view for callers to fill.
 */
package app.schedule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.databinding.BottomSheetPageBinding;
import app.ids5.ViewIds;
import com.kizitonwose.calendarview.ui.ViewContainer;

public final class DayTextViewHolder extends ViewContainer {
  public final BottomSheetPageBinding binding;
  public final TextView dayText;

  public DayTextViewHolder(View itemView) {
    super(itemView);

    int id_ex_three_day_text = ViewIds.exThreeDayText;
    // A root without this id fails below with an exception that names the missing resource.
    TextView viewById = (TextView) ViewBindings.findChildViewById(itemView, id_ex_three_day_text);
    if (viewById == null) {
      String resourceName = itemView.getResources().getResourceName(id_ex_three_day_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    this.binding = new BottomSheetPageBinding((FrameLayout) itemView, viewById);
    this.dayText = viewById;
  }
}
