/*
 * Holds the floating action button and the RecyclerView of the fragment_services_detail layout. It
 * provides a static inflate that builds the binding for that layout through ViewDataBinding.
 * DEFAULT_VALUE is assigned 0 in a static block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public abstract class FabRecyclerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final InsetAwareFabButton fab;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FabRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsetAwareFabButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  /** Inflates fragment_services_detail, the layout FabRecyclerBinding binds. */
  public static FabRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The generic result of
    // inflateInternal is cast to this type by inference.
    return ViewDataBinding.inflateInternal(inflater, com.veldario.veldario.androidui.R.layout.fragment_services_detail, root, attachToRoot, null);
  }
}
