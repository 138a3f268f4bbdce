/*
 * Declares the binding for the article screen: final references to its views plus one mutable
 * ArticleState variable. A subclass finds the views in an inflated tree and passes them up through
 * the constructor. It also implements setArticle to store the state and schedule a rebind. The
 * Object and int arguments go straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.article2.ArticleState;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class FragmentArticleBinding
  extends ViewDataBinding
{
  public final LinearLayout containerDescription;
  public final RecyclerView containerReferences;
  /**
   * The current bound state, read by the subclass's executeBindings on each pass. It may be null,
   * in which case the bound texts are set to null text.
   */
  public ArticleState article;
  public final RTFView explanation;
  public final ImageViewWithStatusBarHeightTop image;
  public final AppCompatTextView imageCredits;
  public final AppCompatImageView imageFavorite;
  public final InsetAwareFabButton fabBack;
  public final TableRow tableRow;
  public final AppCompatTextView textHeaderPlaceholder;
  public final AppCompatTextView subtitle;
  public final AppCompatTextView title;
  
  /**
   * Each view is assigned to its final field before any binding pass can run, because the subclass
   * constructor calls invalidateAll only after this constructor returns.
   */
  public FragmentArticleBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, Guideline paramGuideline1, Guideline paramGuideline2, ImageViewWithStatusBarHeightTop paramImageViewWithStatusBarHeightTop, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView, TableRow paramTableRow, AppCompatTextView paramAppCompatTextView2, RTFView paramRTFView, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, InsetAwareFabButton paramInsetAwareFabButton)
  {
    super(paramObject, paramView, paramInt);
    containerDescription = paramLinearLayout;
    containerReferences = paramRecyclerView;
    image = paramImageViewWithStatusBarHeightTop;
    imageCredits = paramAppCompatTextView1;
    imageFavorite = paramAppCompatImageView;
    tableRow = paramTableRow;
    title = paramAppCompatTextView2;
    explanation = paramRTFView;
    subtitle = paramAppCompatTextView3;
    textHeaderPlaceholder = paramAppCompatTextView5;
    fabBack = paramInsetAwareFabButton;
  }
  
  /**
   * Implementations must store the state and request a rebind; the views are updated later in
   * executeBindings, not inside this call.
   */
  public abstract void setArticle(ArticleState paramArticleState);
}
