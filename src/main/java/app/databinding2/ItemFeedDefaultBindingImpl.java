/*
 * Binds a NewsItemUIModel to the default feed card. Slots 0 to 3 hold the card, the favorite
 * container, the title and the subtitle. The static table places the image, the favorite button
 * and the guideline in slots 4 to 6. setItem raises bit 0x1 under the lock and requests a rebind.
 * executeBindings then takes the flags, reads subtitle, title and favorite, and pushes them to the
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.core.ui.adapter.DataBindingAdapters;

import app.article.ResourceIds;

import news.NewsItemUIModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ItemFeedDefaultBindingImpl
  extends ItemFeedDefaultBinding
{
  /**
   * Two keys are the item_feed_big ids for the image and the favorite button. Slots 4 and 5 are
   * filled only if this layout has views with those ids.
   */
  public static final SparseIntArray viewsWithIds;
  // 0x1: bound variable changed, 0x2: all views invalidated
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ResourceIds.item_feed_big_image, 4);
    viewsWithIds.put(ResourceIds.item_feed_big_btn_favorite, 5);
    viewsWithIds.put(ResourceIds.item_feed_default_guideline_image_end, 6);
  }
  
  public ItemFeedDefaultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, viewsWithIds));
  }
  
  private ItemFeedDefaultBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[5], (MaterialCardView)paramArrayOfObject[0], (MaterialCardView)paramArrayOfObject[1], (RatioImageView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3], (Guideline)paramArrayOfObject[6]);
    mDirtyFlags = -1L;
    card.setTag(null);
    favoriteContainer.setTag(null);
    title.setTag(null);
    subtitle.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Because this call comes last, the first pass runs with flags 0x2 and a null item, passing
    // false to setVisible and null texts.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long mDirtyFlags;
    synchronized (this)
    {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NewsItemUIModel localNewsItemUIModel = item;
    boolean bool1 = false;
    String str1 = null;
    String str2 = null;
    String str3;
    // A null model keeps every value at its default: null texts and favorite false.
    if (((0x3L & mDirtyFlags) != 0L) && (localNewsItemUIModel != null))
    {
      str3 = localNewsItemUIModel.subtitle;
      bool1 = localNewsItemUIModel.favorite;
      str2 = localNewsItemUIModel.title;
      str1 = str3;
    }
    else
    {
      str3 = null;
    }
    // The title view shows the model's subtitle and the subtitle view shows the model's title.
    if ((mDirtyFlags & 0x3L) != 0L)
    {
      // The favorite flag goes straight to the shared adapter, so the container follows the
      // model's flag on every pass.
      DataBindingAdapters.setVisible(favoriteContainer, bool1);
      TextViewBindingAdapter.setText(title, str1);
      TextViewBindingAdapter.setText(subtitle, str2);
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
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Id 29 selects the item variable; a value that is not a NewsItemUIModel throws
    // ClassCastException in the cast.
    if (29 == paramInt)
    {
      setItem((NewsItemUIModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setItem(NewsItemUIModel paramNewsItemUIModel)
  {
    item = paramNewsItemUIModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
