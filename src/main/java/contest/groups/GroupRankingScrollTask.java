/*
 * Centres the group ranking list on a stored target once, when the data allows it. It is posted
 * with a fragment, that fragment's contest group data and a flag, and each run reads all three
 * back from its fields. It scrolls only if the fragment has not scrolled before, the items list is
 * non-null and non-empty, the user's position is known and in range, and the flag is true. After a
 * scroll it sets the fragment's scrollPending, so every later run skips the scroll.
 */
package contest.groups;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.detail.ranking.groups.ContestRankingGroupFragment;
import com.veldario.core.ui.ImmediateCenterScroller;
import com.veldario.core.ui.util.DialogUtils;

import contestdetail.ContestDetailItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scrolls the contest's group ranking to the user's group once its list is first shown (moved out
 * of the R8-merged ScrollTask, its kind 0).
 */
public final class GroupRankingScrollTask implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * When false, the data is still checked but the list is never scrolled.
     */
    public final boolean shouldScroll;

    public GroupRankingScrollTask(ContestRankingGroupFragment contestRankingGroupFragment, ContestDetailItem contestDetailItem, boolean shouldScroll) {
        this.first = contestRankingGroupFragment;
        this.second = contestDetailItem;
        this.shouldScroll = shouldScroll;
    }

    @Override
    public final void run() {
        int intValue;
        boolean scroll = this.shouldScroll;
        Object secondValue = this.second;
        int flag = 0;
        Object firstValue = this.first;
        ContestRankingGroupFragment contestRankingGroupFragment = (ContestRankingGroupFragment) firstValue;
        ContestDetailItem contestDetailItem = (ContestDetailItem) secondValue;
        Intrinsics.checkNotNullParameter(contestRankingGroupFragment, "this$0");
        Intrinsics.checkNotNullParameter(contestDetailItem, "$data");
        // scrollPending marks that the list has already been scrolled once. An empty item
        // (or not yet loaded) list also skips the scroll.
        if (!contestRankingGroupFragment.scrollPending && contestDetailItem.getItems() != null && !contestDetailItem.getItems().isEmpty()) {
            Integer num = contestDetailItem.getCurrentUserPosition();
            int size = contestDetailItem.getItems().size();
            if (num == null) {
                // A null position becomes -1, which fails the range check below, so an unknown
                // user position never scrolls.
                intValue = -1;
            } else {
                intValue = num.intValue();
            }
            // The range is 0 through size inclusive: with 5 items, positions 0 to 5 pass and 6
            // fails.
            if (intValue >= 0 && intValue <= size) {
                flag = 1;
            }
            if (flag != 0 && scroll) {
                RecyclerView recyclerView = contestRankingGroupFragment.getBinding().fragContestDetailListGroup;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragContestDetailListGroup");
                // The scroll target is the fragment's own field; the user's position above only
                // decides whether to scroll.
                int targetPosition = contestRankingGroupFragment.scrollTargetPosition;
                ImmediateCenterScroller immediateCenterScroller = contestRankingGroupFragment.immediateCenterScroller;
                if (immediateCenterScroller != null) {
                    DialogUtils.scrollToCenter(recyclerView, targetPosition, immediateCenterScroller);
                    contestRankingGroupFragment.scrollToItem();
                    // The flag is set only after both scroll calls, so a run that throws on a
                    // missing scroller leaves it unset.
                    contestRankingGroupFragment.scrollPending = true;
                    return;
                }
                // An unset scroller always throws here; the throw null after it only ends the
                // branch.
                Intrinsics.throwUninitializedPropertyAccessException("immediateCenterScroller");
                throw null;
            }
            return;
        }
        return;
    }
}
