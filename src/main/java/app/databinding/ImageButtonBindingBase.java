/*
 * Abstract base exposing the button's icon, description and score views as public final fields.
 * Each is assigned once, from the constructor arguments in that order, and being final it cannot
 * be reassigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public abstract class ImageButtonBindingBase extends ViewDataBinding {
  public final IconTextView iconText;
  public final TextView descriptionText;
  public final TextView scoreText;
  public ImageButtonBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView itemImageButtonIconFont,
      TextView itemImageButtonTextDescription, TextView itemImageButtonTextScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = itemImageButtonIconFont;
    this.descriptionText = itemImageButtonTextDescription;
    this.scoreText = itemImageButtonTextScore;
  }
}
