package app.resources;

import com.veldario.veldario.androidui.R;

/**
 * The app's strings under the name the activity statistics screen gives R.string (the one app R).
 */
public final class StringRes {
  public static final int label_data_type_steps = R.string.label_data_type_steps;
  public static final int label_data_type_active_minutes = R.string.label_data_type_active_minutes;
  public static final int label_data_type_floors = R.string.label_data_type_floors;
  public static final int label_data_type_cycling_km = R.string.label_data_type_cycling_km;
  public static final int type_total = R.string.type_total;
  public static final int label_data_times = R.string.label_data_times;
}
