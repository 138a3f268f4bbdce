package achievements;

import app.coroutines.AppCoroutineDispatchers;
import app.error.ExceptionHandler;
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import app.questionnaire2.QuestionGroupsWithActiveQuestionsUseCase;
import app.questionnaire2.RequestAnswerSetCurrentPositionUseCase;
import app.questionnaire2.UpdateSelectedOptionsUseCase;
import app.rewards3.RewardSyncUseCase;
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireViewModel;
import data.source.LocalDataStore;
import data.source.RemoteDataSource;

/**
 * One class serves two products, chosen by variant. 0 builds a RewardWeeklyPointsUseCase and any
 * other value builds a QuestionnaireViewModel. The provider field names fit the reward case, and
 * the questionnaire case stores different types in the same slots.
 */
public final class FeatureFactory implements it.c_2 {

    public final mt.a_2 cacheProvider;
    public final int variant;
    public final mt.a_2 useCaseProvider;
    public final mt.a_2 trackerProvider;
    public final mt.a_2 dispatchersProvider;
    public final mt.a_2 remoteProvider;

    /**
     * Providers are stored by position, provider1 to provider5. That order must match the casts in
     * get(), because a mismatch only surfaces as a ClassCastException when get() runs.
     */
    public FeatureFactory(mt.a_2 provider1, mt.a_2 provider2,
                          mt.a_2 provider3, mt.a_2 provider4,
                          mt.a_2 provider5, int variant) {
        this.variant = variant;
        remoteProvider = provider1;
        cacheProvider = provider2;
        useCaseProvider = provider3;
        trackerProvider = provider4;
        dispatchersProvider = provider5;
    }

    public static FeatureFactory rewardFactory(
            mt.a_2 remoteDependencyProvider,
            mt.a_2 cacheDependencyProvider,
            mt.a_2 refreshRewardWeeklyPointUseCaseProvider,
            mt.a_2 trackerProvider,
            mt.a_2 appCoroutineDispatcherProvider
    ) {
        return new FeatureFactory(remoteDependencyProvider, cacheDependencyProvider, refreshRewardWeeklyPointUseCaseProvider, trackerProvider, appCoroutineDispatcherProvider, 0);
    }

    /**
     * The question-groups provider lands in remoteProvider and the answer-set-position provider
     * lands in dispatchersProvider. The others fill the middle slots in order.
     */
    public static FeatureFactory questionnaireFactory(
            mt.a_2 questionGroupsWithActiveQuestionsUseCaseDependencyProvider,
            mt.a_2 getQuestionGroupWithActiveQuestionsUseCaseDependencyProvider,
            mt.a_2 updateSelectedOptionsUseCaseDependencyProvider,
            mt.a_2 tracker,
            mt.a_2 requestAnswerSetCurrentPositionUseCaseDependencyProvider
    ) {
        return new FeatureFactory(questionGroupsWithActiveQuestionsUseCaseDependencyProvider, getQuestionGroupWithActiveQuestionsUseCaseDependencyProvider, updateSelectedOptionsUseCaseDependencyProvider, tracker, requestAnswerSetCurrentPositionUseCaseDependencyProvider, 1);
    }

    @Override
    public Object get() {
        // Every call asks each provider again and builds a new object. Nothing is kept here
        // between calls.
        switch (variant) {
            case 0:
                return new RewardWeeklyPointsUseCase(
                    (RemoteDataSource)remoteProvider.get(),
                    (LocalDataStore)cacheProvider.get(),
                    (RewardSyncUseCase)useCaseProvider.get(),
                    (ExceptionHandler)trackerProvider.get(),
                    (AppCoroutineDispatchers)dispatchersProvider.get()
                );
            // Every variant other than 0 ends up here, not only 1.
            default:
                return new QuestionnaireViewModel(
                    (QuestionGroupsWithActiveQuestionsUseCase)remoteProvider.get(),
                    (GetQuestionGroupWithActiveQuestionsUseCase)cacheProvider.get(),
                    (UpdateSelectedOptionsUseCase)useCaseProvider.get(),
                    (HourlyQuestionnaireSync)trackerProvider.get(),
                    (RequestAnswerSetCurrentPositionUseCase)dispatchersProvider.get()
                );
        }
    }
}
