/*
 * Abstract base keeping the row's indicator image and four text views as public final fields, plus
 * the GPComponent item as a mutable field written by setVariable. The constructor copies each view
 * argument into its field, so the argument order the subclass uses decides which layout view lands
 * in which field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

public abstract class TableRowBindingBase extends ViewDataBinding {
  public final AppCompatImageView indicatorImage;
  public final AppCompatTextView titleText;
  public final AppCompatTextView rowText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;
  public GPComponent item;
  public TableRowBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline itemTableRowGuide,
      AppCompatImageView itemTableRowIndicator, AppCompatTextView itemTableRowTitle,
      AppCompatTextView itemTableRowNormal, AppCompatTextView itemTableRowSubtitle,
      AppCompatTextView itemTableRowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImage = itemTableRowIndicator;
    this.titleText = itemTableRowTitle;
    this.rowText = itemTableRowNormal;
    this.subtitleText = itemTableRowSubtitle;
    this.valueText = itemTableRowValue;
  }
}
