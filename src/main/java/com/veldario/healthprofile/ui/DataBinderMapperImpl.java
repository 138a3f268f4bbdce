/*
 * Binds this package's layouts to their ViewDataBinding classes for the Android data binding
 * library. A layout resource id is first turned into a small local index through layoutIdMap.
 * getDataBinder then switches on that index, checks the root view's tag against the one tag string
 * that layout must carry, and builds the matching binding on that view. getLayoutId goes the other
 * way, from a tag string back to a layout id, through LAYOUT_ID_BY_TAG. collectDependencies hands
 * the library the mappers of other packages, so layouts missing from these tables can still be
 * resolved. Both lookup tables are filled once, in static blocks, when the class loads.
 */
package com.veldario.healthprofile.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.databinding.ActionRowBindingImpl;
import app.databinding.BottomSheetBinding;
import app.databinding.BottomSheetListBinding;
import app.databinding.CardContainerBinding;
import app.databinding.CheckupImportBinding;
import app.databinding.CheckupImportOverviewBinding;
import app.databinding.ChartItemBindingImpl;
import app.databinding.DetailPageBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.HealthProfileHeaderBinding;
import app.databinding.HealthProfileTipBinding;
import app.databinding.HealthScoreBindingImpl;
import app.databinding.IconButtonBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageViewBinding;
import app.databinding.ItemLinkImageBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.LinkImageBinding;
import app.databinding.PriorityTableHeaderBindingImpl;
import app.databinding.RecommendationItemBinding;
import app.databinding.RecommendationItemBindingImpl;
import app.databinding.RecyclerViewItemBinding;
import app.databinding.SelectionCardBindingImpl;
import app.databinding.TableRowBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextPairBindingImpl;
import app.databinding.TextResultBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Public and static, so every instance reads one shared table. Its values run from 1 to 29 and
    * 0 is never used as a value, so the 0 that SparseIntArray.get returns for a missing key marks
    * a layout this mapper does not bind.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(28);

   // Maps layout resource ids to the local indices used in getDataBinder.
   static {
      // Each index here must match the case in getDataBinder that expects the same layout's tag.
      // If a layout gets a new index and its case does not move with it, a correct tag for that
      // layout fails with IllegalArgumentException.
      layoutIdMap.put(R.layout.fragment_checkup_import, 1);
      layoutIdMap.put(R.layout.fragment_checkup_import_overview, 2);
      layoutIdMap.put(R.layout.fragment_detail_page, 3);
      layoutIdMap.put(R.layout.item_health_profile_chart2, 4);
      layoutIdMap.put(R.layout.item_health_profile_data_selection2, 5);
      layoutIdMap.put(R.layout.item_health_profile_description_indicator_row2, 6);
      layoutIdMap.put(R.layout.item_health_profile_description_row2, 7);
      layoutIdMap.put(R.layout.item_health_profile_description_row_action2, 8);
      layoutIdMap.put(R.layout.item_health_profile_goal_suggestion, 9);
      layoutIdMap.put(R.layout.item_health_profile_header2, 10);
      layoutIdMap.put(R.layout.item_health_profile_header_custom2, 11);
      layoutIdMap.put(R.layout.item_health_profile_header_text2, 12);
      layoutIdMap.put(R.layout.item_health_profile_image_button2, 13);
      layoutIdMap.put(R.layout.item_health_profile_image_button_list2, 14);
      layoutIdMap.put(R.layout.item_health_profile_image_view2, 15);
      layoutIdMap.put(R.layout.item_health_profile_info2, 16);
      layoutIdMap.put(R.layout.item_health_profile_link2, 17);
      layoutIdMap.put(R.layout.item_health_profile_recommendation2, 18);
      layoutIdMap.put(R.layout.item_health_profile_recommendation_header2, 19);
      layoutIdMap.put(R.layout.item_health_profile_table_header2, 20);
      layoutIdMap.put(R.layout.item_health_profile_table_row2, 21);
      layoutIdMap.put(R.layout.item_health_profile_table_row_result, 22);
      layoutIdMap.put(R.layout.item_health_profile_table_with_image_button, 23);
      layoutIdMap.put(R.layout.item_health_profile_text_fat2, 24);
      layoutIdMap.put(R.layout.item_health_profile_tip2, 25);
      layoutIdMap.put(R.layout.item_recommendation_faq2, 26);
      layoutIdMap.put(R.layout.overlay_block_bottom_sheet, 27);
      layoutIdMap.put(R.layout.overlay_bottom_sheet_page, 28);
      layoutIdMap.put(R.layout.item_health_profile_score, 29);
   }

   /**
    * Builds a new list on every call, holding one mapper from the data binding base adapters and
    * one from each of four other packages. The data binding library merges these with this mapper,
    * so layouts that neither table here lists can still be resolved through them.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> list = new ArrayList<>(5);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.cm.baseAndroid.DataBinderMapperImpl());
      list.add(new com.veldario.core.ui.DataBinderMapperImpl());
      list.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
      list.add(new com.veldario.login.ui.DataBinderMapperImpl());
      return list;
   }

   /**
    * Resolves a layout with a single root view. Example: R.layout.fragment_detail_page gives index
    * 3 from layoutIdMap. The view's tag must then equal "layout/fragment_detail_page_0", and the
    * result is a new DetailPageBindingImpl built on that view with the given component.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // An id that is not in the table yields 0, which skips the switch and returns null.
      int i = layoutIdMap.get(layoutId);
      ViewDataBinding binding;
      if (i > 0) {
         // The tag check runs before the switch. So a listed layout whose root view carries no tag
         // fails with RuntimeException, not IllegalArgumentException.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Each case accepts exactly one tag, "layout/<layout name>_0". Any other non-null tag
         // throws IllegalArgumentException naming the expected layout and the tag received, even a
         // tag that belongs to another layout in this table. Each case either returns or throws,
         // so binding is assigned only on the two fall-through paths.
         switch(i) {
         case 1:
            if ("layout/fragment_checkup_import_0".equals(tag)) {
               return new CheckupImportBinding(bindingComponent, view);
            }

            // Example: a view tagged "layout/fragment_checkup_import_overview_0" but passed with
            // fragment_checkup_import's id ends here, with that tag quoted in the message.
            throw new IllegalArgumentException(("The tag for fragment_checkup_import is invalid. Received: " + tag));
         case 2:
            if ("layout/fragment_checkup_import_overview_0".equals(tag)) {
               return new CheckupImportOverviewBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for fragment_checkup_import_overview is invalid. Received: " + tag));
         case 3:
            if ("layout/fragment_detail_page_0".equals(tag)) {
               return new DetailPageBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for fragment_detail_page is invalid. Received: " + tag));
         case 4:
            if ("layout/item_health_profile_chart2_0".equals(tag)) {
               return new ChartItemBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_chart2 is invalid. Received: " + tag));
         case 5:
            if ("layout/item_health_profile_data_selection2_0".equals(tag)) {
               return new SelectionCardBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_data_selection2 is invalid. Received: " + tag));
         case 6:
            if ("layout/item_health_profile_description_indicator_row2_0".equals(tag)) {
               return new HealthScoreBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_description_indicator_row2 is invalid. Received: " + tag));
         case 7:
            if ("layout/item_health_profile_description_row2_0".equals(tag)) {
               return new TextPairBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_description_row2 is invalid. Received: " + tag));
         case 8:
            if ("layout/item_health_profile_description_row_action2_0".equals(tag)) {
               return new CardContainerBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_description_row_action2 is invalid. Received: " + tag));
         case 9:
            if ("layout/item_health_profile_goal_suggestion_0".equals(tag)) {
               return new LinkImageBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_goal_suggestion is invalid. Received: " + tag));
         case 10:
            if ("layout/item_health_profile_header2_0".equals(tag)) {
               return new HeaderBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_header2 is invalid. Received: " + tag));
         case 11:
            if ("layout/item_health_profile_header_custom2_0".equals(tag)) {
               return new HealthProfileHeaderBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_header_custom2 is invalid. Received: " + tag));
         case 12:
            if ("layout/item_health_profile_header_text2_0".equals(tag)) {
               return new ItemTextBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_header_text2 is invalid. Received: " + tag));
         case 13:
            if ("layout/item_health_profile_image_button2_0".equals(tag)) {
               return new IconButtonBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_image_button2 is invalid. Received: " + tag));
         case 14:
            if ("layout/item_health_profile_image_button_list2_0".equals(tag)) {
               return new RecyclerViewItemBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_image_button_list2 is invalid. Received: " + tag));
         case 15:
            if ("layout/item_health_profile_image_view2_0".equals(tag)) {
               return new ImageViewBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_image_view2 is invalid. Received: " + tag));
         case 16:
            if ("layout/item_health_profile_info2_0".equals(tag)) {
               return new ActionRowBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_info2 is invalid. Received: " + tag));
         case 17:
            if ("layout/item_health_profile_link2_0".equals(tag)) {
               return new ItemLinkImageBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_link2 is invalid. Received: " + tag));
         case 18:
            if ("layout/item_health_profile_recommendation2_0".equals(tag)) {
               return new RecommendationItemBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_recommendation2 is invalid. Received: " + tag));
         case 19:
            if ("layout/item_health_profile_recommendation_header2_0".equals(tag)) {
               return new TextPairBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_recommendation_header2 is invalid. Received: " + tag));
         case 20:
            if ("layout/item_health_profile_table_header2_0".equals(tag)) {
               return new PriorityTableHeaderBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_table_header2 is invalid. Received: " + tag));
         case 21:
            if ("layout/item_health_profile_table_row2_0".equals(tag)) {
               return new TableRowBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_table_row2 is invalid. Received: " + tag));
         case 22:
            if ("layout/item_health_profile_table_row_result_0".equals(tag)) {
               return new TextResultBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_table_row_result is invalid. Received: " + tag));
         case 23:
            if ("layout/item_health_profile_table_with_image_button_0".equals(tag)) {
               return new ImageButtonBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_table_with_image_button is invalid. Received: " + tag));
         case 24:
            if ("layout/item_health_profile_text_fat2_0".equals(tag)) {
               return new IconTextBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_text_fat2 is invalid. Received: " + tag));
         case 25:
            if ("layout/item_health_profile_tip2_0".equals(tag)) {
               return new HealthProfileTipBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_tip2 is invalid. Received: " + tag));
         case 26:
            if ("layout/item_recommendation_faq2_0".equals(tag)) {
               return new RecommendationItemBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_recommendation_faq2 is invalid. Received: " + tag));
         case 27:
            if ("layout/overlay_block_bottom_sheet_0".equals(tag)) {
               return new BottomSheetBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for overlay_block_bottom_sheet is invalid. Received: " + tag));
         case 28:
            if ("layout/overlay_bottom_sheet_page_0".equals(tag)) {
               return new BottomSheetListBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for overlay_bottom_sheet_page is invalid. Received: " + tag));
         case 29:
            if ("layout/item_health_profile_score_0".equals(tag)) {
               // The only binding in this switch referenced through its package, scoreheader,
               // instead of an import.
               return new scoreheader.HealthProfileScoreBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException(("The tag for item_health_profile_score is invalid. Received: " + tag));
         // Every value now in layoutIdMap, 1 through 29, has its own case. So this branch is
         // reached only if an index is added to the table without a case, and the caller then gets
         // null.
         default:
            binding = null;
         }
      } else {
         // A layout this mapper does not list gives null, which leaves that layout to the other
         // mappers registered with the library.
         binding = null;
      }

      return binding;
   }

   /**
    * Handles layouts whose binding spans several root views, and returns null for every layoutId.
    * It checks only the first view's tag, and only for layouts in layoutIdMap. A null or empty
    * array, an unknown layout or a tagged first view all reach the null return without an
    * exception.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(28);
    static {
        // Keys must be the same strings the switch in getDataBinder compares against, covering the
        // same layouts as layoutIdMap. A layout added to one place and not the other is either
        // bound but not found from its tag, or found from its tag but never bound.
        LAYOUT_ID_BY_TAG.put("layout/fragment_checkup_import_0", R.layout.fragment_checkup_import);
        LAYOUT_ID_BY_TAG.put("layout/fragment_checkup_import_overview_0", R.layout.fragment_checkup_import_overview);
        LAYOUT_ID_BY_TAG.put("layout/fragment_detail_page_0", R.layout.fragment_detail_page);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_chart2_0", R.layout.item_health_profile_chart2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_data_selection2_0", R.layout.item_health_profile_data_selection2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_description_indicator_row2_0", R.layout.item_health_profile_description_indicator_row2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_description_row2_0", R.layout.item_health_profile_description_row2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_description_row_action2_0", R.layout.item_health_profile_description_row_action2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_goal_suggestion_0", R.layout.item_health_profile_goal_suggestion);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_header2_0", R.layout.item_health_profile_header2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_header_custom2_0", R.layout.item_health_profile_header_custom2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_header_text2_0", R.layout.item_health_profile_header_text2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_image_button2_0", R.layout.item_health_profile_image_button2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_image_button_list2_0", R.layout.item_health_profile_image_button_list2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_image_view2_0", R.layout.item_health_profile_image_view2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_info2_0", R.layout.item_health_profile_info2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_link2_0", R.layout.item_health_profile_link2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_recommendation2_0", R.layout.item_health_profile_recommendation2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_recommendation_header2_0", R.layout.item_health_profile_recommendation_header2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_table_header2_0", R.layout.item_health_profile_table_header2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_table_row2_0", R.layout.item_health_profile_table_row2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_table_row_result_0", R.layout.item_health_profile_table_row_result);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_table_with_image_button_0", R.layout.item_health_profile_table_with_image_button);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_text_fat2_0", R.layout.item_health_profile_text_fat2);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_tip2_0", R.layout.item_health_profile_tip2);
        LAYOUT_ID_BY_TAG.put("layout/item_recommendation_faq2_0", R.layout.item_recommendation_faq2);
        LAYOUT_ID_BY_TAG.put("layout/overlay_block_bottom_sheet_0", R.layout.overlay_block_bottom_sheet);
        LAYOUT_ID_BY_TAG.put("layout/overlay_bottom_sheet_page_0", R.layout.overlay_bottom_sheet_page);
        LAYOUT_ID_BY_TAG.put("layout/item_health_profile_score_0", R.layout.item_health_profile_score);
    }

    /**
     * Turns a root view's tag back into a layout id. Example: "layout/item_health_profile_tip2_0"
     * gives R.layout.item_health_profile_tip2. A null tag, or one not in the table such as the
     * same name without the "_0" suffix, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns null for every localId, so anything asking this mapper for a variable's name gets
     * none.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
