package app.res;

import com.veldario.veldario.androidui.R;

/** The strings of the sequence offer's detail screen, under the names its callers use. */
public final class StringIds {
    public static final int start_exercise = R.string.start_exercise;
    public static final int next_exercise = R.string.next_exercise;
    public static final int done = R.string.done;

    private StringIds() {
    }
}
