/*
 * Holds direct references to a LinearLayout screen that has a header and a rich text view.
 */
package selbetra;

import android.widget.LinearLayout;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public final class SimpleRtfBinding {
    public final HeaderView headerView;
    public final LinearLayout rootLayout;
    public final RTFView rtfView;

    /**
     * Unlike ListScreenBinding, this constructor takes the rich text view before the header.
     */
    public SimpleRtfBinding(LinearLayout rootLayout, RTFView rtfView, HeaderView headerView) {
        this.rootLayout = rootLayout;
        this.rtfView = rtfView;
        this.headerView = headerView;
    }
}
