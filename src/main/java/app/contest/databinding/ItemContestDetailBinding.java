/*
 * Abstract binding for a contest detail row that exposes a nested RecyclerView and a title text
 * view. It declares setItem so a subclass can take a ContestDetailItem and rebind. The subclass
 * constructor supplies the views from its inflated layout.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import contestdetail.ContestDetailItem;

public abstract class ItemContestDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemContestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView textDaysLeft, MaterialCardView card,
      AppCompatTextView textCaptionProfile, AppCompatTextView textCaptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = textDaysLeft;
  }

  public abstract void setItem(ContestDetailItem item);

  public ContestDetailItem item;
}
