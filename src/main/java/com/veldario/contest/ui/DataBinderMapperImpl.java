/*
 * Turns a data-binding layout id plus its inflated root view into the matching generated binding
 * of the contest screens. The static table holds seventeen layout ids, each mapped to a positive
 * number. getDataBinder first checks that table, then picks the binding class by the string tag on
 * the root view, so the id and the tag must both match. Layouts this table lacks are left to the
 * four mappers that collectDependencies returns. The multi-root lookup, the tag-to-id lookup and
 * the BR name lookup give no binding, id or name for any input.
 */
package com.veldario.contest.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout ids to their generated bindings. No data-binding layout of this
 * module is in the tree yet, so the table is empty and every lookup goes to the mappers returned
 * by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the module's layout resource id. The values 1 to 17 only act as a non-zero marker,
   * because getDataBinder compares them with 0 and never switches on them. SparseIntArray grows
   * from the starting capacity of 0 as the static block adds its entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // The contest ranking's group rows (ContestGroupItemBinding2, inflated by GroupListAdapter) and
  // participant rows (ContestGroupItemBaseBindingImpl, inflated by ParticipantAdapter), and the
  // leaderboard's group rows (ContestGroupItemBinding, inflated by LeaderboardAdapter).
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_ranking_group_list2, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_ranking_participant_list2, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_leaderboard2, 3);
    // The contest chat's rows (ContestMessagesAdapter).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message_system2, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message_welcome2, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message2, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message_self2, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message_info2, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_message_date2, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_chat_image, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_chat_image_self, 11);
    // The contest participant screen (ContestParticipantFragment).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.fragment_contest_participant2, 12);
    // The contest group screen (ContestGroupFragment) and its rows (ContestGroupAdapter).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.fragment_contest_group2, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_group_container, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_group_participant, 15);
    // The final page's group rows (FinalPageAdapter).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.item_contest_final_page, 16);
    // The contest registration screen (ContestRegistrationFragment).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldario.veldario.androidui.R.layout.fragment_contest_registration2, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, in this order: the base adapters' mapper, then the three
    // other modules' mappers. Its capacity of 4 matches the four entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cm.baseAndroid.DataBinderMapperImpl());
    result.add(new com.veldario.core.ui.DataBinderMapperImpl());
    result.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an id it doesn't hold, so any layout outside the seventeen
    // skips straight to the null at the end. Example: a view inflated from
    // item_contest_message_date2 gives 9, passes the check, carries the tag
    // layout/item_contest_message_date2_0 and gets a ContestMessageTitleBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is an error rather than a miss: it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag, not the layout id, chooses the class. A known id whose tag matches none of these
      // strings falls through to null.
      if ("layout/item_contest_ranking_group_list2_0".equals(tag)) {
        return new app.contest.databinding.ContestGroupItemBinding2(component, view);
      }
      if ("layout/item_contest_ranking_participant_list2_0".equals(tag)) {
        return new app.contest.databinding.ContestGroupItemBaseBindingImpl(component, view);
      }
      if ("layout/item_contest_leaderboard2_0".equals(tag)) {
        return new app.contest.databinding.ContestGroupItemBinding(component, view);
      }
      // The system and welcome message layouts both produce a ContestMessageImageBindingImpl.
      if ("layout/item_contest_message_system2_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageImageBindingImpl(component, view);
      }
      if ("layout/item_contest_message_welcome2_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageImageBindingImpl(component, view);
      }
      if ("layout/item_contest_message2_0".equals(tag)) {
        return new app.contest.databinding.ContestPostBinding(component, view);
      }
      if ("layout/item_contest_message_self2_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageCardBindingImpl(component, view);
      }
      if ("layout/item_contest_message_info2_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageBinding2(component, view);
      }
      if ("layout/item_contest_message_date2_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageTitleBindingImpl(component, view);
      }
      if ("layout/item_contest_chat_image_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageImageBinding2(component, view);
      }
      if ("layout/item_contest_chat_image_self_0".equals(tag)) {
        return new app.contest.databinding.ContestMessageBindingImpl(component, view);
      }
      if ("layout/fragment_contest_participant2_0".equals(tag)) {
        return new app.contest.databinding.ContestParticipantBindingImpl2(component, view);
      }
      if ("layout/fragment_contest_group2_0".equals(tag)) {
        return new app.contest.databinding.ContestGroupBinding(component, view);
      }
      if ("layout/item_contest_group_container_0".equals(tag)) {
        return new app.contest.databinding.FragContestGroupBindingImpl(component, view);
      }
      if ("layout/item_contest_group_participant_0".equals(tag)) {
        return new app.contest.databinding.ItemContestParticipantBindingImpl(component, view);
      }
      if ("layout/item_contest_final_page_0".equals(tag)) {
        return new app.contest.databinding.ItemContestFinalPageBindingImpl(component, view);
      }
      if ("layout/fragment_contest_registration2_0".equals(tag)) {
        return new app.contest.databinding.ContestRegistrationBinding(component, view);
      }
    }
    // Reached for unknown ids and for known ids whose tag matched no string above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. A missing tag throws, and every
      // other case ends in null, so no multi-root binding comes from this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Answers 0 for every tag, so no layout id is resolved from a tag here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Answers null for every id, so no BR field name comes from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
