/*
 * Builds the reward-activity item binding over a FrameLayout root: the constructor fetches 14
 * id-bearing views, hands them to the base fields, tags the root and marks the binding pending. No
 * view receives data; executeBindings only resets dirtyFlags, and setVariable recognises just
 * variable id 28.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.events.RewardTrackers;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class RewardActivityItemBinding extends RewardActivityItemBaseBinding {
   /**
    * Maps each view id to its slot in the array filled by mapBindings; slots 1 to 14 come from
    * here and slot 0 is the root FrameLayout.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(ViewIds.item_feed_big_card, 1);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_caption, 2);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_subtext, 3);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_gold_value, 4);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_img_gold, 5);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_silver_value, 6);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_img_silver, 7);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_bronze_value, 8);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_img_bronze, 9);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_no_medal_value, 10);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_img_no_medal, 11);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_bg_sum_badges, 12);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_sum_badges, 13);
      VIEWS_WITH_IDS.put(ViewIds.item_reward_system_activity_txt_show_all, 14);
   }

   public RewardActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      // Asks for 15 slots, one per mapped id plus the root at index 0, and passes no included
      // layouts.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
   }

   private RewardActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
      // The casts pick slots by index, not in parameter order: os[12] becomes sumBadgesBackground
      // and os[9] becomes bronzeIcon, so a changed slot in VIEWS_WITH_IDS must be changed here
      // too.
      super(bindingComponent, view, 0, (MaterialCardView)os[1], (View)os[12], (AppCompatImageView)os[9], (AppCompatImageView)os[5], (AppCompatImageView)os[11], (AppCompatImageView)os[7], (AppCompatTextView)os[8], (AppCompatTextView)os[2], (AppCompatTextView)os[4], (AppCompatTextView)os[10], (AppCompatTextView)os[14], (AppCompatTextView)os[6], (AppCompatTextView)os[3], (AppCompatTextView)os[13]);
      ((FrameLayout)os[0]).setTag(null);
      // Stores this binding on the root under the data-binding tag id; invalidateAll then sets the
      // flags to 2 and asks for a rebind.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the whole pass; no view receives a value, and hasPendingBindings
         // turns false afterwards.
         this.dirtyFlags = 0L;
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
         // Sets bit 1. executeBindings() only resets the flags, so no view changes as a result.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Accepts only variable id 28 and returns false for any other. The value is cast to
      // RewardTrackers, so a value of another type throws ClassCastException while null passes the
      // cast.
      if(28 != variableId) {
         handled = false;
      } else {
         RewardTrackers trackers = (RewardTrackers)value;
         handled = true;
      }

      return handled;
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
