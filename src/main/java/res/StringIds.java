package res;

import com.veldario.veldario.androidui.R;

/** The strings of the recipe offer screens, under the names their callers use. */
public final class StringIds {
    public static final int x_portion = R.string.x_portion;
    public static final int x_portions = R.string.x_portions;
    public static final int next_step = R.string.next_step;
    public static final int done = R.string.done;

    private StringIds() {
    }
}
