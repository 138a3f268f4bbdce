/*
 * Builds a GoalDetailViewModel on demand from nine injected providers, and is itself a
 * javax.inject Provider. The constructor and create only store the providers; each get call
 * resolves all nine and passes them to the view model in the constructor's parameter order. That
 * order, not the field declaration order, is the one to follow when the view model's dependencies
 * change.
 */
package app.goals.detail;

import app.datetime.DateFormatHelper;
import app.error2.ErrorDialogMapper;
import app.goal.usecase.DeleteGoalUseCase;
import app.goal.usecase.EndParticipationInGoalUseCase;
import app.goal.usecase.GetGoalWithFormattedDateUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.goal.usecase.TakePartInGoalUseCase;
import analytics.usecase.TrackEventAction;
import javax.inject.Provider;
import javax.inject.Provider;
import resources.ResourceProvider;

/**
 * Raw Provider type, so get returns Object and the caller must cast it.
 */
public final class GoalScreenFactory implements Provider {
    public final Provider<EndParticipationInGoalUseCase> endParticipationProvider;
    public final Provider<DeleteGoalUseCase> deleteGoalProvider;
    public final Provider<GetGoalWithFormattedDateUseCase> getGoalProvider;
    public final Provider<RefreshGoalsUseCase> refreshGoalsProvider;
    public final Provider<TakePartInGoalUseCase> takePartProvider;
    public final Provider<DateFormatHelper> dateFormatHelperProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<TrackEventAction> trackEventProvider;
    public final Provider<ErrorDialogMapper> errorDialogMapperProvider;

    /**
     * Parameters are stored one to one, and their order mirrors the arguments passed in get.
     */
    public GoalScreenFactory(Provider<TakePartInGoalUseCase> takePartProvider, Provider<EndParticipationInGoalUseCase> endParticipationProvider, Provider<GetGoalWithFormattedDateUseCase> getGoalProvider, Provider<DeleteGoalUseCase> deleteGoalProvider, Provider<ResourceProvider> resourceProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<TrackEventAction> trackEventProvider, Provider<ErrorDialogMapper> errorDialogMapperProvider, Provider<RefreshGoalsUseCase> refreshGoalsProvider) {
        this.takePartProvider = takePartProvider;
        this.endParticipationProvider = endParticipationProvider;
        this.getGoalProvider = getGoalProvider;
        this.deleteGoalProvider = deleteGoalProvider;
        this.resourceProvider = resourceProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.trackEventProvider = trackEventProvider;
        this.errorDialogMapperProvider = errorDialogMapperProvider;
        this.refreshGoalsProvider = refreshGoalsProvider;
    }

    /**
     * Forwards its nine arguments unchanged to the constructor.
     */
    public static GoalScreenFactory create(Provider<TakePartInGoalUseCase> takePartProvider, Provider<EndParticipationInGoalUseCase> endParticipationProvider, Provider<GetGoalWithFormattedDateUseCase> getGoalProvider, Provider<DeleteGoalUseCase> deleteGoalProvider, Provider<ResourceProvider> resourceProvider, Provider<DateFormatHelper> dateFormatHelperProvider, Provider<TrackEventAction> trackEventProvider, Provider<ErrorDialogMapper> errorDialogMapperProvider, Provider<RefreshGoalsUseCase> refreshGoalsProvider) {
        return new GoalScreenFactory(takePartProvider, endParticipationProvider, getGoalProvider, deleteGoalProvider, resourceProvider, dateFormatHelperProvider, trackEventProvider, errorDialogMapperProvider, refreshGoalsProvider);
    }

    @Override
    public Object get() {
        // A new view model is built on every call, with get called on each provider left to right,
        // so the view model gets whatever each provider returns at that moment.
        return new GoalDetailViewModel(this.takePartProvider.get(), this.endParticipationProvider.get(), this.getGoalProvider.get(), this.deleteGoalProvider.get(), this.resourceProvider.get(), this.dateFormatHelperProvider.get(), this.trackEventProvider.get(), this.errorDialogMapperProvider.get(), this.refreshGoalsProvider.get());
    }
}
