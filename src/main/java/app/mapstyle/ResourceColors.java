package app.mapstyle;

import com.veldario.veldario.androidui.R;

/**
 * The app's colours under the name the contest screens' code gives R.color (the one app R).
 */
public final class ResourceColors {
  public static final int background_grey = R.color.background_grey;
  public static final int white = R.color.white;
  public static final int green = R.color.green;
  public static final int dark_grey = R.color.dark_grey;
  public static final int colorAccent = R.color.colorAccent;
}
