/*
 * Connects the layouts of this module to their data-binding classes. LAYOUT_IDS turns an R.layout
 * id into a local number from 1 to 24. getDataBinder switches on that number, checks that the root
 * view's tag reads "layout/<name>_0" and builds the matching binding around the view. getLayoutId
 * goes the other way, from such a tag back to the R.layout id through LAYOUT_ID_BY_TAG, so both
 * tables must list the same 24 layouts. An id this mapper does not know yields null or 0, and
 * collectDependencies names six mappers from other modules.
 */
package com.veldario.goals.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;



import app.databinding4.AddGoalFragmentBinding;
import app.databinding4.BottomSheetEvmeRaBinding;
import app.databinding4.FragGoalsDiscoverBinding;
import app.databinding4.FragGoalsOverviewBinding;
import app.databinding4.GoalCustomizationIndividualBinding;
import app.databinding4.GoalCustomizationItemBinding;
import app.databinding4.GoalDetailFragmentBinding;
import app.databinding4.GoalDetailsBinding;
import app.databinding4.GoalDiscoverBinding;
import app.databinding4.GoalDiscoverItemBinding;
import app.databinding4.GoalHowDialogBinding;
import app.databinding4.GoalOverviewBinding;
import app.databinding4.GoalStatisticsBinding;
import app.databinding4.GoalTextBinding;
import app.databinding4.EvmeRaBinding;
import app.databinding4.ItemGoalDiscoverBinding;
import app.databinding4.RecyclerBinding;
import app.databinding4.RichTextBinding;
import app.databinding4.SelectionCardBinding;
import app.databinding4.SelectionCardBinding2;
import app.databinding4.SelectionCardBinding3;
import app.databinding4.SelectionCardItemBinding;
import app.databinding4.SelectionCardLabelBinding;
import app.databinding4.TextLabelBinding;

