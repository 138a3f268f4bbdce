/*
 * Declares the view fields of the reward-activity item layout: a card, four medal icons (gold,
 * silver, bronze, none) with their value texts, a caption, a subtext, a badge-sum text and a
 * show-all text. It extends ViewDataBinding but leaves all binding work abstract, so a subclass
 * must supply executeBindings, setVariable and the view lookup that fills these fields through the
 * constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RewardActivityItemBaseBinding extends ViewDataBinding {
   public final AppCompatImageView bronzeIcon;
   public final AppCompatTextView bronzeValueText;
   public final MaterialCardView cardView;
   public final AppCompatTextView captionText;
   public final AppCompatImageView goldIcon;
   public final AppCompatTextView goldValueText;
   public final AppCompatImageView noMedalIcon;
   public final AppCompatTextView noMedalValueText;
   public final AppCompatTextView showAllText;
   public final AppCompatImageView silverIcon;
   public final AppCompatTextView silverValueText;
   public final AppCompatTextView subtextText;
   public final AppCompatTextView sumBadgesText;

   /**
    * Hands component, root and localFieldCount to ViewDataBinding, then copies each view into its
    * field; sumBadgesBackground is accepted but kept in no field.
    */
   public RewardActivityItemBaseBinding(Object component, View root, int localFieldCount, MaterialCardView cardView, View sumBadgesBackground, AppCompatImageView bronzeIcon, AppCompatImageView goldIcon, AppCompatImageView noMedalIcon, AppCompatImageView silverIcon, AppCompatTextView bronzeValueText, AppCompatTextView captionText, AppCompatTextView goldValueText, AppCompatTextView noMedalValueText, AppCompatTextView showAllText, AppCompatTextView silverValueText, AppCompatTextView subtextText, AppCompatTextView sumBadgesText) {
      super(component, root, localFieldCount);
      this.cardView = cardView;
      this.bronzeIcon = bronzeIcon;
      this.goldIcon = goldIcon;
      this.noMedalIcon = noMedalIcon;
      this.silverIcon = silverIcon;
      this.bronzeValueText = bronzeValueText;
      this.captionText = captionText;
      this.goldValueText = goldValueText;
      this.noMedalValueText = noMedalValueText;
      this.showAllText = showAllText;
      this.silverValueText = silverValueText;
      this.subtextText = subtextText;
      this.sumBadgesText = sumBadgesText;
   }
}
