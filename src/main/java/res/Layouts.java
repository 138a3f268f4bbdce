package res;

import com.veldario.veldario.androidui.R;

/** The layouts of the trackers' list rows, under the names their adapters use. */
public final class Layouts {
    public static final int item_active_tracker = R.layout.item_active_tracker;
    public static final int item_active_tracker_header = R.layout.item_active_tracker_header;
    public static final int item_add_tracker_item = R.layout.item_add_tracker_item;
    public static final int item_add_tracker_header = R.layout.item_add_tracker_header;

    private Layouts() {
    }
}
