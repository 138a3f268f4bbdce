/*
 * Exposes string ids from the app's R, each field holding the same id as the R.string field of the
 * same name, for code that resolves text through this class instead of R.
 */
package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's strings under the name the challenge screens' code gives R.string (the one app R).
 */
public final class StringResources {
  /**
   * Two forms of the last-updated text exist, one of them for when there is no value.
   */
  public static final int challenge_last_updated_no_value = R.string.challenge_last_updated_no_value;
  public static final int challenge_last_updated = R.string.challenge_last_updated;
  /**
   * The label_gold, label_silver, label_bronze and label_not_this_time ids parallel the four medal
   * drawables in DrawableResources.
   */
  public static final int label_gold = R.string.label_gold;
  public static final int label_silver = R.string.label_silver;
  public static final int label_bronze = R.string.label_bronze;
  public static final int label_not_this_time = R.string.label_not_this_time;
  public static final int label_today = R.string.label_today;
  public static final int challenge_state_txt_winner_badge = R.string.challenge_state_txt_winner_badge;
  public static final int challenge_state_txt_winner_no_badge = R.string.challenge_state_txt_winner_no_badge;
  public static final int challenge_state_txt_already_achieved = R.string.challenge_state_txt_already_achieved;
  public static final int challenge_state_txt_remaining = R.string.challenge_state_txt_remaining;
  /**
   * The three tab-title ids are declared as status, ranking and chat.
   */
  public static final int challenge_state_txt_status_tab = R.string.challenge_state_txt_status_tab;
  public static final int challenge_state_txt_ranking_tab = R.string.challenge_state_txt_ranking_tab;
  public static final int challenge_state_txt_chat_tab = R.string.challenge_state_txt_chat_tab;
  public static final int by_supplier = R.string.by_supplier;
  public static final int fragment_reward_system_reward_detail_redeem = R.string.fragment_reward_system_reward_detail_redeem;
}
