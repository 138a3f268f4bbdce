/*
 * Abstract data-binding type for a layout whose one exposed child is a RecyclerView. Concrete
 * subclasses locate that view and pass it to the constructor, and the static inflate helper
 * returns whatever binding DataBindingUtil builds for the layout, cast to this type at the return.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetListBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final RecyclerView recyclerView;

    public BottomSheetListBaseBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /** Inflates overlay_bottom_sheet_page through the binder mappers. */
    public static BottomSheetListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.overlay_bottom_sheet_page, parent, attachToParent);
    }
}
