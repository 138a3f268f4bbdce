package app.goal.usecase;

import app.explanations2.RequestExplanationPagesUseCase;
import app.workout.PlaybackController;
import contestdata.ContestRepository;
import coroutines.AppCoroutineDispatchers;

/**
 * Builds a new RequestGoalTutorialUseCase on every get(). Field names don't match the types they
 * hold, so the types decide which value goes where.
 */
public final class GoalProviderFactory implements it.c_2 {
    public final mt.a_2<AppCoroutineDispatchers> coroutineDispatchers;
    public final mt.a_2<ContestRepository> goalCache;
    public final mt.a_2<RequestExplanationPagesUseCase> profileRepository;
    public final mt.a_2<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase;
    public final mt.a_2<PlaybackController> statisticsUseCase;

    /**
     * Parameter order matches the RequestGoalTutorialUseCase constructor: PlaybackController,
     * RequestExplanationPagesUseCase, RequestQuestionnaireGroupForGoalCategoryUseCase,
     * ContestRepository, then dispatchers.
     */
    public GoalProviderFactory(mt.a_2<PlaybackController> statisticsUseCase,
            mt.a_2<RequestExplanationPagesUseCase> profileRepository,
            mt.a_2<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase,
            mt.a_2<ContestRepository> goalCache,
            mt.a_2<AppCoroutineDispatchers> coroutineDispatchers) {
        this.statisticsUseCase = statisticsUseCase;
        this.profileRepository = profileRepository;
        this.suggestionUseCase = suggestionUseCase;
        this.goalCache = goalCache;
        this.coroutineDispatchers = coroutineDispatchers;
    }

    public static GoalProviderFactory create(mt.a_2<PlaybackController> statisticsUseCase,
            mt.a_2<RequestExplanationPagesUseCase> profileRepository,
            mt.a_2<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase,
            mt.a_2<ContestRepository> goalCache,
            mt.a_2<AppCoroutineDispatchers> coroutineDispatchers) {
        return new GoalProviderFactory(statisticsUseCase, profileRepository, suggestionUseCase, goalCache, coroutineDispatchers);
    }

    /**
     * Each provider is read once per call, in constructor order. Nothing is cached between calls.
     */
    @Override
    public Object get() {
        PlaybackController playbackController = this.statisticsUseCase.get();
        RequestExplanationPagesUseCase requestExplanationPagesUseCase = this.profileRepository.get();
        RequestQuestionnaireGroupForGoalCategoryUseCase requestQuestionnaireGroupForGoalCategoryUseCase = this.suggestionUseCase.get();
        ContestRepository contestRepository = this.goalCache.get();
        AppCoroutineDispatchers appCoroutineDispatchers = this.coroutineDispatchers.get();
        return new RequestGoalTutorialUseCase(playbackController, requestExplanationPagesUseCase, requestQuestionnaireGroupForGoalCategoryUseCase, contestRepository, appCoroutineDispatchers);
    }
}
