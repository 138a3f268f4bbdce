/*
 * Holds the single SelectionCard view of a selection-card layout and the FeedReference bound to
 * it. No setter is declared here, so the subclass's setVariable writes item directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.feed.FeedReference;

public abstract class SelectionCardAltBinding
  extends ViewDataBinding
{
  public final SelectionCard selectionCard;
  public FeedReference item;
  
  public SelectionCardAltBinding(Object paramObject, View paramView, int paramInt, SelectionCard paramSelectionCard)
  {
    super(paramObject, paramView, paramInt);
    selectionCard = paramSelectionCard;
  }
}
