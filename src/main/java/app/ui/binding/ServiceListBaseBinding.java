/*
 * Holds the floating action button, the RecyclerView and the SwipeRefreshLayout of a services list
 * layout for ServiceListBinding. The subclass passes in the views it maps from the layout; no view
 * model field is declared. DEFAULT_VALUE is assigned 0 in a static block.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public abstract class ServiceListBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final InsetAwareFabButton fab;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ServiceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsetAwareFabButton fab, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
