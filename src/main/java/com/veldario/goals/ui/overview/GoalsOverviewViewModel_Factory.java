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

/**
 * Builds a GoalsOverviewViewModel from twelve providers. The field names do not match what they
 * supply, so go by the type argument. For example, stateProvider supplies a RefreshGoalsUseCase
 * and settingsProvider a BackgroundActivityLimitedCheck.
 */
public final class GoalsOverviewViewModel_Factory implements it.c_2 {

    public final mt.a_2<RefreshGoalsUseCase> stateProvider;
    public final mt.a_2<GetGoalsStatisticsUseCase> dialogProvider;
    public final mt.a_2<MarkGoalAsAchievedUseCase> sheetProvider;
    public final mt.a_2<WithdrawGoalAchievedUseCase> dateProvider;
    public final mt.a_2<GoalSuggestionStreamUseCase> seriesProvider;
    public final mt.a_2<RequestGoalTutorialUseCase> weekdayProvider;
    public final mt.a_2<GoalWeekdaysTutorialUseCase> planProvider;
    public final mt.a_2<ExplanationEventHandler> analyticsProvider;
    public final mt.a_2<ObserveRewardTasksUseCase> sessionProvider;
    public final mt.a_2<TrackEventAction> preferenceProvider;
    public final mt.a_2<ResourceProvider> resourceProvider;
    public final mt.a_2<BackgroundActivityLimitedCheck> settingsProvider;

    public GoalsOverviewViewModel_Factory(mt.a_2<RefreshGoalsUseCase> stateProvider, mt.a_2<GetGoalsStatisticsUseCase> dialogProvider, mt.a_2<MarkGoalAsAchievedUseCase> sheetProvider, mt.a_2<WithdrawGoalAchievedUseCase> dateProvider, mt.a_2<GoalSuggestionStreamUseCase> seriesProvider, mt.a_2<RequestGoalTutorialUseCase> weekdayProvider, mt.a_2<GoalWeekdaysTutorialUseCase> planProvider, mt.a_2<ExplanationEventHandler> analyticsProvider, mt.a_2<ObserveRewardTasksUseCase> sessionProvider, mt.a_2<TrackEventAction> preferenceProvider, mt.a_2<ResourceProvider> resourceProvider, mt.a_2<BackgroundActivityLimitedCheck> settingsProvider) {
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
        // Arguments follow the GoalsOverviewViewModel constructor's parameter order. Keep this
        // call in step if that constructor changes.
        return new GoalsOverviewViewModel(refreshGoalsUseCase, getGoalsStatisticsUseCase, markGoalAsAchievedUseCase, withdrawGoalAchievedUseCase, goalSuggestionStreamUseCase, requestGoalTutorialUseCase, goalWeekdaysTutorialUseCase, explanationEventHandler, observeRewardTasksUseCase, trackEventAction, resources, backgroundActivityLimitedCheck);
    }

    /**
     * Takes the same argument order as the constructor. It only stores the providers, and nothing
     * is resolved until get().
     */
    public static GoalsOverviewViewModel_Factory create(mt.a_2<RefreshGoalsUseCase> stateProvider, mt.a_2<GetGoalsStatisticsUseCase> dialogProvider, mt.a_2<MarkGoalAsAchievedUseCase> sheetProvider, mt.a_2<WithdrawGoalAchievedUseCase> dateProvider, mt.a_2<GoalSuggestionStreamUseCase> seriesProvider, mt.a_2<RequestGoalTutorialUseCase> weekdayProvider, mt.a_2<GoalWeekdaysTutorialUseCase> planProvider, mt.a_2<ExplanationEventHandler> analyticsProvider, mt.a_2<ObserveRewardTasksUseCase> sessionProvider, mt.a_2<TrackEventAction> preferenceProvider, mt.a_2<ResourceProvider> resourceProvider, mt.a_2<BackgroundActivityLimitedCheck> settingsProvider) {
        return new GoalsOverviewViewModel_Factory(stateProvider, dialogProvider, sheetProvider, dateProvider, seriesProvider, weekdayProvider, planProvider, analyticsProvider, sessionProvider, preferenceProvider, resourceProvider, settingsProvider);
    }

}
