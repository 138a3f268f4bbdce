package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's colours under the name the challenge screens' code gives R.color (the one app R).
 */
public final class ColorResources {
  public static final int white = R.color.white;
  public static final int transparent_blue = R.color.transparent_blue;
  public static final int transparent_green = R.color.transparent_green;
}
