/*
 * Connects the article layout to an ArticleState. mapBindings fills a slot array from the view
 * tree, and the private constructor casts those slots into the base fields. setArticle or
 * setVariable records the state, raises a dirty bit under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits under the same lock and pushes three strings
 * from the state into text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ResourceIds;
import app.article2.ArticleState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class FragmentArticleBindingImpl
  extends FragmentArticleBinding
{
  /**
   * Maps layout ids to slot indices 4 to 14. Slots 0 to 3 are absent from this table; the
   * constructor reads them from the same array as the root frame and the three bound text views.
   */
  public static final SparseIntArray viewsWithIds;
  // 0x1: bound variable changed, 0x2: all views invalidated
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ResourceIds.frag_article_guideline_start, 4);
    viewsWithIds.put(ResourceIds.frag_article_guideline_end, 5);
    viewsWithIds.put(ResourceIds.frag_article_image, 6);
    viewsWithIds.put(ResourceIds.frag_article_table_row, 7);
    viewsWithIds.put(ResourceIds.frag_article_image_credits_txt, 8);
    viewsWithIds.put(ResourceIds.frag_article_text_header_one_line_placeholder, 9);
    viewsWithIds.put(ResourceIds.frag_article_image_favorite, 10);
    viewsWithIds.put(ResourceIds.frag_article_container_description, 11);
    viewsWithIds.put(ResourceIds.frag_article_text_description, 12);
    viewsWithIds.put(ResourceIds.frag_article_container_references, 13);
    viewsWithIds.put(ResourceIds.frag_detail_page_fab_back, 14);
  }
  
  public FragmentArticleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count of 15 is one more than the highest index in the table, so mapBindings returns
    // slots 0 to 14.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 15, null, viewsWithIds));
  }
  
  private FragmentArticleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[11], (RecyclerView)paramArrayOfObject[13], (Guideline)paramArrayOfObject[5], (Guideline)paramArrayOfObject[4], (ImageViewWithStatusBarHeightTop)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[8], (AppCompatImageView)paramArrayOfObject[10], (TableRow)paramArrayOfObject[7], (AppCompatTextView)paramArrayOfObject[1], (RTFView)paramArrayOfObject[12], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[9], (AppCompatTextView)paramArrayOfObject[3], (InsetAwareFabButton)paramArrayOfObject[14]);
    // All bits are set until invalidateAll() below replaces them with 0x2.
    mDirtyFlags = -1L;
    title.setTag(null);
    subtitle.setTag(null);
    textHeaderPlaceholder.setTag(null);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // This call must stay after every field assignment. Its rebind request makes the first pass
    // write all three texts, null ones included, even if no article is ever set.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // The flags are read and zeroed in one locked step. A setArticle that raises its bit after
    // this block is kept for a later pass instead of being lost.
    long mDirtyFlags;
    synchronized (this)
    {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ArticleState localArticleState = article;
    String str1 = null;
    String str2 = null;
    String str4;
    if (((0x3L & mDirtyFlags) != 0L) && (localArticleState != null))
    {
      String str3 = localArticleState.title;
      str1 = localArticleState.clarification;
      str2 = localArticleState.teaser;
      str4 = str3;
    }
    else
    {
      str4 = null;
    }
    // This block also runs when article is null, so setting null clears the texts rather than
    // leaving the old values. The title view receives clarification, subtitle receives the state's
    // title and the placeholder receives the teaser.
    if ((mDirtyFlags & 0x3L) != 0L)
    {
      TextViewBindingAdapter.setText(title, str1);
      TextViewBindingAdapter.setText(subtitle, str4);
      TextViewBindingAdapter.setText(textHeaderPlaceholder, str2);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      boolean bool = true;
      if (l == 0L) {
        bool = false;
      }
      return bool;
    }
  }
  
  /**
   * This replaces the flags with 0x2 instead of OR-ing them, and executeBindings treats 0x2 the
   * same as a changed article.
   */
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * The data-binding runtime uses this generic entry. Id 3 is the article variable; any other id
   * returns false.
   */
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (3 == paramInt)
    {
      setArticle((ArticleState)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setArticle(ArticleState paramArticleState)
  {
    // The field is written before the flag is raised under the lock. A pass in executeBindings() that takes the
    // flag under the same lock therefore reads this value.
    article = paramArticleState;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Listeners of id 3 hear of the change at once, while the views change only when
    // executeBindings runs.
    notifyPropertyChanged(3);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
