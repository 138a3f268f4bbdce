package remote.api;

import java.util.List;

import app.fitbit.FitbitActivitiesHeart;

import app.fitbit.model.FitbitFatValue;

import app.fitbit.model.FitbitWeightValue;

import app.sleep.model.SleepResponse;

import kotlin.coroutines.Continuation;

/**
 * Each method returns COROUTINE_SUSPENDED and resumes its continuation later, or returns the
 * result directly.
 */
public interface RemoteRewardSource {
    Object fetchRewardTasks(
            String id,
            Continuation<? super List<FitbitFatValue>> continuation
    );

    Object fetchChallenges(
            String id,
            Continuation<? super List<FitbitWeightValue>> continuation
    );

    /**
     * This call yields a single response rather than a list.
     */
    Object fetchCheckup(
            String id,
            Continuation<? super SleepResponse> continuation
    );

    Object fetchAchievements(
            String id,
            Continuation<? super List<FitbitActivitiesHeart>> continuation
    );
}
