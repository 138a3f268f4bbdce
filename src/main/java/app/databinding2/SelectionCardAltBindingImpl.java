/*
 * Binds a FeedReference to a SelectionCard through its label. The layout has one bound view, slot
 * 0, which the constructor casts to SelectionCard. setVariable with id 4 stores the reference,
 * raises bit 0x1 and requests a rebind. executeBindings later copies the reference's description
 * into the card label.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.feed.FeedReference;

import androidx.databinding.library.R;

public class SelectionCardAltBindingImpl
  extends SelectionCardAltBinding
{
  // 0x1: bound variable changed, 0x2: all views invalidated
  public long mDirtyFlags;
  
  public SelectionCardAltBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, (SelectionCard)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
  }
  
  private SelectionCardAltBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, SelectionCard paramSelectionCard)
  {
    super(paramDataBindingComponent, paramView, 0, paramSelectionCard);
    mDirtyFlags = -1L;
    selectionCard.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // As the last constructor step, this makes the first pass set the label to null when no item
    // has been set.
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
    FeedReference localFeedReference = item;
    String localObject = null;
    if (((mDirtyFlags & 0x3L) != 0L) && (localFeedReference != null)) {
      localObject = localFeedReference.description;
    }
    // This runs for a null reference too, so the label is cleared rather than left stale.
    if ((mDirtyFlags & 0x3L) != 0L) {
      selectionCard.setLabel(localObject);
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
    // The field is set directly because there is no setter. Id 4 is the only variable, and any
    // other id returns false.
    if (4 == paramInt)
    {
      item = ((FeedReference)paramObject);
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      // Listeners hear about id 4 at once; the label changes only on the next binding pass.
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
