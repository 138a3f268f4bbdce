/*
 * Top-level reward task stream. Each ascending weekly points list, sent again whenever
 * refreshTrigger changes, is handed to RewardTasksFlatMapLatest, which receives this use case
 * together with its first-week and second-week task use cases. transformLatest cancels the work
 * for an older list as soon as a newer one arrives, and the outer distinctUntilChanged drops
 * bundles equal to the last one sent. RewardTasksBundle carries the task states and the weekly
 * points they were built from.
 */
package achievements;


import app.rewards3.RefreshRewardPointsFlow;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import text.ToStringHelper;

import app.usecase.UseCase;


import data.source.LocalDataStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import levels.TaskState;

import progress.model.WeeklyPointsItem;

public final class ObserveRewardTasksUseCase extends UseCase<Object, ObserveRewardTasksUseCase.RewardTasksBundle> {
    public final LocalDataStore garlaTor;
    public final DateFormatHelper simpleDateFormatter;
    public final ObserveFirstWeekRewardTasksUseCase observeFirstWeekRewardTasksUseCase;
    public final RewardTasksUseCase observeSecondWeekRewardTasksUseCase;
    public final RefreshRewardPointsFlow observeRewardWeeklyPointsAscendingUseCase;
    /**
     * Starts at 0, and each new integer value re-emits the current weekly points list through
     * RewardTasksCombiner. Because this is a StateFlow, writing the value it already holds emits
     * nothing, so callers must change the value, for example by incrementing it.
     */
    public final MutableStateFlow<Integer> refreshTrigger;

    public ObserveRewardTasksUseCase(LocalDataStore garlaTor, DateFormatHelper simpleDateFormatter, ObserveFirstWeekRewardTasksUseCase observeFirstWeekRewardTasksUseCase, RewardTasksUseCase observeSecondWeekRewardTasksUseCase, RefreshRewardPointsFlow observeRewardWeeklyPointsAscendingUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(observeFirstWeekRewardTasksUseCase, "observeFirstWeekRewardTasksUseCase");
        Intrinsics.checkNotNullParameter(observeSecondWeekRewardTasksUseCase, "observeSecondWeekRewardTasksUseCase");
        Intrinsics.checkNotNullParameter(observeRewardWeeklyPointsAscendingUseCase, "observeRewardWeeklyPointsAscendingUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
        this.simpleDateFormatter = simpleDateFormatter;
        this.observeFirstWeekRewardTasksUseCase = observeFirstWeekRewardTasksUseCase;
        this.observeSecondWeekRewardTasksUseCase = observeSecondWeekRewardTasksUseCase;
        this.observeRewardWeeklyPointsAscendingUseCase = observeRewardWeeklyPointsAscendingUseCase;
        this.refreshTrigger = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    }

    /**
     * params is ignored. combine waits for the trigger, which emits at once, and for the first
     * weekly points list.
     */
    @Override
    public Flow<RewardTasksBundle> buildStream(Object params) {
        return FlowKt.distinctUntilChanged(FlowKt.transformLatest(FlowKt.combine(this.refreshTrigger, FlowKt.distinctUntilChanged(this.observeRewardWeeklyPointsAscendingUseCase.invoke(null)), new RewardTasksCombiner(null)), new RewardTasksFlatMapLatest(this)));
    }

    /**
     * tasks may be null; weeklyPointItems is checked non-null when the bundle is built.
     */
    public static final class RewardTasksBundle {
        public final List<TaskState> tasks;
        public final List<WeeklyPointsItem> weeklyPointItems;

        public RewardTasksBundle(List<TaskState> tasks, List<WeeklyPointsItem> weeklyPointItems) {
            Intrinsics.checkNotNullParameter(weeklyPointItems, "weeklyPointItems");
            this.tasks = tasks;
            this.weeklyPointItems = weeklyPointItems;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserveRewardTasksUseCase.RewardTasksBundle)) {
                return false;
            }
            ObserveRewardTasksUseCase.RewardTasksBundle that = (ObserveRewardTasksUseCase.RewardTasksBundle) other;
            return Intrinsics.areEqual(this.tasks, that.tasks) && Intrinsics.areEqual(this.weeklyPointItems, that.weeklyPointItems);
        }

        /**
         * Adds the tasks hash times 31 to the weeklyPointItems hash, with null tasks counted as 0.
         * Example: null tasks and an empty weekly list give 0*31 + 1 = 1, since an empty List
         * hashes to 1.
         */
        @Override
        public int hashCode() {
            List<TaskState> list = this.tasks;
            return this.weeklyPointItems.hashCode() + ((list == null ? 0 : list.hashCode()) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Bundle(tasks=");
            sb.append(this.tasks);
            sb.append(", weeklyPointItems=");
            return ToStringHelper.appendClosing(sb, this.weeklyPointItems, ')');
        }
    }
}
