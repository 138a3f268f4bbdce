/*
 * Binds the services screen: its back button, the pull-to-refresh layout and the list of services.
 * inflate creates the layout detached, attaches it when asked, and hands the root to bind. bind
 * looks up each view in turn and builds the binding only once all three are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/** View binding of fragment_services: the back button, the refresh layout and the services list. */
public final class FragmentServicesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InsetAwareFabButton fab;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentServicesBinding(@NonNull View rootView, @NonNull InsetAwareFabButton fab,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_services, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; a missing one fails with its resource name. */
    @NonNull
    public static FragmentServicesBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so when a lookup returns null and control
        // falls through to the throw, the message names exactly that view. For example, if the
        // back button is found but the refresh layout is not, id is still frag_services_refresh.
        int id = R.id.frag_services_fab_back;
        InsetAwareFabButton fab = ViewBindings.findChildViewById(rootView, id);
        if (fab != null) {
            id = R.id.frag_services_refresh;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = R.id.frag_services_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new FragmentServicesBinding(rootView, fab, refreshLayout, recyclerView);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
