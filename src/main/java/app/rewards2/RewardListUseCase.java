/*
 * Use case that turns a stream from a LocalDataStore into a stream of LevelProgress values.
 * buildStream takes the store's flow of weekly points items in ascending order, wraps it in an
 * AccountPointsFlow, and then drops consecutive duplicates. Subscribers therefore see a new value
 * only when the emitted progress differs from the previous one. LevelProgress is the immutable
 * emitted value, and its equals defines what counts as a change.
 */
package app.rewards2;


import data.source.LocalDataStore;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

/**
 * A use case whose execute ignores its params and builds its result from the goals observed on
 * garlaTor.
 */
public final class RewardListUseCase extends UseCase<Object, RewardListUseCase.LevelProgress> {
    public final LocalDataStore garlaTor;

    /**
     * The dispatchers are handed to the UseCase superclass before the null checks run; both
     * arguments are then checked for null before garlaTor is stored.
     */
    public RewardListUseCase(LocalDataStore garlaTor, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
    }

    @Override
    public Flow<LevelProgress> buildStream(Object params) {
        // The params argument is unused. distinctUntilChanged relies on LevelProgress.equals, so
        // consecutive emissions with equal points, level, percentage and points-to-next are
        // collapsed into one.
        return FlowKt.distinctUntilChanged(new AccountPointsFlow((Flow) this.garlaTor.observeWeeklyPointsItemsAscending()));
    }

    public static final class LevelProgress {
        public final int percentageOfCurrentLevel;
        public final int pointsToNextLevel;
        public final double level;
        public final int points;

        public LevelProgress(int points, double level, int percentageOfCurrentLevel, int pointsToNextLevel) {
            this.points = points;
            this.level = level;
            this.percentageOfCurrentLevel = percentageOfCurrentLevel;
            this.pointsToNextLevel = pointsToNextLevel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LevelProgress)) {
                return false;
            }
            LevelProgress levelProgress = (LevelProgress) obj;
            // level is compared through Double.equals, so NaN equals NaN and 0.0 differs from
            // -0.0, unlike a plain == comparison.
            return this.points == levelProgress.points && Intrinsics.areEqual(Double.valueOf(this.level), Double.valueOf(levelProgress.level)) && this.percentageOfCurrentLevel == levelProgress.percentageOfCurrentLevel && this.pointsToNextLevel == levelProgress.pointsToNextLevel;
        }

        @Override
        public int hashCode() {
            int i = this.points * 31;
            // Folds the 64-bit pattern of level into an int by xoring its halves, as
            // Double.hashCode does; e.g. level 1.0 has bits 0x3FF0000000000000, which gives
            // 0x3FF00000.
            long doubleToLongBits = Double.doubleToLongBits(this.level);
            return ((((i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + this.percentageOfCurrentLevel) * 31) + this.pointsToNextLevel;
        }

        @Override
        public String toString() {
            return StringUtils.finish(new StringBuilder("Bundle(points=").append(this.points).append(", level=").append(this.level)
                    .append(", percentageOfCurrentLevel=").append(this.percentageOfCurrentLevel)
                    .append(", pointsToNextLevel="), this.pointsToNextLevel, ')');
        }
    }
}
