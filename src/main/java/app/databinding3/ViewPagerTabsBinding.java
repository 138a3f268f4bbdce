package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/**
 * View references of the activity statistics screen (fragment_activity_statistics): the back fab,
 * the header, the week/month/year tabs, the range with its previous and next buttons, the pager
 * and the included bottom-info block. Written from StatisticsActivityBinding's constructor call,
 * under the names that ActivitiesStatisticsFragment reads.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final StatisticsBottomInfosBinding headerInclude;
    public final InsetAwareFabButton fab;
    public final AppCompatImageView fragActivityStatisticsBtnNext;
    public final AppCompatImageView overlayImage;
    public final ViewPager2 viewPager;
    public final AppCompatTextView tabTitle;
    public final TabLayout fragActivityTabs;
    public final AppCompatTextView subtitle;

    public ViewPagerTabsBinding(Object bindingComponent, View root, int localFieldCount, StatisticsBottomInfosBinding headerInclude, InsetAwareFabButton fab, AppCompatImageView fragActivityStatisticsBtnNext, AppCompatImageView overlayImage, ViewPager2 viewPager, AppCompatTextView tabTitle, TabLayout fragActivityTabs, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.fab = fab;
        this.fragActivityStatisticsBtnNext = fragActivityStatisticsBtnNext;
        this.overlayImage = overlayImage;
        this.viewPager = viewPager;
        this.tabTitle = tabTitle;
        this.fragActivityTabs = fragActivityTabs;
        this.subtitle = subtitle;
    }
}
