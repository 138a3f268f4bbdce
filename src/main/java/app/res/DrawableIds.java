package app.res;

import com.veldario.veldario.androidui.R;

/** The drawables that the offer screens name, under the names their callers use. */
public final class DrawableIds {
    public static final int ic_favorite_filled = R.drawable.ic_favorite_filled;
    public static final int ic_add_favorite = R.drawable.ic_add_favorite;

    private DrawableIds() {
    }
}
