package app.mapstyle;

import com.veldario.veldario.androidui.R;

/**
 * The app's drawables under the name the contest final page's code gives R.drawable (the one app R).
 */
public final class Drawables {
  public static final int gold_medal = R.drawable.gold_medal;
  public static final int silver_medal = R.drawable.silver_medal;
  public static final int bronze_medal = R.drawable.bronze_medal;
  public static final int ic_place_4_small = R.drawable.ic_place_4_small;
}
