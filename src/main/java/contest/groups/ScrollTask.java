/*
 * Runnable that moves the activity statistics pager to its last page when asked to. The only
 * constructor sets kind to 1. Because run's switch has just a default branch, every instance runs
 * that branch, with first as the statistics state and second as the fragment.
 */
package contest.groups;

import androidx.recyclerview.widget.RecyclerView;

import app.statistics.ActivitiesStatisticsState;
import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;
import com.veldario.core.ui.ImmediateCenterScroller;
import com.veldario.veldario.dalnero.ui.tracking.ActivitiesStatisticsFragment;

import contestdetail.ContestDetailItem;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.veldario.core.ui.util.DialogUtils;

// One runnable class for two scroll actions; kind selects which one.
public final class ScrollTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean shouldScroll;

    /**
     * If shouldScroll is false, run does nothing. The state's item list is read only when run
     * executes, not when the task is built.
     */
    public ScrollTask(boolean shouldScroll, ActivitiesStatisticsState state, ActivitiesStatisticsFragment fragment) {
        this.kind = 1;
        this.shouldScroll = shouldScroll;
        this.first = state;
        this.second = fragment;
    }

    @Override
    public final void run() {
        int intValue;
        int kind = this.kind;
        boolean scroll = this.shouldScroll;
        Object secondValue = this.second;
        int flag = 0;
        Object firstValue = this.first;
        switch (kind) {
            default:
                boolean scrollToLast = this.shouldScroll;
                ActivitiesStatisticsState activitiesStatisticsState = (ActivitiesStatisticsState) firstValue;
                ActivitiesStatisticsFragment activitiesStatisticsFragment = (ActivitiesStatisticsFragment) secondValue;
                KProperty<Object>[] propertyDelegates = ActivitiesStatisticsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(activitiesStatisticsState, "$data");
                Intrinsics.checkNotNullParameter(activitiesStatisticsFragment, "this$0");
                // The scroll happens only if it was requested and the state holds at least one
                // item; a null or empty list sets flag and skips it.
                if (scrollToLast) {
                    Collection<?> collection = activitiesStatisticsState.activityStatisticsItems;
                    if (collection == null || collection.isEmpty()) {
                        flag = 1;
                    }
                    if (flag == 0) {
                        // Jumps straight to the last index without smooth scrolling, so 5 items
                        // land on page 4.
                        activitiesStatisticsFragment.getBinding().viewPager.setCurrentItem(activitiesStatisticsState.activityStatisticsItems.size() - 1, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
