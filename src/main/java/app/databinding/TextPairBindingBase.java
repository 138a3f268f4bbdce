/*
 * Abstract base holding the two text views, stored from the parameters named left and right, plus
 * the mutable GPComponent item that setVariable replaces.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

public abstract class TextPairBindingBase extends ViewDataBinding {
  public final AppCompatTextView firstText;
  public final AppCompatTextView secondText;
  public GPComponent item;
  public TextPairBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView left, AppCompatTextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = left;
    this.secondText = right;
  }
}
