/*
 * Holds direct references to a rich text screen inside a FrameLayout root, with a scroll
 * container, a header, a bottom button and a progress bar; all six views are kept as fields.
 */
package selbetra;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public final class RtfProgressBinding {
    public final BottomButtonView bottomButton;
    public final NestedScrollView scrollView;
    public final HeaderView headerView;
    public final ProgressBar progressBar;
    public final FrameLayout rootLayout;
    public final RTFView rtfView;

    /**
     * A call site copied from RtfScreenBinding needs the progress bar added just before rtfView,
     * since every other argument keeps the same position.
     */
    public RtfProgressBinding(FrameLayout rootLayout, BottomButtonView bottomButton, NestedScrollView scrollView, HeaderView headerView, ProgressBar progressBar, RTFView rtfView) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.rtfView = rtfView;
    }
}
