/*
 * Keeps the root layout, FAB and RecyclerView of a list screen as public final fields; the
 * empty-state text view passed to the constructor is not stored.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public final class FabRecyclerBinding {
  public final LinearLayout root;

  public final InsetAwareFabButton fab;

  public final RecyclerView recyclerView;

  public FabRecyclerBinding(LinearLayout rootView, InsetAwareFabButton fab,
      RecyclerView recyclerView, AppCompatTextView txtEmptyView) {
    this.root = rootView;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

}
