/*
 * Base binding for a bottom sheet layout that holds a header text view and a list. Subclasses pass
 * the two views found in the inflated hierarchy up through the constructor. Inflation goes through
 * DataBindingUtil, which picks the concrete binding class for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBottomSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static block rather than inline, so the field is not a compile-time
        // constant and its value is not copied into callers.
        DEFAULT_VALUE = 0;
    }

    /**
     * The int is handed to ViewDataBinding as the count of locally observed fields; the shown
     * subclass passes 0.
     */
    public AbstractBottomSheetBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
        this.recyclerView = recyclerView;
    }

    public final AppCompatTextView textView;

    public final RecyclerView recyclerView;

    /** Inflates overlay_block_bottom_sheet through the binder mappers. */
    public static AbstractBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.overlay_block_bottom_sheet, parent, attachToParent);
    }
}
