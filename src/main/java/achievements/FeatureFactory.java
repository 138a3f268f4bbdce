/*
 * Serves as one injection factory for two different products: a variant number chosen by one of
 * two static builders decides whether get() builds the weekly-points reward use case or the
 * questionnaire view model. Both builders pass five raw providers into the same five slots. get()
 * pulls from every slot in slot order and casts each value to the type its branch expects. Because
 * the providers are untyped, a wrong provider in a slot fails with a ClassCastException only when
 * get() runs, not when the factory is built.
 */
package achievements;

import app.coroutines.AppCoroutineDispatchers;
import app.error.ExceptionHandler;
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;
import app.questionnaire2.RequestAnswerSetCurrentPositionUseCase;
import app.questionnaire2.UpdateSelectedOptionsUseCase;
import app.rewards3.RewardSyncUseCase;
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireViewModel;
import data.source.LocalDataStore;
import data.source.RemoteDataSource;

public final class FeatureFactory implements dagger.internal.Factory {

    public final javax.inject.Provider cacheProvider;
    /**
     * 0 selects the reward use case. Any other value, including one passed straight to the public
     * constructor, selects the questionnaire view model.
     */
    public final int variant;
    public final javax.inject.Provider useCaseProvider;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider dispatchersProvider;
    public final javax.inject.Provider remoteProvider;

    /**
     * Slots are filled by position: provider1 goes to remoteProvider, and so on through provider5
     * to dispatchersProvider. The slot names fit only variant 0; for variant 1 the same fields
     * carry the questionnaire use cases.
     */
    public FeatureFactory(javax.inject.Provider provider1, javax.inject.Provider provider2,
                          javax.inject.Provider provider3, javax.inject.Provider provider4,
                          javax.inject.Provider provider5, int variant) {
        this.variant = variant;
        remoteProvider = provider1;
        cacheProvider = provider2;
        useCaseProvider = provider3;
        trackerProvider = provider4;
        dispatchersProvider = provider5;
    }

    public static FeatureFactory rewardFactory(
            javax.inject.Provider remoteDependencyProvider,
            javax.inject.Provider cacheDependencyProvider,
            javax.inject.Provider refreshRewardWeeklyPointUseCaseProvider,
            javax.inject.Provider trackerProvider,
            javax.inject.Provider appCoroutineDispatcherProvider
    ) {
        return new FeatureFactory(remoteDependencyProvider, cacheDependencyProvider, refreshRewardWeeklyPointUseCaseProvider, trackerProvider, appCoroutineDispatcherProvider, 0);
    }

    public static FeatureFactory questionnaireFactory(
            javax.inject.Provider questionGroupsWithActiveQuestionsUseCaseDependencyProvider,
            javax.inject.Provider getQuestionGroupWithActiveQuestionsUseCaseDependencyProvider,
            javax.inject.Provider updateSelectedOptionsUseCaseDependencyProvider,
            javax.inject.Provider tracker,
            javax.inject.Provider requestAnswerSetCurrentPositionUseCaseDependencyProvider
    ) {
        // The argument named tracker lands in the fourth slot, which get() casts to
        // HourlyQuestionnaireSync for this variant.
        return new FeatureFactory(questionGroupsWithActiveQuestionsUseCaseDependencyProvider, getQuestionGroupWithActiveQuestionsUseCaseDependencyProvider, updateSelectedOptionsUseCaseDependencyProvider, tracker, requestAnswerSetCurrentPositionUseCaseDependencyProvider, 1);
    }

    @Override
    public Object get() {
        // Each call runs get() once on all five providers of the chosen branch; whether those
        // values are new instances depends on the providers themselves.
        switch (variant) {
            case 0:
                return new RewardWeeklyPointsUseCase(
                    (RemoteDataSource)remoteProvider.get(),
                    (LocalDataStore)cacheProvider.get(),
                    (RewardSyncUseCase)useCaseProvider.get(),
                    (ExceptionHandler)trackerProvider.get(),
                    (AppCoroutineDispatchers)dispatchersProvider.get()
                );
            default:
                return new QuestionnaireViewModel(
                    (GetQuestionGroupsWithActiveQuestionsUseCase)remoteProvider.get(),
                    (GetQuestionGroupWithActiveQuestionsUseCase)cacheProvider.get(),
                    (UpdateSelectedOptionsUseCase)useCaseProvider.get(),
                    (HourlyQuestionnaireSync)trackerProvider.get(),
                    (RequestAnswerSetCurrentPositionUseCase)dispatchersProvider.get()
                );
        }
    }
}
