/*
 * Wraps a layout whose root is a FragmentContainerView, which callers reach through the rootView
 * field.
 */
package app.contest.databinding;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding {
  public final FragmentContainerView rootView;

  public ContainerBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
  }
}
