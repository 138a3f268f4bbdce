package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's drawables under the name the challenge screens' code gives R.drawable (the one app R).
 */
public final class DrawableResources {
  public static final int card_background_default_radius = R.drawable.card_background_default_radius;
  public static final int ic_user_l_light = R.drawable.ic_user_l_light;
}
