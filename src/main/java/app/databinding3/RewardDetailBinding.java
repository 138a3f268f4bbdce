/*
 * Binds a RewardDetailState to the reward detail screen. setData raises bit 0 and invalidateAll
 * sets bit 1 of dirtyFlags, each then requesting a rebind; executeBindings takes and clears the
 * flags under the lock, reads data, and derives the texts, which of price, balance and icon are
 * visible, and whether the redeem button is enabled and tinted blue. Views are written only when
 * bit 0 or 1 was set.
 */
package app.databinding3;

import com.veldario.veldario.androidui.R;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import app.result.RewardDetailState;

import com.google.android.material.button.MaterialButton;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public class RewardDetailBinding extends RewardDetailBaseBinding {
   /**
    * Maps view ids to slots 10 to 25 of the mapBindings array; slots 0 to 9 hold the root and the
    * nine views the binding pass writes, whose tags the constructor clears.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * All bits are set, so the first executeBindings() treats everything as changed.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_fab_back, 10);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_guideline_start, 11);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_guideline_end, 12);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_image, 13);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_credits_container, 14);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_text, 15);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_bottom_redeemable_guideline_center, 16);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_balance_label, 17);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_balance_container, 18);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_price_label, 19);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_price_container, 20);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_redeem_progress, 21);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_redeem_text, 22);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_redeemed_on, 23);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_thanks, 24);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_reward_detail_confirmation_progress, 25);
   }

   public RewardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      // Requests 26 slots, indices 0 to 25, with no included layouts.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEWS_WITH_IDS));
   }

   private RewardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
      // Casts pick slots by index, not by parameter order: contentContainer takes the root at
      // os[0], and balanceContainer takes os[8] while the id-mapped slot 18 goes to balanceLayout.
      // Keep these indices in step with VIEWS_WITH_IDS.
      super(bindingComponent, view, 0, (AppCompatTextView)os[5], (LinearLayoutCompat)os[18], (AppCompatTextView)os[17], (ConstraintLayout)os[8], (ConstraintLayout)os[4], (Guideline)os[16], (AppCompatTextView)os[2], (AppCompatImageView)os[9], (ProgressBar)os[25], (ConstraintLayout)os[0], (AppCompatTextView)os[1], (LinearLayoutCompat)os[14], (InsetAwareFabButton)os[10], (Guideline)os[12], (Guideline)os[11], (ImageViewWithStatusBarHeightTop)os[13], (AppCompatTextView)os[6], (LinearLayoutCompat)os[20], (AppCompatTextView)os[19], (MaterialButton)os[7], (ProgressBar)os[21], (TextView)os[22], (AppCompatTextView)os[23], (RTFView)os[15], (AppCompatTextView)os[24], (AppCompatTextView)os[3]);
      // Clears the layout tags left on the ten views of slots 0 to 9 once they have been found.
      this.secondScore.setTag(null);
      this.balanceContainer.setTag(null);
      this.priceContainer.setTag(null);
      this.title.setTag(null);
      this.icon.setTag(null);
      this.contentContainer.setTag(null);
      this.captionText.setTag(null);
      this.score.setTag(null);
      this.redeem.setTag(null);
      this.thanksText.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Taking and clearing the flags in one locked step means a setData arriving during the pass
      // raises bit 0 again and leads to another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      RewardDetailState state = this.data;
      // bit 0: data changed, bit 1: everything invalidated
      long changed = dirty & 3L;
      String categoryText;
      String titleText;
      String creditText;
      int priceVisibility;
      int iconVisibility;
      int redeemColor;
      String costText;
      boolean canRedeem;
      String balanceText;
      int balanceVisibility;
      if(changed != 0L) {
         boolean documentAvailable;
         boolean redeemable;
         Integer cost;
         Integer balance;
         // A null state leaves texts null and numbers empty, which gives a hidden icon and price,
         // a visible balance, and an enabled blue redeem button because 0 <= 0.
         if(state != null) {
            categoryText = state.category;
            documentAvailable = state.documentAvailable;
            titleText = state.title;
            redeemable = state.redeemable;
            creditText = state.credit;
            cost = state.cost;
            balance = state.balance;
         } else {
            balance = null;
            categoryText = null;
            documentAvailable = false;
            cost = null;
            titleText = null;
            redeemable = false;
            creditText = null;
         }
         if(changed != 0L) {
            dirty |= documentAvailable ? 32L : 16L;
         }
         if((dirty & 3L) != 0L) {
            long withVisibility;
            long withFlag;
            if(redeemable) {
               withVisibility = dirty | 8L;
               withFlag = 128L;
            } else {
               withVisibility = dirty | 4L;
               withFlag = 64L;
            }
            dirty = withVisibility | withFlag;
         }
         // Visibility uses the View constants 0 for VISIBLE and 8 for GONE: a redeemable reward
         // shows the price container and hides the balance container, otherwise the reverse.
         priceVisibility = 8;
         iconVisibility = documentAvailable ? 0 : 8;
         balanceVisibility = redeemable ? 8 : 0;
         if(redeemable) {
            priceVisibility = 0;
         }
         // A missing cost or balance counts as 0 in the comparison but leaves its text null: cost
         // 120 and balance 80 give 120 > 80, so the button is disabled; a null cost with balance 5
         // gives 0 <= 5 and enables it.
         int costValue = cost == null ? 0 : cost.intValue();
         int balanceValue = balance == null ? 0 : balance.intValue();
         costText = cost != null ? cost.toString() : null;
         balanceText = balance != null ? balance.toString() : null;
         // Redeeming is possible only while the cost does not exceed the balance
         if(costValue <= balanceValue) {
            canRedeem = true;
         } else {
            canRedeem = false;
         }
         if((dirty & 3L) != 0L) {
            dirty |= canRedeem ? 512L : 256L;
         }
         // Resolves the tint from resources through the button's context: blue when redeeming is
         // possible, hint grey when not.
         redeemColor = ViewDataBinding.getColorFromResource(this.redeem, canRedeem ? R.color.blue : R.color.hint_grey);
      } else {
         // Placeholders for a pass with neither bit 0 nor bit 1 set; the check below then skips
         // every write.
         costText = null;
         categoryText = null;
         iconVisibility = 0;
         balanceText = null;
         balanceVisibility = 0;
         priceVisibility = 0;
         titleText = null;
         canRedeem = false;
         creditText = null;
         redeemColor = 0;
      }

      if((dirty & 3L) != 0L) {
         // Text targets cross field names: secondScore shows the balance, score the cost, title
         // the category, captionText the credit and thanksText the state's title.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondScore, balanceText);
         this.balanceContainer.setVisibility(balanceVisibility);
         this.priceContainer.setVisibility(priceVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryText);
         this.icon.setVisibility(iconVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, creditText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, costText);
         // Enabled state and tint both follow canRedeem; checkNotNullParameter throws if the
         // button is null, and ColorStateList.valueOf gives one colour for every state, so the
         // grey of a disabled button comes from this tint.
         this.redeem.setEnabled(canRedeem);
         MaterialButton button = this.redeem;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "view");
         button.setBackgroundTintList(ColorStateList.valueOf(redeemColor));
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanksText, titleText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bit 0 with bit 1; the pass tests both bits together, so a full
         // pass still covers a data change.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 19 is handled, by routing through setData; the cast throws
      // ClassCastException for another type, while null passes and clears the data.
      if(19 != variableId) {
         handled = false;
      } else {
         this.setData((RewardDetailState)value);
         handled = true;
      }

      return handled;
   }

   @Override
   public void setData(RewardDetailState state) {
      this.data = state;
      synchronized(this) {
         // OR keeps a pending bit 1 from invalidateAll() instead of replacing it.
         this.dirtyFlags |= 1L;
      }

      // Notifies property listeners under the same id 19 that setVariable accepts, then
      // requestRebind schedules the pass.
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
