package drawable;

import android.graphics.drawable.Drawable;

/** The stroke helper under the name the contest final page calls it by. */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static void applyStroke(Drawable drawable, int color, int width) {
        StrokeUtils.applyStroke(drawable, color, width);
    }
}
