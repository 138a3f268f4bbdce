/*
 * Abstract base exposing the description and result TextViews as public final fields, assigned
 * once from the constructor, in that order, after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextResultBindingBase extends ViewDataBinding {
  public final TextView descriptionText;
  public final TextView resultText;
  public TextResultBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemHealthProfileTextDescription,
      TextView itemHealthProfileTextResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = itemHealthProfileTextDescription;
    this.resultText = itemHealthProfileTextResult;
  }
}
