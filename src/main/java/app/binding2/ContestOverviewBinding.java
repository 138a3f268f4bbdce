/*
 * Holds references to a contest overview screen's views as public final fields, filled once by the
 * constructor. The constructor takes ten views but keeps six. titleText receives the
 * autoCompleteTextView argument, while txtTitle, txtDescription and both guidelines are accepted
 * and dropped.
 */
package app.binding2;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public final class ContestOverviewBinding {
  public final ConstraintLayout root;

  public final InsetAwareFabButton fab;

  public final AppCompatTextView titleText;

  public final AppCompatImageButton closeButton;

  public final AppCompatAutoCompleteTextView autoCompleteInput;

  public final AppCompatSpinner spinner;

  /**
   * Callers must pass views in this exact parameter order, because each argument is copied by
   * position into a field with a different name.
   */
  public ContestOverviewBinding(ConstraintLayout rootView, AppCompatTextView txtTitle,
      AppCompatTextView txtDescription, InsetAwareFabButton fab,
      Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView autoCompleteTextView, AppCompatImageButton clearText,
      AppCompatAutoCompleteTextView levelInputDropdown,
      AppCompatSpinner difficultySpinner) {
    this.root = rootView;
    this.fab = fab;
    this.titleText = autoCompleteTextView;
    this.closeButton = clearText;
    this.autoCompleteInput = levelInputDropdown;
    this.spinner = difficultySpinner;
  }

}