/**
 * Each override answers only for the layouts in its two tables; any other id or tag gets a null
 * binding or a 0 id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an R.layout id to a local case number, and the capacity of 24 matches the count of
   * entries put below. SparseIntArray.get returns 0 for an absent key, which is why the numbers
   * start at 1: 0 is kept to mean an unknown layout.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(24);

  static {
    // These numbers must equal the case labels in getDataBinder; renumbering only one side would
    // pick the wrong binding class or let a layout fall through to null.
    LAYOUT_IDS.put(R.layout.dialog_goal_how, 1);
    LAYOUT_IDS.put(R.layout.fragment_add_goal, 2);
    LAYOUT_IDS.put(R.layout.fragment_goal_detail, 3);
    LAYOUT_IDS.put(R.layout.fragment_goal_details, 4);
    LAYOUT_IDS.put(R.layout.fragment_goal_statistics, 5);
    LAYOUT_IDS.put(R.layout.fragment_goal_tip, 6);
    LAYOUT_IDS.put(R.layout.fragment_goal_tips, 7);
    LAYOUT_IDS.put(R.layout.fragment_goals_discover, 8);
    LAYOUT_IDS.put(R.layout.fragment_goals_overview, 9);
    LAYOUT_IDS.put(R.layout.item_goal_advice, 10);
    LAYOUT_IDS.put(R.layout.item_goal_advice_header, 11);
    LAYOUT_IDS.put(R.layout.item_goal_customization, 12);
    LAYOUT_IDS.put(R.layout.item_goal_customization_item, 13);
    LAYOUT_IDS.put(R.layout.item_goal_customization_item_individual, 14);
    LAYOUT_IDS.put(R.layout.item_goal_discover, 15);
    LAYOUT_IDS.put(R.layout.item_goal_header, 16);
    LAYOUT_IDS.put(R.layout.item_goal_hint, 17);
    LAYOUT_IDS.put(R.layout.item_goal_offer, 18);
    LAYOUT_IDS.put(R.layout.item_goal_overview, 19);
    LAYOUT_IDS.put(R.layout.item_goal_tip, 20);
    LAYOUT_IDS.put(R.layout.item_tip_description, 21);
    LAYOUT_IDS.put(R.layout.partial_bottom_sheet_goal, 22);
    LAYOUT_IDS.put(R.layout.partial_bottom_sheet_goal_tip, 23);
    // Adding a layout takes a new entry here, a new case in getDataBinder and a tag entry in
    // LAYOUT_ID_BY_TAG.
    LAYOUT_IDS.put(R.layout.partial_bottom_sheet_statistics, 24);
  }

  /**
   * Returns the mappers of other modules, so bindings whose layouts live there can be resolved
   * too; every call builds a fresh list and fresh mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of adds below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Each entry is a new mapper instance, and the caller receives them in the order they are
    // added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.auth.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());

    return result;
  }

  /**
   * Builds the binding for one inflated root view in three steps: look up the local number,
   * require a non-null tag, then require the exact tag string for that layout. For example,
   * R.layout.item_goal_hint maps to 17, and a view tagged "layout/item_goal_hint_0" yields a
   * SelectionCardBinding, while any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here and skips straight to the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is compared with equals against a String, so a tag that is not a String never
      // matches and ends in the IllegalArgumentException of its case.
      Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException, which is distinct from the
      // IllegalArgumentException thrown for a tag that is present but different.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so none falls through to the next case.
      switch (localizedLayoutId) {
        case 1: {
          // The expected tag is "layout/" plus the layout name plus "_0"; the same strings are the
          // keys of LAYOUT_ID_BY_TAG.
          if ("layout/dialog_goal_how_0".equals(tag)) {
            return new GoalHowDialogBinding(bindingComponent, view);
          }
          // The message carries the received tag, which shows what the view was tagged with when
          // it does not match the layoutId passed in.
          throw new IllegalArgumentException(
              ("The tag for dialog_goal_how is invalid. Received: " + tag));
        }
        case 2: {
          if ("layout/fragment_add_goal_0".equals(tag)) {
            return new AddGoalFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_add_goal is invalid. Received: " + tag));
        }
        case 3: {
          if ("layout/fragment_goal_detail_0".equals(tag)) {
            return new GoalDetailFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goal_detail is invalid. Received: " + tag));
        }
        case 4: {
          if ("layout/fragment_goal_details_0".equals(tag)) {
            return new GoalDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goal_details is invalid. Received: " + tag));
        }
        case 5: {
          if ("layout/fragment_goal_statistics_0".equals(tag)) {
            return new GoalOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goal_statistics is invalid. Received: " + tag));
        }
        case 6: {
          if ("layout/fragment_goal_tip_0".equals(tag)) {
            return new EvmeRaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goal_tip is invalid. Received: " + tag));
        }
        case 7: {
          if ("layout/fragment_goal_tips_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goal_tips is invalid. Received: " + tag));
        }
        case 8: {
          if ("layout/fragment_goals_discover_0".equals(tag)) {
            return new FragGoalsDiscoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goals_discover is invalid. Received: " + tag));
        }
        case 9: {
          if ("layout/fragment_goals_overview_0".equals(tag)) {
            return new FragGoalsOverviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for fragment_goals_overview is invalid. Received: " + tag));
        }
        case 10: {
          if ("layout/item_goal_advice_0".equals(tag)) {
            return new SelectionCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_advice is invalid. Received: " + tag));
        }
        case 11: {
          if ("layout/item_goal_advice_header_0".equals(tag)) {
            return new TextLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_advice_header is invalid. Received: " + tag));
        }
        case 12: {
          if ("layout/item_goal_customization_0".equals(tag)) {
            return new SelectionCardLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_customization is invalid. Received: " + tag));
        }
        case 13: {
          if ("layout/item_goal_customization_item_0".equals(tag)) {
            return new GoalCustomizationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_customization_item is invalid. Received: " + tag));
        }
        case 14: {
          if ("layout/item_goal_customization_item_individual_0".equals(tag)) {
            return new GoalCustomizationIndividualBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_customization_item_individual is invalid. Received: " + tag));
        }
        case 15: {
          if ("layout/item_goal_discover_0".equals(tag)) {
            return new GoalDiscoverItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_discover is invalid. Received: " + tag));
        }
        case 16: {
          if ("layout/item_goal_header_0".equals(tag)) {
            return new GoalTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_header is invalid. Received: " + tag));
        }
        case 17: {
          if ("layout/item_goal_hint_0".equals(tag)) {
            return new SelectionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_hint is invalid. Received: " + tag));
        }
        case 18: {
          if ("layout/item_goal_offer_0".equals(tag)) {
            return new SelectionCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_offer is invalid. Received: " + tag));
        }
        case 19: {
          if ("layout/item_goal_overview_0".equals(tag)) {
            return new GoalDiscoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_overview is invalid. Received: " + tag));
        }
        case 20: {
          if ("layout/item_goal_tip_0".equals(tag)) {
            return new SelectionCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_goal_tip is invalid. Received: " + tag));
        }
        case 21: {
          if ("layout/item_tip_description_0".equals(tag)) {
            return new RichTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for item_tip_description is invalid. Received: " + tag));
        }
        case 22: {
          if ("layout/partial_bottom_sheet_goal_0".equals(tag)) {
            return new ItemGoalDiscoverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for partial_bottom_sheet_goal is invalid. Received: " + tag));
        }
        case 23: {
          if ("layout/partial_bottom_sheet_goal_tip_0".equals(tag)) {
            return new BottomSheetEvmeRaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for partial_bottom_sheet_goal_tip is invalid. Received: " + tag));
        }
        // This is the last case; its number matches the final LAYOUT_IDS entry and the table
        // capacity of 24.
        case 24: {
          if ("layout/partial_bottom_sheet_statistics_0".equals(tag)) {
            return new GoalStatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              ("The tag for partial_bottom_sheet_statistics is invalid. Received: " + tag));
        }
      }
    }
    // Reached only when layoutId is not in LAYOUT_IDS; null tells the caller that this mapper has
    // no binding for it.
    return null;
  }

  /**
   * The multi-view variant only validates: it throws when the layout is known and the first view
   * has no tag, and otherwise returns null, known layouts included.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the check, so index 0 is never read from it.
    if(views != null && views.length != 0) {
      // Only views[0] is inspected; the tags of the other views are not checked.
      if(LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(24);
    static {
        // The keys are the same strings getDataBinder compares against, and the values are
        // R.layout ids, not the case numbers from 1 to 24.
        LAYOUT_ID_BY_TAG.put("layout/dialog_goal_how_0", R.layout.dialog_goal_how);
        LAYOUT_ID_BY_TAG.put("layout/fragment_add_goal_0", R.layout.fragment_add_goal);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goal_detail_0", R.layout.fragment_goal_detail);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goal_details_0", R.layout.fragment_goal_details);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goal_statistics_0", R.layout.fragment_goal_statistics);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goal_tip_0", R.layout.fragment_goal_tip);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goal_tips_0", R.layout.fragment_goal_tips);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goals_discover_0", R.layout.fragment_goals_discover);
        LAYOUT_ID_BY_TAG.put("layout/fragment_goals_overview_0", R.layout.fragment_goals_overview);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_advice_0", R.layout.item_goal_advice);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_advice_header_0", R.layout.item_goal_advice_header);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_customization_0", R.layout.item_goal_customization);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_customization_item_0", R.layout.item_goal_customization_item);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_customization_item_individual_0", R.layout.item_goal_customization_item_individual);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_discover_0", R.layout.item_goal_discover);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_header_0", R.layout.item_goal_header);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_hint_0", R.layout.item_goal_hint);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_offer_0", R.layout.item_goal_offer);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_overview_0", R.layout.item_goal_overview);
        LAYOUT_ID_BY_TAG.put("layout/item_goal_tip_0", R.layout.item_goal_tip);
        LAYOUT_ID_BY_TAG.put("layout/item_tip_description_0", R.layout.item_tip_description);
        LAYOUT_ID_BY_TAG.put("layout/partial_bottom_sheet_goal_0", R.layout.partial_bottom_sheet_goal);
        LAYOUT_ID_BY_TAG.put("layout/partial_bottom_sheet_goal_tip_0", R.layout.partial_bottom_sheet_goal_tip);
        LAYOUT_ID_BY_TAG.put("layout/partial_bottom_sheet_statistics_0", R.layout.partial_bottom_sheet_statistics);
    }

    /**
     * Reverse lookup for the tags checked in getDataBinder: a known tag gives its R.layout id, and
     * anything else gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same answer an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // The value is unboxed only when it was found; unboxing a missing entry's null would throw
        // a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
