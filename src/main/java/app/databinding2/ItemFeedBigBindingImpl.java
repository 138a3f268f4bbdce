/*
 * Binds a NewsItemBigUIModel to a large feed card. The root card is slot 0, the two texts are
 * slots 1 and 2, and the static table gives slots 3 to 6. setItem marks bit 0x1 and requests a
 * rebind. executeBindings then takes the flags under the lock, reads title, subtitle and the read
 * flag from the model, picks a text color from the read flag, and applies the texts and the color.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;

import app.article.ResourceIds;

import news.NewsItemBigUIModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ItemFeedBigBindingImpl
  extends ItemFeedBigBinding
{
  public static final SparseIntArray viewsWithIds;
  // 0x1: bound variable changed, 0x2: all views invalidated
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(ResourceIds.item_feed_big_image, 3);
    viewsWithIds.put(ResourceIds.item_feed_big_container_favorite, 4);
    viewsWithIds.put(ResourceIds.item_feed_big_btn_favorite, 5);
    viewsWithIds.put(ResourceIds.item_feed_big_symbol_image, 6);
  }
  
  public ItemFeedBigBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, viewsWithIds));
  }
  
  private ItemFeedBigBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[5], (MaterialCardView)paramArrayOfObject[0], (MaterialCardView)paramArrayOfObject[4], (RatioImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2]);
    mDirtyFlags = -1L;
    card.setTag(null);
    title.setTag(null);
    subtitle.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Because this call comes last, the first pass sets texts and color even if setItem is never
    // called, and that pass uses the unread color.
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
    NewsItemBigUIModel localNewsItemBigUIModel = item;
    Object localObject1 = null;
    Object localObject2 = null;
    boolean bool = false;
    int j = 0;
    // The model's fields are copied into locals only when bit 0x1 or 0x2 is set. A null model
    // leaves both texts null and read false.
    if ((mDirtyFlags & 0x3L) != 0L) {
      if (localNewsItemBigUIModel != null)
      {
        localObject2 = localNewsItemBigUIModel.title;
        Object localObject3 = localNewsItemBigUIModel.subtitle;
        boolean bool1 = localNewsItemBigUIModel.read;
        localObject1 = localObject2;
        localObject2 = localObject3;
        bool = bool1;
      }
      else
      {
        localObject1 = null;
      }
    }
    if ((mDirtyFlags & 0x3L) != 0L)
    {
      if (bool) {
        mDirtyFlags |= 0x8L;
      } else {
        mDirtyFlags |= 0x4L;
      }
      // Read items get dark_grey and unread items get colorAccent, resolved through the subtitle
      // view's context. For example, read true gives dark_grey, while a null model gives
      // colorAccent.
      j = getColorFromResource(subtitle, bool ? com.veldario.veldario.androidui.R.color.dark_grey : com.veldario.veldario.androidui.R.color.colorAccent);
    }
    // The title view receives the model's subtitle and the subtitle view receives the model's
    // title. Only the subtitle view is recolored.
    if ((mDirtyFlags & 0x3L) != 0L)
    {
      TextViewBindingAdapter.setText(title, (String)localObject2);
      TextViewBindingAdapter.setText(subtitle, (String)localObject1);
      subtitle.setTextColor(j);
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
    // Id 29 is the item variable, the same id the default feed card uses; any other id returns
    // false.
    if (29 == paramInt)
    {
      setItem((NewsItemBigUIModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setItem(NewsItemBigUIModel paramNewsItemBigUIModel)
  {
    item = paramNewsItemBigUIModel;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // Listeners learn of the change immediately; the card updates on the next executeBindings.
    notifyPropertyChanged(29);
    requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
