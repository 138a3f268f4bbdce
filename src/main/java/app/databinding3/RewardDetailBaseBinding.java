/*
 * Declares the view fields and the data slot of the reward detail screen: title, icon, caption,
 * cost and balance scores, price and balance containers, the redeem button with its progress and
 * texts, the rich-text detail and the thanks text. The data field holds the RewardDetailState last
 * given to setData, which a subclass implements and reads in its binding pass; the constructor
 * only stores views into fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.result.RewardDetailState;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class RewardDetailBaseBinding extends ViewDataBinding {
   public static final int NO_INDEX;
   public final ConstraintLayout balanceContainer;
   public final AppCompatTextView captionText;
   public final ConstraintLayout contentContainer;
   /**
    * Mutable, unlike the view fields; setData writes it and it may be null, which the subclass's
    * binding pass treats as an empty state.
    */
   public RewardDetailState data;
   public final RTFView detailText;
   public final InsetAwareFabButton fab;
   public final AppCompatImageView icon;
   public final ProgressBar loadingProgress;
   public final ImageViewWithStatusBarHeightTop openImage;
   public final ConstraintLayout priceContainer;
   public final AppCompatTextView priceText;
   public final MaterialButton redeem;
   public final ProgressBar redeemProgress;
   public final TextView redeemText;
   public final AppCompatTextView redeemedText;
   public final AppCompatTextView score;
   public final AppCompatTextView secondScore;
   public final AppCompatTextView thanksText;
   public final AppCompatTextView title;

   static {
      NO_INDEX = 0;
   }

   /**
    * Passes component, root and localFieldCount to ViewDataBinding, then keeps eighteen of the
    * views; the inner layouts, guidelines, balance and thanks labels and the credits container are
    * accepted but not stored.
    */
   public RewardDetailBaseBinding(Object component, View root, int localFieldCount, AppCompatTextView secondScore, LinearLayoutCompat balanceLayout, AppCompatTextView balanceLabel, ConstraintLayout balanceContainer, ConstraintLayout priceContainer, Guideline centerGuideline, AppCompatTextView title, AppCompatImageView icon, ProgressBar loadingProgress, ConstraintLayout contentContainer, AppCompatTextView captionText, LinearLayoutCompat creditsContainer, InsetAwareFabButton fab, Guideline endGuideline, Guideline startGuideline, ImageViewWithStatusBarHeightTop openImage, AppCompatTextView score, LinearLayoutCompat priceLayout, AppCompatTextView priceLabel, MaterialButton redeem, ProgressBar redeemProgress, TextView redeemText, AppCompatTextView redeemedText, RTFView detailText, AppCompatTextView thanksLabel, AppCompatTextView thanksText) {
      super(component, root, localFieldCount);
      this.secondScore = secondScore;
      this.balanceContainer = balanceContainer;
      this.priceContainer = priceContainer;
      this.title = title;
      this.icon = icon;
      this.loadingProgress = loadingProgress;
      this.contentContainer = contentContainer;
      this.captionText = captionText;
      this.fab = fab;
      this.openImage = openImage;
      this.score = score;
      // priceText holds the view passed as priceLabel; no separate price value view is kept.
      this.priceText = priceLabel;
      this.redeem = redeem;
      this.redeemProgress = redeemProgress;
      this.redeemText = redeemText;
      this.redeemedText = redeemedText;
      this.detailText = detailText;
      this.thanksText = thanksText;
   }

   /**
    * The implementation stores the state in data and schedules a rebind; views change only in the
    * later binding pass, not during this call.
    */
   public abstract void setData(RewardDetailState state);
}
