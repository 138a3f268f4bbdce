/*
 * Abstract binding for a contest detail screen that keeps the show-map card and the group list as
 * public fields. A subclass constructor maps the views from the inflated layout and passes them
 * in, and the base ViewDataBinding handles rebind scheduling.
 */
package app.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public abstract class FragContestDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialCardView cardShowMap;

  public final RecyclerView listGroup;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragContestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardShowMap, IconTextView leaderboardImageMap,
      AppCompatTextView leaderboardTextMap, RecyclerView listGroup, TextView textCaptionHeader,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShowMap = cardShowMap;
    this.listGroup = listGroup;
  }
}
