/*
 * Dagger factory that builds a new RequestGoalTutorialUseCase on each get call from five injected
 * providers. create is a static shortcut to the constructor. get pulls one instance from every
 * provider and passes them in the order the use case's constructor takes them.
 */
package app.goal.usecase;

import app.explanations2.RequestExplanationPagesUseCase;
import app.workout.PlaybackController;
import contestdata.ContestRepository;
import app.coroutines.AppCoroutineDispatchers;

public final class GoalProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppCoroutineDispatchers> coroutineDispatchers;
    public final javax.inject.Provider<ContestRepository> goalCache;
    /**
     * Supplies the RequestExplanationPagesUseCase that goes second into the built use case.
     */
    public final javax.inject.Provider<RequestExplanationPagesUseCase> profileRepository;
    /**
     * Supplies the RequestQuestionnaireGroupForGoalCategoryUseCase that goes third.
     */
    public final javax.inject.Provider<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase;
    /**
     * Supplies the PlaybackController that goes first into the built use case.
     */
    public final javax.inject.Provider<PlaybackController> statisticsUseCase;

    /**
     * Takes the parameters in the same order as create and the use case constructor: controller,
     * explanation pages, questionnaire group, repository, dispatchers.
     */
    public GoalProviderFactory(javax.inject.Provider<PlaybackController> statisticsUseCase,
            javax.inject.Provider<RequestExplanationPagesUseCase> profileRepository,
            javax.inject.Provider<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase,
            javax.inject.Provider<ContestRepository> goalCache,
            javax.inject.Provider<AppCoroutineDispatchers> coroutineDispatchers) {
        this.statisticsUseCase = statisticsUseCase;
        this.profileRepository = profileRepository;
        this.suggestionUseCase = suggestionUseCase;
        this.goalCache = goalCache;
        this.coroutineDispatchers = coroutineDispatchers;
    }

    public static GoalProviderFactory create(javax.inject.Provider<PlaybackController> statisticsUseCase,
            javax.inject.Provider<RequestExplanationPagesUseCase> profileRepository,
            javax.inject.Provider<RequestQuestionnaireGroupForGoalCategoryUseCase> suggestionUseCase,
            javax.inject.Provider<ContestRepository> goalCache,
            javax.inject.Provider<AppCoroutineDispatchers> coroutineDispatchers) {
        return new GoalProviderFactory(statisticsUseCase, profileRepository, suggestionUseCase, goalCache, coroutineDispatchers);
    }

    @Override
    public Object get() {
        // Each provider is asked once per get, so whether instances are shared across calls
        // depends on how those providers are scoped, not on this factory.
        PlaybackController playbackController = this.statisticsUseCase.get();
        RequestExplanationPagesUseCase requestExplanationPagesUseCase = this.profileRepository.get();
        RequestQuestionnaireGroupForGoalCategoryUseCase requestQuestionnaireGroupForGoalCategoryUseCase = this.suggestionUseCase.get();
        ContestRepository contestRepository = this.goalCache.get();
        AppCoroutineDispatchers appCoroutineDispatchers = this.coroutineDispatchers.get();
        // Every call returns a fresh use case object, and this factory keeps no reference to it.
        return new RequestGoalTutorialUseCase(playbackController, requestExplanationPagesUseCase, requestQuestionnaireGroupForGoalCategoryUseCase, contestRepository, appCoroutineDispatchers);
    }
}
