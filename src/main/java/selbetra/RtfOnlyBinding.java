/*
 * Holds direct references to a rich text screen inside a FrameLayout root, keeping the root, the
 * bottom button and the rich text view.
 */
package selbetra;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public final class RtfOnlyBinding {
    public final BottomButtonView bottomButton;
    public final FrameLayout rootLayout;
    public final RTFView rtfView;

    /**
     * The argument order matches RtfScreenBinding exactly: root, bottom button, scroll view,
     * header, then rich text view.
     */
    public RtfOnlyBinding(FrameLayout rootLayout, BottomButtonView bottomButton, NestedScrollView scrollView, HeaderView headerView, RTFView rtfView) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.rtfView = rtfView;
    }
}
