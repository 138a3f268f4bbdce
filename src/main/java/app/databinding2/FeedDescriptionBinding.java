/*
 * Holds the header text view and RTF view of a feed description block, both fixed at construction;
 * it declares no bindable variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

public abstract class FeedDescriptionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView header;
    public final RTFView rtfView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The RTF view comes before the header in the arguments, the reverse of field order.
     */
    public FeedDescriptionBinding(Object component, View root, int localFieldCount, RTFView rtfView, AppCompatTextView header) {
        super(component, root, localFieldCount);
        this.rtfView = rtfView;
        this.header = header;
    }
}
