/*
 * Declares the bound views of a large feed card and its NewsItemBigUIModel variable. The subclass
 * supplies the views and implements setItem. inflate builds the tree from the item_feed_big
 * layout, so a caller can create one binding per row.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;

import news.NewsItemBigUIModel;

public abstract class ItemFeedBigBinding
  extends ViewDataBinding
{
  public final MaterialCardView card;
  public final AppCompatImageView favoriteButton;
  public final MaterialCardView favoriteContainer;
  public final RatioImageView image;
  /**
   * The row model read by executeBindings. It may be null, which clears the texts on the next
   * pass.
   */
  public NewsItemBigUIModel item;
  public final AppCompatImageView symbolImage;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;
  
  public ItemFeedBigBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, RatioImageView paramRatioImageView, AppCompatImageView paramAppCompatImageView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    favoriteButton = paramAppCompatImageView;
    card = paramMaterialCardView1;
    favoriteContainer = paramMaterialCardView2;
    image = paramRatioImageView;
    symbolImage = paramAppCompatImageView1;
    title = paramAppCompatTextView1;
    subtitle = paramAppCompatTextView2;
  }
  
  public abstract void setItem(NewsItemBigUIModel paramNewsItemBigUIModel);

  /** Inflates the item_feed_big layout and binds it, as the generated binding's inflate does. */
  public static ItemFeedBigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
  {
    // With attachToParent false, the parent only supplies layout params, and the caller must add
    // the root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.item_feed_big, parent, attachToParent);
  }
}
