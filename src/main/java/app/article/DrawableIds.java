package app.article;

import com.veldario.veldario.androidui.R;

/** The app's drawables under the name the code gives R.drawable (the one app R). */
public final class DrawableIds {
    public static final int home_contest = R.drawable.home_contest;
    public static final int ic_play_arrow_black_24dp = R.drawable.ic_play_arrow_black_24dp;
}
