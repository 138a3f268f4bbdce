/*
 * Abstract base keeping the icon view and the description TextView as public final fields, plus a
 * mutable GPComponent item; the subclass fills the views in its constructor and sets item through
 * setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public abstract class IconTextBindingBase extends ViewDataBinding {
  public final IconTextView iconText;
  public final TextView descriptionText;
  public GPComponent item;
  public IconTextBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView item_text_fat_image_more,
      TextView item_text_fat_image_title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = item_text_fat_image_more;
    this.descriptionText = item_text_fat_image_title;
  }
}
