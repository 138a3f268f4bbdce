/*
 * Declares a text-only list row binding: one final AppCompatTextView and a
 * NewsItemSeparatorUIModel variable. Subclasses pass the text view through the constructor and
 * implement setItem to store the separator model and schedule a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import news.NewsItemSeparatorUIModel;

public abstract class TextItemBinding
  extends ViewDataBinding
{
  public final AppCompatTextView text;
  public NewsItemSeparatorUIModel item;
  
  public TextItemBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView)
  {
    super(paramObject, paramView, paramInt);
    text = paramAppCompatTextView;
  }
  
  public abstract void setItem(NewsItemSeparatorUIModel paramNewsItemSeparatorUIModel);
}
