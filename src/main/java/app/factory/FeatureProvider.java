/*
 * A Dagger factory that holds two dependency providers and an int kind. On each get() it switches
 * on kind to build one of thirteen objects. The first provider's value becomes the first
 * constructor argument and the second provider's value the second. The static createProvider
 * methods fix the kind, and dependencies are resolved only when get() runs. Each get() constructs
 * a new object. A provider value of the wrong type makes the cast throw ClassCastException.
 */
package app.factory;

import android.content.Context;

import analytics.usecase.TrackEventAction;

import app.challenge5.ChallengeRemoveUseCase;
import app.checkup.usecase.GetCheckupPageUseCase;
import app.contest.usecase.GetContestGroupsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.data.repository.DataRepository;
import app.datetime.DateFormatHelper;
import app.domain.activity.ObserveTrackedContestsUseCase;
import app.domain.usecase.SaveRegistrationUseCase;
import app.explanations2.ExplanationEventHandler;
import app.questionnaire2.DeleteQuestionnaireUseCase;
import app.questionnaire2.PushQuestionnaireAnswersUseCase;
import app.questionnaire2.UpdateSelectedOptionsUseCase;
import app.remote.api.RemoteApi;
import app.repository2.ContentRepository;
import app.reward5.ObserveRewardTokenBalanceUseCase;
import app.services2.GetServicesUseCase;
import app.support.CheckupTextFormatter;
import app.tracking.cache.TrackerCache;
import app.workout.PlaybackController;

import com.veldario.questionnaire.ui.end.QuestionnaireEndViewModel;

import contest.store.ContestItemStore;

import data.source.LocalDataStore;

import healthoverlay.CheckupPageViewModel;

import marker.JsonConverter;

import com.squareup.moshi.Moshi;

public final class FeatureProvider implements dagger.internal.Factory {
    /**
     * Selects the branch in get(). Values 0 to 11 each have a case; any other value, negative or
     * above 11, falls to the default branch.
     */
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * No createProvider method here yields kind 0 or 1, so factories for ApiErrorMapper and
     * CheckupTextFormatter need this constructor directly.
     */
    public FeatureProvider(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2, int i) {
        this.kind = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }

    /**
     * Kind 12 has no case label of its own, so get() reaches the default branch and builds a
     * QuestionnaireEndViewModel.
     */
    public static FeatureProvider createProvider12(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 12);
    }

    public static FeatureProvider createProvider11(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 11);
    }

    public static FeatureProvider createProvider10(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 10);
    }

    public static FeatureProvider createProvider9(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 9);
    }

    public static FeatureProvider createProvider8(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 8);
    }

    public static FeatureProvider createProvider7(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 7);
    }

    public static FeatureProvider createProvider6(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 6);
    }

    public static FeatureProvider createProvider5(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 5);
    }

    public static FeatureProvider createProvider4(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 4);
    }

    public static FeatureProvider createProvider3(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 3);
    }

    public static FeatureProvider createProvider2(javax.inject.Provider dependencyProvider, javax.inject.Provider dependencyProvider2) {
        return new FeatureProvider(dependencyProvider, dependencyProvider2, 2);
    }

    @Override
    public Object get() {
        // Example: createProvider7(a, b).get() calls a.get() for a RemoteApi and b.get() for
        // dispatchers, then returns a new DeleteQuestionnaireUseCase. Calling get() again repeats
        // both lookups and makes another instance.
        switch (this.kind) {
            case 0:
                // Order matters here. The first provider must give the JsonConverter, and the
                // second the Moshi that ApiErrorMapper hands to ErrorAdapterInitializer.
                return new ApiErrorMapper((JsonConverter) this.firstProvider.get(), (Moshi) this.secondProvider.get());
            case 1:
                return new CheckupTextFormatter((Context) this.firstProvider.get(), (DateFormatHelper) this.secondProvider.get());
            case 2:
                return new ObserveTrackedContestsUseCase((TrackerCache) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 3:
                return new ChallengeRemoveUseCase((ContestItemStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 4:
                return new GetContestGroupsUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 5:
                return new ExplanationEventHandler((PlaybackController) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 6:
                // This is app.content.ContentRepository, a different type from the imported
                // app.repository2.ContentRepository that case 4 casts to.
                return new SaveRegistrationUseCase((app.content.ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 7:
                return new DeleteQuestionnaireUseCase((RemoteApi) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 8:
                return new UpdateSelectedOptionsUseCase((RemoteApi) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 9:
                // The LocalDataStore type also feeds RewardListUseCase in InterceptorProvider kind
                // 10 and RefreshRewardPointsFlow in ServiceProvider kind 11.
                return new ObserveRewardTokenBalanceUseCase((LocalDataStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 10:
                return new GetServicesUseCase((DataRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 11:
                // Case 11 and the default branch pair their first dependency with a
                // TrackEventAction instead of dispatchers, so the second provider must supply that
                // type.
                return new CheckupPageViewModel((GetCheckupPageUseCase) this.firstProvider.get(), (TrackEventAction) this.secondProvider.get());
            default:
                return new QuestionnaireEndViewModel((PushQuestionnaireAnswersUseCase) this.firstProvider.get(), (TrackEventAction) this.secondProvider.get());
        }
    }
}
