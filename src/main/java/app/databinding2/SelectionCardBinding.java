/*
 * Keeps the one SelectionCard of its layout and the FeedReference shown on it. The field item has
 * no setter here; the subclass assigns it inside setVariable.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.feed.FeedReference;

public abstract class SelectionCardBinding
  extends ViewDataBinding
{
  public final SelectionCard selectionCard;
  public FeedReference item;
  
  public SelectionCardBinding(Object paramObject, View paramView, int paramInt, SelectionCard paramSelectionCard)
  {
    super(paramObject, paramView, paramInt);
    selectionCard = paramSelectionCard;
  }
}
