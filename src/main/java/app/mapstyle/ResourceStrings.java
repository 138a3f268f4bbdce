package app.mapstyle;

import com.veldario.veldario.androidui.R;

/**
 * The app's strings under the name the contest screens' code gives R.string (the one app R).
 */
public final class ResourceStrings {
  public static final int contest_tab_progress = R.string.contest_tab_progress;
  public static final int contest_tab_ranking = R.string.contest_tab_ranking;
  public static final int contest_tab_messages = R.string.contest_tab_messages;
  public static final int operation_failed_head = R.string.operation_failed_head;
  public static final int label_select_data_source = R.string.label_select_data_source;
  public static final int label_add_data_source = R.string.label_add_data_source;
}
