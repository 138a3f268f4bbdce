package app.resources;

import com.veldario.veldario.androidui.R;

/**
 * The app's colours under the name the account screen's dialogs give R.color (the one app R).
 */
public final class ColorRes {
  public static final int blue = R.color.blue;
  public static final int background_grey = R.color.background_grey;
  public static final int red = R.color.red;
  public static final int light_red = R.color.light_red;
}
