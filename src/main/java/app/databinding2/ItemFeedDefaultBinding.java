/*
 * Declares the bound views of the default feed card and its NewsItemUIModel variable. inflate
 * builds the tree from the item_feed_default layout. The subclass fills the final fields through
 * the constructor and implements setItem to record a model and schedule a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;

import news.NewsItemUIModel;

public abstract class ItemFeedDefaultBinding
  extends ViewDataBinding
{
  public final MaterialCardView card;
  public final AppCompatImageView favoriteButton;
  public final MaterialCardView favoriteContainer;
  public final RatioImageView image;
  /**
   * The row model read on each pass. Null yields null texts and a false favorite flag.
   */
  public NewsItemUIModel item;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;
  
  public ItemFeedDefaultBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, RatioImageView paramRatioImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, Guideline paramGuideline)
  {
    super(paramObject, paramView, paramInt);
    favoriteButton = paramAppCompatImageView;
    card = paramMaterialCardView1;
    favoriteContainer = paramMaterialCardView2;
    image = paramRatioImageView;
    title = paramAppCompatTextView1;
    subtitle = paramAppCompatTextView2;
  }
  
  /**
   * Implementations must store the model and request a rebind rather than touch the views
   * directly.
   */
  public abstract void setItem(NewsItemUIModel paramNewsItemUIModel);

  /** Inflates the item_feed_default layout and binds it, as the generated binding's inflate does. */
  public static ItemFeedDefaultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
  {
    // The concrete type of the returned binding comes from the layout. With attachToParent true,
    // the root is added to parent immediately.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.item_feed_default, parent, attachToParent);
  }
}
