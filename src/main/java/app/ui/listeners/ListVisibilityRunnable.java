/*
 * Runs later to refresh the contest history list, but only if the captured state still has an
 * entry at the captured position. The state, position and fragment are kept exactly as given, so
 * the check sees the list as it was when the task was created.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.contest.ui.history.ContestHistoryFragment;

import kotlin.reflect.KProperty;

import com.veldario.core.ui.util.DialogUtils;

public final class ListVisibilityRunnable implements Runnable {
    public final /* synthetic */ ContestHistoryState $data;
    public final /* synthetic */ int $position;
    public final /* synthetic */ ContestHistoryFragment this$0;

    public ListVisibilityRunnable(ContestHistoryState contestHistoryState, int i, ContestHistoryFragment contestHistoryFragment) {
        this.$data = contestHistoryState;
        this.$position = i;
        this.this$0 = contestHistoryFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContestHistoryState contestHistoryState = this.$data;
        int i = this.$position;
        ContestHistoryFragment contestHistoryFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = ContestHistoryFragment.bindingProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contestHistoryState, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contestHistoryFragment, "this$0");
        // Skips positions past the end: with 4 items, position 3 refreshes and position 4 does
        // nothing. items must be non-null, or size() throws NullPointerException. A negative
        // position always passes this check.
        if (contestHistoryState.items.size() > i) {
            // checkNotNullExpressionValue throws if the binding's fragContestDetailListGroup view
            // is null, so DialogUtils.refresh only ever gets a real list.
            RecyclerView recyclerView = contestHistoryFragment.getBinding().fragContestDetailListGroup;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragContestDetailListGroup");
            DialogUtils.refresh(recyclerView);
        }
    }
}
