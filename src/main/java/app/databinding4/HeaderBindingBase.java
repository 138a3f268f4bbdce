/*
 * Holds final references to a HeaderView and a RecyclerView, stored by the constructor after
 * ViewDataBinding's own constructor runs. The class declares no bound variables, and DEFAULT_FLAG
 * is fixed at 0 in its static block.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final HeaderView header;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderView header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
