/*
 * Holds one final RecyclerView reference, stored by the constructor after ViewDataBinding's
 * constructor runs. DEFAULT_FLAG is set to 0 in a static block, and the class declares no bound
 * variables.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
