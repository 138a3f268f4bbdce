/*
 * Groups the views of a list page (a frame root, a floating button, a list and a pull-to-refresh
 * container) in one holder whose references are fixed by the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public final class ListPageViews {

    public final FrameLayout rootView;
    public final InsetAwareFabButton fab;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The refresh argument is stored as refreshLayout and root as rootView.
     */
    public ListPageViews(FrameLayout root, InsetAwareFabButton fab, RecyclerView list, SwipeRefreshLayout refresh) {
        this.rootView = root;
        this.fab = fab;
        this.list = list;
        this.refreshLayout = refresh;
    }
}
