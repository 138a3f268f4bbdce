/*
 * Each constant copies the id held by the R.string field of the same name, so StringRes.x and
 * R.string.x can be passed interchangeably wherever a string resource id is expected. There is no
 * logic here, only ids; a new string needs one line naming the same field on both sides.
 */
package app.resources;

import com.veldario.veldario.androidui.R;

/**
 * The app's strings under the name the activity statistics screen gives R.string (the one app R).
 */
public final class StringRes {
  /**
   * The four data type labels come first, followed by the total and times labels.
   */
  public static final int label_data_type_steps = R.string.label_data_type_steps;
  public static final int label_data_type_active_minutes = R.string.label_data_type_active_minutes;
  public static final int label_data_type_floors = R.string.label_data_type_floors;
  public static final int label_data_type_cycling_km = R.string.label_data_type_cycling_km;
  public static final int type_total = R.string.type_total;
  public static final int label_data_times = R.string.label_data_times;
  /**
   * The ids from here on are named for deleting data: first the smartphone-only deletion texts,
   * then the steps of deleting all data.
   */
  public static final int delete_data_header = R.string.delete_data_header;
  public static final int deleted_data_from_smartphone_will_be_lost_description = R.string.deleted_data_from_smartphone_will_be_lost_description;
  public static final int delete_smartphone_dialog_header = R.string.delete_smartphone_dialog_header;
  public static final int delete_all_data_dialog_header = R.string.delete_all_data_dialog_header;
  public static final int delete_all_data_last_warning_header = R.string.delete_all_data_last_warning_header;
  public static final int delete_all_data_last_warning_description = R.string.delete_all_data_last_warning_description;
  public static final int delete_all_data_all_data_deleted_header = R.string.delete_all_data_all_data_deleted_header;
  public static final int delete_all_data_all_data_deleted_description = R.string.delete_all_data_all_data_deleted_description;
  public static final int delete_all_data_all_data_deleted_checkup_description = R.string.delete_all_data_all_data_deleted_checkup_description;
  public static final int delete_all_data_all_data_deleted_finish_button = R.string.delete_all_data_all_data_deleted_finish_button;
  public static final int deleted_from_smartphone_data_header = R.string.deleted_from_smartphone_data_header;
  public static final int deleted_data_from_smartphone_description = R.string.deleted_data_from_smartphone_description;
  /**
   * The last three ids, named for the delete-all-files dialog, give its header, description and
   * delete button text.
   */
  public static final int dialog_delete_all_files_header = R.string.dialog_delete_all_files_header;
  public static final int dialog_delete_all_files_description = R.string.dialog_delete_all_files_description;
  public static final int dialog_delete_all_btn_delete = R.string.dialog_delete_all_btn_delete;
}
