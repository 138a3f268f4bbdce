/*
 * Use case whose stream pairs each feed item list from the item repository with the cached task
 * list, and hands every pair to an AnsweredQuizStream built around this use case. Both inputs and
 * the combined output drop values equal to the one just before. FeedTaskBundle is a value type
 * made of a count, a text and an image.
 */
package achievements;



import app.coroutines.AppCoroutineDispatchers;

import text.ToStringHelper;

import app.usecase.UseCase;

import data.source.LocalDataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import repository.ItemRepository;

public final class ObserveFeedRewardTasksUseCase extends UseCase {
    public final ItemRepository feedRepository;
    public final LocalDataStore taskCache;
    public final RewardWeeklyPointsUseCase postRewardTaskUseCase;

    public ObserveFeedRewardTasksUseCase(ItemRepository feedRepository, LocalDataStore taskCache, RewardWeeklyPointsUseCase postRewardTaskUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(taskCache, "taskCache");
        Intrinsics.checkNotNullParameter(postRewardTaskUseCase, "postRewardTaskUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.feedRepository = feedRepository;
        this.taskCache = taskCache;
        this.postRewardTaskUseCase = postRewardTaskUseCase;
    }

    /**
     * params is ignored. combine waits until both sources have emitted once, then recomputes on
     * each new value from either source.
     */
    @Override
    public Flow buildStream(Object params) {
        return FlowKt.distinctUntilChanged(FlowKt.combine(FlowKt.distinctUntilChanged(feedRepository.observeAll()), FlowKt.distinctUntilChanged(taskCache.observeTasks()), new AnsweredQuizStream(this)));
    }

    /**
     * Two bundles are equal when count, text and image all match, with a null text or image equal
     * only to null.
     */
    public static final class FeedTaskBundle {
        public final int count;
        public final String taskText;
        public final String taskImage;

        public FeedTaskBundle(int count, String taskText, String taskImage) {
            this.count = count;
            this.taskText = taskText;
            this.taskImage = taskImage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserveFeedRewardTasksUseCase.FeedTaskBundle)) {
                return false;
            }
            ObserveFeedRewardTasksUseCase.FeedTaskBundle feedTaskBundle = (ObserveFeedRewardTasksUseCase.FeedTaskBundle) other;
            return this.count == feedTaskBundle.count && Intrinsics.areEqual(this.taskText, feedTaskBundle.taskText) && Intrinsics.areEqual(this.taskImage, feedTaskBundle.taskImage);
        }

        /**
         * Example: count 2 with null text and image hashes to (2*31+0)*31+0 = 1922.
         */
        @Override
        public int hashCode() {
            int hash = (this.count * 31 + (this.taskText == null ? 0 : this.taskText.hashCode())) * 31;
            String image = this.taskImage;
            return hash + (image == null ? 0 : image.hashCode());
        }

        /**
         * Renders Bundle(count=…, taskText=…, taskImage=…); the last value and the closing
         * parenthesis go through ToStringHelper.appendClosing.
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
