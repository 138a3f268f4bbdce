package app.res;

import com.veldario.veldario.androidui.R;

/** The slide animations of the sequence offer's detail screen, under the names its callers use. */
public final class AnimIds {
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_out_right = R.anim.slide_out_right;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_left = R.anim.slide_out_left;

    private AnimIds() {
    }
}
