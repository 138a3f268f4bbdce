/*
 * Builds a new DalneRoTodoViewModel each time get is called, after pulling one instance from each
 * of fifteen javax.inject Providers held in final fields. The static create method and the
 * constructor take the providers in the same order, and get passes the values on in that order,
 * which is the order the view model's constructor takes them. Field names do not follow the types
 * they supply; for example, loggerProvider supplies a DateFormatHelper. So wiring goes by type and
 * argument position, not by name.
 */
package com.veldario.veldario.dalnero.ui.todo;

import achievements.ObserveRewardTasksUseCase;
import achievements.PostRewardTaskUseCase;
import analytics.usecase.TrackEventAction;
import app.checkup.usecase.CheckupRefreshTask;
import app.datetime.DateFormatHelper;
import app.error2.ErrorDialogMapper;
import app.explanations2.ExplanationEventHandler;
import app.goal.usecase.RefreshGoalsUseCase;
import app.participant.ParticipantPhotoFlowUseCase;
import app.refresh2.RefreshAllDataUseCase;
import app.refresh2.RequestTodoTutorialDialogIfNeededUseCase;
import app.reward5.ObserveRewardListUseCase;
import app.reward5.ObserveRewardTokenBalanceUseCase;
import app.reward5.RewardListUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

// Creates the todo view model from its injected dependencies.
public final class TodoStateProvider implements Factory {
   /**
    * Declared in a different order from the constructor's parameters. For callers, only the
    * parameter order of create and the constructor matters.
    */
   public final Provider<TrackEventAction> achievementHistoryUseCaseProvider;
   public final Provider<CheckupRefreshTask> achievementsContentRepositoryProvider;
   public final Provider<ObserveRewardListUseCase> achievementsHistoryUseCaseProvider;
   public final Provider<PostRewardTaskUseCase> achievementsProgressUseCaseProvider;
   public final Provider<ObserveRewardTokenBalanceUseCase> achievementsTrackerProvider;
   public final Provider<RequestTodoTutorialDialogIfNeededUseCase> itemMapperProvider;
   public final Provider<DateFormatHelper> loggerProvider;
   public final Provider<RefreshAllDataUseCase> preferencesProvider;
   public final Provider<ParticipantPhotoFlowUseCase> schedulerProvider;
   public final Provider<RefreshGoalsUseCase> showDialogHandlerProvider;
   public final Provider<ErrorDialogMapper> showDialogOncePolicyProvider;
   public final Provider<ObserveRewardTasksUseCase> todoRepositoryProvider;
   public final Provider<ExplanationEventHandler> tutorialOrDemoSettingsProvider;
   /**
    * app.rewards2.RewardListUseCase here and app.reward5.RewardListUseCase below are distinct
    * types. Swapping the second and fifth arguments anywhere in this class is therefore a compile
    * error rather than a silent mix-up.
    */
   public final Provider<app.rewards2.RewardListUseCase> validatorProvider;
   public final Provider<RewardListUseCase> viewModelDelegatesProvider;

   /**
    * Only stores the providers. No provider's get is called here, so nothing is fetched until this
    * factory's own get runs.
    */
   public TodoStateProvider(Provider<ObserveRewardTasksUseCase> todoRepositoryProvider, Provider<app.rewards2.RewardListUseCase> validatorProvider, Provider<ParticipantPhotoFlowUseCase> schedulerProvider, Provider<ObserveRewardListUseCase> achievementsHistoryUseCaseProvider, Provider<RewardListUseCase> viewModelDelegatesProvider, Provider<ObserveRewardTokenBalanceUseCase> achievementsTrackerProvider, Provider<RefreshGoalsUseCase> showDialogHandlerProvider, Provider<ErrorDialogMapper> showDialogOncePolicyProvider, Provider<ExplanationEventHandler> tutorialOrDemoSettingsProvider, Provider<RequestTodoTutorialDialogIfNeededUseCase> itemMapperProvider, Provider<CheckupRefreshTask> achievementsContentRepositoryProvider, Provider<PostRewardTaskUseCase> achievementsProgressUseCaseProvider, Provider<RefreshAllDataUseCase> preferencesProvider, Provider<TrackEventAction> achievementHistoryUseCaseProvider, Provider<DateFormatHelper> loggerProvider) {
      this.todoRepositoryProvider = todoRepositoryProvider;
      this.validatorProvider = validatorProvider;
      this.schedulerProvider = schedulerProvider;
      this.achievementsHistoryUseCaseProvider = achievementsHistoryUseCaseProvider;
      this.viewModelDelegatesProvider = viewModelDelegatesProvider;
      this.achievementsTrackerProvider = achievementsTrackerProvider;
      this.showDialogHandlerProvider = showDialogHandlerProvider;
      this.showDialogOncePolicyProvider = showDialogOncePolicyProvider;
      this.tutorialOrDemoSettingsProvider = tutorialOrDemoSettingsProvider;
      this.itemMapperProvider = itemMapperProvider;
      this.achievementsContentRepositoryProvider = achievementsContentRepositoryProvider;
      this.achievementsProgressUseCaseProvider = achievementsProgressUseCaseProvider;
      this.preferencesProvider = preferencesProvider;
      this.achievementHistoryUseCaseProvider = achievementHistoryUseCaseProvider;
      this.loggerProvider = loggerProvider;
   }

