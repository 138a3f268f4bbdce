/*
 * Abstract base for the contest group screen's binding: it keeps the FAB and the participants list
 * as final fields, along with the last group state passed to setGroup. The static inflate goes
 * through DataBindingUtil, which chooses the concrete binding class registered for
 * fragment_contest_group2.
 */
package app.contest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.detail.group.ContestGroupState;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

public abstract class ContestGroupBaseBinding extends ViewDataBinding {

  public final com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabButton;

  public static final int DEFAULT_INDEX = 0;
  public final androidx.recyclerview.widget.RecyclerView listView;

  public ContestGroupBaseBinding(Object component, View root, int localFieldCount
      , com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fabButton
      , androidx.recyclerview.widget.RecyclerView listView) {
    super(component, root, localFieldCount);
    this.fabButton = fabButton;
    this.listView = listView;
  }

  /** The state set last (setGroup), for the screen to read back. */
  protected ContestGroupState mGroup;

  /**
   * Implementations decide whether a new state also triggers a rebind. The getter only returns
   * whatever value was stored last.
   */
  public abstract void setGroup(ContestGroupState group);

  /**
   * Returns null until setGroup has been called for the first time.
   */
  public ContestGroupState getGroup() {
    return mGroup;
  }

  /** Inflates the group screen's layout (fragment_contest_group2) and binds it. */
  public static ContestGroupBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate infers its return type from the assignment. If the binding it
    // creates is not a ContestGroupBaseBinding, the call fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.veldario.veldario.androidui.R.layout.fragment_contest_group2, root, attachToRoot);
  }
}
