/*
 * Completable use case that takes a Params value and hands its task id, reference id and
 * achievement date to the local data store's deleteTaskCompletionData, finishing with Unit. Params
 * is a value type whose equality and hash cover all four of its fields, while execute reads three
 * of them.
 */
package achievements;


import app.coroutines.AppCoroutineDispatchers;

import text.ToStringHelper;

import app.usecase.CompletableUseCase;

import data.source.LocalDataStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class AddRewardAchievementUseCase extends CompletableUseCase {
    public final LocalDataStore garlaTor;

    public AddRewardAchievementUseCase(LocalDataStore garlaTor, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
    }

    /**
     * Suspending entry point. params must be a Params instance, and a null value fails the
     * non-null check before the store is called. If the store call suspends, the
     * COROUTINE_SUSPENDED marker is returned so the caller suspends too; otherwise the store's own
     * result is dropped and Unit is returned.
     */
    @Override
    public Object execute(Object params, Continuation continuation) {
        AddRewardAchievementUseCase.Params achievementParams = (AddRewardAchievementUseCase.Params) params;
        LocalDataStore localDataStore = this.garlaTor;
        Intrinsics.checkNotNull(achievementParams);
        Object result = localDataStore.deleteTaskCompletionData(achievementParams.taskId, achievementParams.referenceId, achievementParams.dateOfAchievement, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Input for execute. badgeTypeId, referenceId and dateOfAchievement may be null, while taskId
     * is a plain int.
     */
    public static final class Params {
        public final Integer badgeTypeId;
        public final String referenceId;
        public final int taskId;
        public final String dateOfAchievement;

        public Params(Integer badgeTypeId, String referenceId, int taskId, String dateOfAchievement) {
            this.badgeTypeId = badgeTypeId;
            this.referenceId = referenceId;
            this.taskId = taskId;
            this.dateOfAchievement = dateOfAchievement;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddRewardAchievementUseCase.Params)) {
                return false;
            }
            AddRewardAchievementUseCase.Params that = (AddRewardAchievementUseCase.Params) other;
            return Intrinsics.areEqual(badgeTypeId, that.badgeTypeId) && Intrinsics.areEqual(referenceId, that.referenceId) && taskId == that.taskId && Intrinsics.areEqual(dateOfAchievement, that.dateOfAchievement);
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting null as 0. Example:
         * all nullable fields null and taskId 2 give ((0*31+0)*31+2)*31+0 = 62.
         */
        @Override
        public int hashCode() {
            Integer integer = badgeTypeId;
            int result = 0;
            int hash = (integer == null ? 0 : integer.hashCode()) * 31;
            String reference = referenceId;
            int hash2 = (((hash + (reference == null ? 0 : reference.hashCode())) * 31) + taskId) * 31;
            String date = dateOfAchievement;
            if (date != null) {
                result = date.hashCode();
            }
            return hash2 + result;
        }

        /**
         * Renders Params(badgeTypeId=…, referenceId=…, taskId=…, dateOfAchievement=…); the last
         * field and the closing parenthesis are handed to ToStringHelper.appendClosing.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Params(badgeTypeId=");
            sb.append(badgeTypeId);
            sb.append(", referenceId=");
            sb.append(referenceId);
            sb.append(", taskId=");
            sb.append(taskId);
            sb.append(", dateOfAchievement=");
            return ToStringHelper.appendClosing(sb, dateOfAchievement, ')');
        }
    }
}
