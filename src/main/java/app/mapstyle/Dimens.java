package app.mapstyle;

import com.veldario.veldario.androidui.R;

/**
 * The app's dimensions under the name the contest final page's code gives R.dimen (the one app R).
 */
public final class Dimens {
  public static final int group_stroke_width = R.dimen.group_stroke_width;
}
