/*
 * Holds a bottom sheet page's two views so callers can reach them without looking them up: the
 * scroll view, which getRoot returns, and the list inside it. Both are set once by the
 * constructor.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_services_bottom_sheet that ServicesBottomSheetFragment binds by hand. */
public final class BottomSheetPageBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public BottomSheetPageBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
