/*
 * Abstract base holding the send image and the description TextView as public final fields, plus
 * the mutable GPComponent item that the subclass binds both ways; the constructor assigns the
 * fields from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.GPComponent;

public abstract class LinkImageBindingBase extends ViewDataBinding {
  public final AppCompatImageView sendImage;
  public final TextView descriptionText;
  public GPComponent item;
  public LinkImageBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemLinkImageMore, AppCompatImageView itemLinkImageSend,
      TextView item_link_image_subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendImage = itemLinkImageSend;
    this.descriptionText = item_link_image_subtitle;
  }
}
