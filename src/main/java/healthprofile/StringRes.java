package healthprofile;

import com.veldario.veldario.androidui.R;

/**
 * The strings of the health profile's screens under the name they give R.string (the one app R).
 */
public final class StringRes {
    public static final int label_select_data = R.string.label_select_data;
    public static final int label_got_it = R.string.label_got_it;

    private StringRes() {
    }
}
