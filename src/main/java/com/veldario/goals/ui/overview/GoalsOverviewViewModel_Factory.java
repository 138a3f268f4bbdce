/*
 * A Dagger factory that builds a GoalsOverviewViewModel from twelve stored providers. Nothing is
 * resolved at construction; each get() asks every provider once, in field order, and returns a new
 * view model. Whether the dependencies are shared between view models depends on the providers'
 * own scoping. create() is a static shortcut to the constructor with the same argument order.
 */
package com.veldario.goals.ui.overview;

import achievements.ObserveRewardTasksUseCase;
import analytics.usecase.TrackEventAction;
import app.explanations2.ExplanationEventHandler;
import app.notification.BackgroundActivityLimitedCheck;
import resources.ResourceProvider;
import app.goal.usecase.GetGoalsStatisticsUseCase;
import app.goal.usecase.GoalSuggestionStreamUseCase;
import app.goal.usecase.GoalWeekdaysTutorialUseCase;
import app.goal.usecase.MarkGoalAsAchievedUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.goal.usecase.RequestGoalTutorialUseCase;
import app.goal.usecase.WithdrawGoalAchievedUseCase;

public final class GoalsOverviewViewModel_Factory implements dagger.internal.Factory {

    /**
     * The provider field names do not describe what they supply; this one yields
     * RefreshGoalsUseCase. Each binding is fixed by its declared type and position, not by its
     * name.
     */
    public final javax.inject.Provider<RefreshGoalsUseCase> stateProvider;
    public final javax.inject.Provider<GetGoalsStatisticsUseCase> dialogProvider;
    public final javax.inject.Provider<MarkGoalAsAchievedUseCase> sheetProvider;
    public final javax.inject.Provider<WithdrawGoalAchievedUseCase> dateProvider;
    public final javax.inject.Provider<GoalSuggestionStreamUseCase> seriesProvider;
    public final javax.inject.Provider<RequestGoalTutorialUseCase> weekdayProvider;
    public final javax.inject.Provider<GoalWeekdaysTutorialUseCase> planProvider;
    public final javax.inject.Provider<ExplanationEventHandler> analyticsProvider;
    public final javax.inject.Provider<ObserveRewardTasksUseCase> sessionProvider;
    public final javax.inject.Provider<TrackEventAction> preferenceProvider;
    public final javax.inject.Provider<ResourceProvider> resourceProvider;
    public final javax.inject.Provider<BackgroundActivityLimitedCheck> settingsProvider;

    /**
     * Every parameter has a distinct generic type, so passing providers in the wrong order fails
     * to compile instead of wiring the wrong dependency.
     */
    public GoalsOverviewViewModel_Factory(javax.inject.Provider<RefreshGoalsUseCase> stateProvider, javax.inject.Provider<GetGoalsStatisticsUseCase> dialogProvider, javax.inject.Provider<MarkGoalAsAchievedUseCase> sheetProvider, javax.inject.Provider<WithdrawGoalAchievedUseCase> dateProvider, javax.inject.Provider<GoalSuggestionStreamUseCase> seriesProvider, javax.inject.Provider<RequestGoalTutorialUseCase> weekdayProvider, javax.inject.Provider<GoalWeekdaysTutorialUseCase> planProvider, javax.inject.Provider<ExplanationEventHandler> analyticsProvider, javax.inject.Provider<ObserveRewardTasksUseCase> sessionProvider, javax.inject.Provider<TrackEventAction> preferenceProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<BackgroundActivityLimitedCheck> settingsProvider) {
        this.stateProvider = stateProvider;
        this.dialogProvider = dialogProvider;
        this.sheetProvider = sheetProvider;
        this.dateProvider = dateProvider;
        this.seriesProvider = seriesProvider;
        this.weekdayProvider = weekdayProvider;
        this.planProvider = planProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.preferenceProvider = preferenceProvider;
        this.resourceProvider = resourceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // If any provider throws here, creation stops before the view model is built.
        RefreshGoalsUseCase refreshGoalsUseCase = stateProvider.get();
        GetGoalsStatisticsUseCase getGoalsStatisticsUseCase = dialogProvider.get();
        MarkGoalAsAchievedUseCase markGoalAsAchievedUseCase = sheetProvider.get();
        WithdrawGoalAchievedUseCase withdrawGoalAchievedUseCase = dateProvider.get();
        GoalSuggestionStreamUseCase goalSuggestionStreamUseCase = seriesProvider.get();
        RequestGoalTutorialUseCase requestGoalTutorialUseCase = weekdayProvider.get();
        GoalWeekdaysTutorialUseCase goalWeekdaysTutorialUseCase = planProvider.get();
        ExplanationEventHandler explanationEventHandler = analyticsProvider.get();
        ObserveRewardTasksUseCase observeRewardTasksUseCase = sessionProvider.get();
        TrackEventAction trackEventAction = preferenceProvider.get();
        ResourceProvider resources = resourceProvider.get();
        BackgroundActivityLimitedCheck backgroundActivityLimitedCheck = settingsProvider.get();
        // The view-model constructor receives the resolved values in the same order the providers
        // are declared.
        return new GoalsOverviewViewModel(refreshGoalsUseCase, getGoalsStatisticsUseCase, markGoalAsAchievedUseCase, withdrawGoalAchievedUseCase, goalSuggestionStreamUseCase, requestGoalTutorialUseCase, goalWeekdaysTutorialUseCase, explanationEventHandler, observeRewardTasksUseCase, trackEventAction, resources, backgroundActivityLimitedCheck);
    }

    /**
     * Returns a new factory on every call; nothing is cached.
     */
    public static GoalsOverviewViewModel_Factory create(javax.inject.Provider<RefreshGoalsUseCase> stateProvider, javax.inject.Provider<GetGoalsStatisticsUseCase> dialogProvider, javax.inject.Provider<MarkGoalAsAchievedUseCase> sheetProvider, javax.inject.Provider<WithdrawGoalAchievedUseCase> dateProvider, javax.inject.Provider<GoalSuggestionStreamUseCase> seriesProvider, javax.inject.Provider<RequestGoalTutorialUseCase> weekdayProvider, javax.inject.Provider<GoalWeekdaysTutorialUseCase> planProvider, javax.inject.Provider<ExplanationEventHandler> analyticsProvider, javax.inject.Provider<ObserveRewardTasksUseCase> sessionProvider, javax.inject.Provider<TrackEventAction> preferenceProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<BackgroundActivityLimitedCheck> settingsProvider) {
        return new GoalsOverviewViewModel_Factory(stateProvider, dialogProvider, sheetProvider, dateProvider, seriesProvider, weekdayProvider, planProvider, analyticsProvider, sessionProvider, preferenceProvider, resourceProvider, settingsProvider);
    }

}
