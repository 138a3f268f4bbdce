/*
 * Holds direct references to a rich text screen inside a FrameLayout root that has a header and a
 * bottom button.
 */
package selbetra;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public final class RtfScreenBinding {
    public final BottomButtonView bottomButton;
    public final HeaderView headerView;
    public final FrameLayout rootLayout;
    public final RTFView rtfView;

    /**
     * Arguments are matched by position: root, bottom button, scroll view, header, then rich text
     * view.
     */
    public RtfScreenBinding(FrameLayout rootLayout, BottomButtonView bottomButton, NestedScrollView scrollView, HeaderView headerView, RTFView rtfView) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.headerView = headerView;
        this.rtfView = rtfView;
    }
}
