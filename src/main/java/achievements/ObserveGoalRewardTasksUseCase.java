/*
 * Use case whose stream combines the cached task list with the contest list from the contest
 * repository, and passes each pair to an AchievedGoalsStream built around this use case. Both
 * inputs and the output drop consecutive duplicates. GoalTaskBundle is a value type made of a
 * count, a text and an image.
 */
package achievements;

import app.coroutines.AppCoroutineDispatchers;

import text.ToStringHelper;

import app.usecase.UseCase;

import contestdata.ContestRepository;

import data.source.LocalDataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveGoalRewardTasksUseCase extends UseCase {
    public final ContestRepository goalCache;
    public final LocalDataStore garlaTor;
    public final RewardWeeklyPointsUseCase postRewardTaskUseCase;

    public ObserveGoalRewardTasksUseCase(ContestRepository goalCache, LocalDataStore garlaTor, RewardWeeklyPointsUseCase postRewardTaskUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(goalCache, "goalCache");
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(postRewardTaskUseCase, "postRewardTaskUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.goalCache = goalCache;
        this.garlaTor = garlaTor;
        this.postRewardTaskUseCase = postRewardTaskUseCase;
    }

    /**
     * params is ignored. The first combined value appears only after both sources have emitted.
     */
    @Override
    public Flow buildStream(Object params) {
        return FlowKt.distinctUntilChanged(FlowKt.combine(FlowKt.distinctUntilChanged(garlaTor.observeTasks()), FlowKt.distinctUntilChanged(goalCache.observeContests()), new AchievedGoalsStream(this)));
    }

    /**
     * Compared on all three fields; a null text or image equals only null.
     */
    public static final class GoalTaskBundle {
        public final int count;
        public final String taskText;
        public final String taskImage;

        public GoalTaskBundle(int count, String taskText, String taskImage) {
            this.count = count;
            this.taskText = taskText;
            this.taskImage = taskImage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserveGoalRewardTasksUseCase.GoalTaskBundle)) {
                return false;
            }
            ObserveGoalRewardTasksUseCase.GoalTaskBundle bundle = (ObserveGoalRewardTasksUseCase.GoalTaskBundle) other;
            return this.count == bundle.count && Intrinsics.areEqual(this.taskText, bundle.taskText) && Intrinsics.areEqual(this.taskImage, bundle.taskImage);
        }

        /**
         * Multiplier 31 over count, text and image, with nulls counted as 0. Example: count 1 with
         * text and image null gives (1*31+0)*31+0 = 961.
         */
        @Override
        public int hashCode() {
            int hash = (this.count * 31 + (this.taskText == null ? 0 : this.taskText.hashCode())) * 31;
            String image = this.taskImage;
            return hash + (image == null ? 0 : image.hashCode());
        }

        /**
         * Renders Bundle(count=…, taskText=…, taskImage=…), the same format as the feed bundle.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Bundle(count=");
            sb.append(this.count);
            sb.append(", taskText=");
            sb.append(this.taskText);
            sb.append(", taskImage=");
            return ToStringHelper.appendClosing(sb, this.taskImage, ')');
        }
    }
}
