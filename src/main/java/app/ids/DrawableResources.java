/*
 * Exposes drawable ids from the app's R under a separate class, each field holding the same id as
 * the R.drawable field of the same name.
 */
package app.ids;

import com.veldario.veldario.androidui.R;

/**
 * The app's drawables under the name the challenge screens' code gives R.drawable (the one app R).
 */
public final class DrawableResources {
  public static final int card_background_default_radius = R.drawable.card_background_default_radius;
  public static final int ic_user_l_light = R.drawable.ic_user_l_light;
  public static final int ic_medal_gold = R.drawable.ic_medal_gold;
  /**
   * The medal ids come as gold, silver, bronze and not reached, and the large badges below repeat
   * gold, silver and bronze.
   */
  public static final int ic_medal_silver = R.drawable.ic_medal_silver;
  public static final int ic_medal_bronze = R.drawable.ic_medal_bronze;
  public static final int ic_medal_not_reached = R.drawable.ic_medal_not_reached;
  public static final int ic_badge_gold_large = R.drawable.ic_badge_gold_large;
  public static final int ic_badge_silver_large = R.drawable.ic_badge_silver_large;
  public static final int ic_badge_bronze_large = R.drawable.ic_badge_bronze_large;
}