   /**
    * Static entry point that takes the same fifteen parameters in the same order as the
    * constructor and passes each straight through. It adds no checks, so a null provider only
    * fails later, with a NullPointerException inside get.
    */
   public static TodoStateProvider create(Provider<ObserveRewardTasksUseCase> todoRepositoryProvider, Provider<app.rewards2.RewardListUseCase> validatorProvider, Provider<ParticipantPhotoFlowUseCase> schedulerProvider, Provider<ObserveRewardListUseCase> achievementsHistoryUseCaseProvider, Provider<RewardListUseCase> viewModelDelegatesProvider, Provider<ObserveRewardTokenBalanceUseCase> achievementsTrackerProvider, Provider<RefreshGoalsUseCase> showDialogHandlerProvider, Provider<ErrorDialogMapper> showDialogOncePolicyProvider, Provider<ExplanationEventHandler> tutorialOrDemoSettingsProvider, Provider<RequestTodoTutorialDialogIfNeededUseCase> itemMapperProvider, Provider<CheckupRefreshTask> achievementsContentRepositoryProvider, Provider<PostRewardTaskUseCase> achievementsProgressUseCaseProvider, Provider<RefreshAllDataUseCase> preferencesProvider, Provider<TrackEventAction> achievementHistoryUseCaseProvider, Provider<DateFormatHelper> loggerProvider) {
      return new TodoStateProvider(todoRepositoryProvider, validatorProvider, schedulerProvider, achievementsHistoryUseCaseProvider, viewModelDelegatesProvider, achievementsTrackerProvider, showDialogHandlerProvider, showDialogOncePolicyProvider, tutorialOrDemoSettingsProvider, itemMapperProvider, achievementsContentRepositoryProvider, achievementsProgressUseCaseProvider, preferencesProvider, achievementHistoryUseCaseProvider, loggerProvider);
   }

   /**
    * Returns Object because Factory is implemented here without a type argument. Each call asks
    * every provider again and builds a new view model. Whether the dependencies themselves are new
    * or shared depends on how each provider is scoped, not on this class.
    */
   @Override
   public Object get() {
      ObserveRewardTasksUseCase observeRewardTasksUseCase = this.todoRepositoryProvider.get();
      app.rewards2.RewardListUseCase dalneRoUseCase = this.validatorProvider.get();
      ParticipantPhotoFlowUseCase participantPhotoFlowUseCase = this.schedulerProvider.get();
      ObserveRewardListUseCase observeRewardListUseCase = this.achievementsHistoryUseCaseProvider.get();
      RewardListUseCase rewardListUseCase = this.viewModelDelegatesProvider.get();
      ObserveRewardTokenBalanceUseCase observeRewardTokenBalanceUseCase = this.achievementsTrackerProvider.get();
      RefreshGoalsUseCase refreshGoalsUseCase = this.showDialogHandlerProvider.get();
      ErrorDialogMapper errorDialogMapper = this.showDialogOncePolicyProvider.get();
      ExplanationEventHandler explanationEventHandler = this.tutorialOrDemoSettingsProvider.get();
      RequestTodoTutorialDialogIfNeededUseCase requestTodoTutorialDialogIfNeededUseCase = this.itemMapperProvider.get();
      CheckupRefreshTask checkupRefreshTask = this.achievementsContentRepositoryProvider.get();
      PostRewardTaskUseCase postRewardTaskUseCase = this.achievementsProgressUseCaseProvider.get();
      RefreshAllDataUseCase refreshAllDataUseCase = this.preferencesProvider.get();
      TrackEventAction trackEventAction = this.achievementHistoryUseCaseProvider.get();
      DateFormatHelper dateFormatHelper = this.loggerProvider.get();
      // Positions matter here. For example, the second value, from validatorProvider, goes in as
      // dalneRoUseCase, and the fifteenth, the DateFormatHelper from loggerProvider, goes in as
      // the last argument.
      return new DalneRoTodoViewModel(observeRewardTasksUseCase, dalneRoUseCase, participantPhotoFlowUseCase, observeRewardListUseCase, rewardListUseCase, observeRewardTokenBalanceUseCase, refreshGoalsUseCase, errorDialogMapper, explanationEventHandler, requestTodoTutorialDialogIfNeededUseCase, checkupRefreshTask, postRewardTaskUseCase, refreshAllDataUseCase, trackEventAction, dateFormatHelper);
   }
}
