package res;

import com.veldario.veldario.androidui.R;

/** The strings of the trackers' dialogs, under the names their callers use. */
public final class Strings {
    public static final int txt_filter = R.string.txt_filter;

    private Strings() {
    }
}
