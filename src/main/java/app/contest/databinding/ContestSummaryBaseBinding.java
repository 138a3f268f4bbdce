/*
 * Abstract base for the contest overview screen's binding: it holds the action button, the FAB,
 * the image and the overview's text views as final fields, together with a public
 * ContestOverviewState that the subclass consumes through setDetail. The static inflate inflates
 * frag_contest_overview and builds ContestOverviewBindingImpl on the resulting view. The
 * constructor accepts seventeen views and keeps ten of them. The concrete subclass resolves them
 * and passes them in the order of the parameter list.
 */
package app.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import app.contest6.ContestOverviewState;

public abstract class ContestSummaryBaseBinding extends ViewDataBinding {

  public final com.google.android.material.button.MaterialButton actionButton;
  public final com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabButton;
  public final com.cm.baseAndroid.widget.RatioImageView imageView;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView captionText;
  public final androidx.appcompat.widget.AppCompatTextView stepsText;
  public final TextView timeText;
  public final androidx.appcompat.widget.AppCompatTextView leaderboardText;

  public static final int DEFAULT_INDEX = 0;
  public final androidx.appcompat.widget.AppCompatTextView mapText;
  /**
   * Public and mutable. Assigning it directly bypasses setDetail, so no rebind is requested.
   */
  public ContestOverviewState detail;

  public ContestSummaryBaseBinding(Object component, View root, int localFieldCount
      , com.google.android.material.button.MaterialButton actionButton
      , androidx.constraintlayout.widget.ConstraintLayout container
      , com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabButton
      , androidx.constraintlayout.widget.Guideline start
      , androidx.constraintlayout.widget.Guideline end
      , com.veldario.veldario.core.widgets.widget.icontextview.IconTextView calendarIcon
      , com.veldario.veldario.core.widgets.widget.icontextview.IconTextView stepsIcon
      , com.cm.baseAndroid.widget.RatioImageView singleImageView
      , com.veldario.veldario.core.widgets.widget.icontextview.IconTextView clockImage
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      , androidx.appcompat.widget.AppCompatTextView bodyText
      , androidx.appcompat.widget.AppCompatTextView captionText
      , androidx.appcompat.widget.AppCompatTextView attemptsText
      , TextView timeText
      , androidx.appcompat.widget.AppCompatTextView leaderboardText
      , androidx.appcompat.widget.AppCompatTextView map) {
    // The superclass comes first. Every stored view field is final and is set exactly once here.
    super(component, root, localFieldCount);
    this.actionButton = actionButton;
    this.fabButton = fabButton;
    this.imageView = singleImageView;
    this.titleText = subtitleText;
    this.subtitleText = bodyText;
    this.captionText = captionText;
    this.stepsText = attemptsText;
    this.timeText = timeText;
    this.leaderboardText = leaderboardText;
    this.mapText = map;
  }

  /**
   * The concrete class implements this to accept new overview state, and it is the point through
   * which the detail reaches the bound views.
   */
  public abstract void setDetail(ContestOverviewState detail);

  /** Inflates the overview's layout and binds it, as the generated binding's inflate does. */
  public static ContestSummaryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // A null component is passed, so the binding gets no DataBindingComponent.
    return new ContestOverviewBindingImpl(null, inflater.inflate(com.veldario.veldario.androidui.R.layout.frag_contest_overview, root, attachToRoot));
  }

}
