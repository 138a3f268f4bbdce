/*
 * Holds direct references to the views of a screen that has a header, a plain text view and a rich
 * text view inside a LinearLayout root.
 */
package selbetra;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public final class ListScreenBinding {
    public final HeaderView headerView;
    public final LinearLayout rootLayout;
    public final AppCompatTextView textView;
    public final RTFView rtfView;

    /**
     * Arguments are matched by position: root, header, text view, then rich text view.
     */
    public ListScreenBinding(LinearLayout rootLayout, HeaderView headerView, AppCompatTextView textView, RTFView rtfView) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.textView = textView;
        this.rtfView = rtfView;
    }
}
