/*
 * Holds the views of a pager screen: the FrameLayout root, a page indicator, a floating action
 * button and the ViewPager. All four are passed in and kept as final fields so callers can wire
 * them together.
 */
package app.contest.databinding;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zhpan.indicator.IndicatorView;

public final class ViewPagerBinding {
  public final FrameLayout rootView;

  public final IndicatorView indicator;

  public final FloatingActionButton fab;

  public final ViewPager pager;

  public ViewPagerBinding(FrameLayout rootView, IndicatorView indicator,
      FloatingActionButton fab, ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.fab = fab;
    this.pager = pager;
  }
}
