/*
 * Abstract binding for a contest message row that exposes an icon, name, time and body texts, and
 * an arrow image as public fields. It also has a GroupListItem field for the row's data. The
 * constructor stores the views that a subclass passes from its inflated layout into these fields.
 */
package app.contest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import contest.groups.GroupListItem;

public abstract class ItemContestMessageBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView bodyText;

  public final AppCompatImageView arrow;

  public ItemContestMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textLevelTitle, AppCompatTextView textTitle,
      MaterialCardView cardLock, AppCompatImageView imageThumb, AppCompatTextView textPercentage,
      AppCompatTextView textRemaining, AppCompatTextView textRemainingText,
      AppCompatImageView imageStartArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take their views by constructor position: imageThumb becomes icon, textPercentage
    // becomes nameText, textRemaining becomes timeText, textRemainingText becomes bodyText and
    // imageStartArrow becomes arrow.
    this.icon = imageThumb;
    this.nameText = textPercentage;
    this.timeText = textRemaining;
    this.bodyText = textRemainingText;
    this.arrow = imageStartArrow;
  }

  public GroupListItem item;
}
