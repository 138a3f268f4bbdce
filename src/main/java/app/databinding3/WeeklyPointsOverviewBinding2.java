/*
 * Builds the weekly points overview binding from its layout: the constructor maps seventeen
 * id-bearing views plus the root into the base fields, tags the root and marks everything pending.
 * No data reaches any view; executeBindings only clears dirtyFlags, and setVariable accepts any id
 * and ignores the value.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.dalnero.ui.core.DalneRoLevelView;

public class WeeklyPointsOverviewBinding2 extends WeeklyPointsOverviewBaseBinding {
   /**
    * Maps ids to slots 1 to 17; slot 0 is the root ConstraintLayout.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_fab_back, 1);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_overall_points, 2);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_name, 3);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_points_level, 4);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_view_current_level, 5);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_points_explanation, 6);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_token, 7);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_token_value, 8);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_gold, 9);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_gold_value, 10);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_silver, 11);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_silver_value, 12);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_bronze, 13);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_weekly_bronze_value, 14);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_explanation_points, 15);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_txt_explanation_weeks, 16);
      VIEWS_WITH_IDS.put(ViewIds.frag_reward_system_weekly_points_overview_list, 17);
   }

   public WeeklyPointsOverviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      // Requests 18 slots, indices 0 to 17, with no included layouts.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, VIEWS_WITH_IDS));
   }

   private WeeklyPointsOverviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
      // Casts follow parameter order, not slot order: title takes os[2], the level view os[5] and
      // the list os[17]; edits to VIEWS_WITH_IDS must be mirrored here.
      super(bindingComponent, view, 0, (ConstraintLayout)os[0], (InsetAwareFabButton)os[1], (RecyclerView)os[17], (TextView)os[15], (TextView)os[16], (TextView)os[3], (AppCompatTextView)os[2], (TextView)os[6], (TextView)os[4], (TextView)os[13], (TextView)os[14], (TextView)os[9], (TextView)os[10], (TextView)os[11], (TextView)os[12], (TextView)os[7], (TextView)os[8], (DalneRoLevelView)os[5]);
      // Clears the root's layout tag, then stores this binding on the view under the data-binding
      // tag id.
      this.root.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // invalidateAll sets dirtyFlags to 1 and requests a rebind, so the binding stays pending
      // until the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing the flags is the entire pass; hasPendingBindings reports false from here until
         // the next invalidateAll.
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
         // Full invalidation here is bit 0, unlike the value 2 used by the reward bindings.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The layout observes no fields.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Returns true for every id and drops the value.
      return true;
   }
}
