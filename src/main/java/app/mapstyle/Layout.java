/*
 * Each field holds the id of the layout with the same name in the androidui R. Renaming or
 * removing a layout there breaks the matching field here. A field that points at another layout
 * makes callers inflate that layout without any error.
 */
package app.mapstyle;

import com.veldario.veldario.androidui.R;

/**
 * The app's layouts under the name the contest screens' code gives R.layout (the one app R).
 */
public final class Layout {
  /**
   * The field name is what callers use, and the right-hand id is what gets inflated, so the two
   * must stay identical.
   */
  public static final int item_contest_ranking_participant_list2 = R.layout.item_contest_ranking_participant_list2;
  public static final int item_contest_leaderboard2 = R.layout.item_contest_leaderboard2;
  public static final int item_contest_ranking_group_list2 = R.layout.item_contest_ranking_group_list2;
  public static final int item_contest_message_system2 = R.layout.item_contest_message_system2;
  public static final int item_contest_message_self2 = R.layout.item_contest_message_self2;
  public static final int item_contest_message2 = R.layout.item_contest_message2;
  public static final int item_contest_message_welcome2 = R.layout.item_contest_message_welcome2;
  public static final int item_contest_message_info2 = R.layout.item_contest_message_info2;
  public static final int item_contest_message_date2 = R.layout.item_contest_message_date2;
  public static final int item_contest_chat_image = R.layout.item_contest_chat_image;
  public static final int item_contest_chat_image_self = R.layout.item_contest_chat_image_self;
  public static final int item_contest_final_page = R.layout.item_contest_final_page;
}
