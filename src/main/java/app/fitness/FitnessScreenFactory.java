/*
 * Builds a FitnessTrackingViewModel on demand from fifteen injected providers, and is itself a
 * javax.inject Provider. The constructor and the static create method take the providers in one
 * fixed order and only store them, so no dependency is resolved until get is called. Each get call
 * then asks every stored provider for an instance and passes the results, in that same order, to
 * the view model constructor. The view model therefore receives whatever instances its providers
 * hand out at that moment.
 */
package app.fitness;

import fitbit.usecase.FitbitActiveMinutesUseCase;
import fitbit.usecase.FitbitBodyFatUseCase;
import fitbit.usecase.FitbitBodyWeightUseCase;
import fitbit.usecase.FitbitCyclingKmUseCase;
import fitbit.usecase.FitbitFloorsUseCase;
import fitbit.usecase.FitbitHeartRatesUseCase;
import fitbit.usecase.FitbitRestingHeartRatesUseCase;
import fitbit.FitbitStepsUseCase;
import fitbit.usecase.GetFitbitSleepUseCase;

import app.contest.ContestRepository;
import app.domain.activity.FetchActivityForTrackerUseCase;
import app.domain.activity.ObserveTrackedContestsUseCase;

import contest2.VerifyActivitySourceUseCase;

import tracking.ResetActivityUseCase;

import javax.inject.Provider;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get is declared to return Object and callers must cast the
 * result to FitnessTrackingViewModel.
 */
public final class FitnessScreenFactory implements Provider {
    public final Provider<FitbitActiveMinutesUseCase> garminProvider;
    public final Provider<ObserveTrackedContestsUseCase> goalProvider;
    public final Provider<ResetActivityUseCase> chartProvider;
    public final Provider<FitbitCyclingKmUseCase> dataProvider;
    public final Provider<FetchActivityForTrackerUseCase> pageProvider;
    public final Provider<FitbitFloorsUseCase> connectionProvider;
    public final Provider<GetFitbitSleepUseCase> bundleProvider;
    public final Provider<FitbitHeartRatesUseCase> syncProvider;
    public final Provider<FitbitStepsUseCase> trackerProvider;
    /**
     * Two fields share the ContestRepository type, so the compiler cannot catch them being
     * swapped; this one is the twelfth constructor argument and the twelfth value passed to the
     * view model.
     */
    public final Provider<ContestRepository> fitbitProvider;
    /**
     * The second ContestRepository provider, taken and forwarded as the fifteenth and last
     * argument.
     */
    public final Provider<ContestRepository> garminSourceProvider;
    public final Provider<FitbitBodyWeightUseCase> sourceProvider;
    public final Provider<VerifyActivitySourceUseCase> dailyProvider;
    public final Provider<FitbitBodyFatUseCase> requestProvider;
    public final Provider<FitbitRestingHeartRatesUseCase> repositoryProvider;

    /**
     * Parameter order differs from field declaration order. It matches the argument order of the
     * view model constructor in get, and that is the order to follow when adding or removing a
     * dependency.
     */
    public FitnessScreenFactory(Provider<FitbitRestingHeartRatesUseCase> repositoryProvider, Provider<FitbitStepsUseCase> trackerProvider, Provider<FitbitFloorsUseCase> connectionProvider, Provider<FitbitBodyWeightUseCase> sourceProvider, Provider<FitbitBodyFatUseCase> requestProvider, Provider<GetFitbitSleepUseCase> bundleProvider, Provider<FitbitActiveMinutesUseCase> garminProvider, Provider<ObserveTrackedContestsUseCase> goalProvider, Provider<FitbitCyclingKmUseCase> dataProvider, Provider<FitbitHeartRatesUseCase> syncProvider, Provider<ResetActivityUseCase> chartProvider, Provider<ContestRepository> fitbitProvider, Provider<VerifyActivitySourceUseCase> dailyProvider, Provider<FetchActivityForTrackerUseCase> pageProvider, Provider<ContestRepository> garminSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.connectionProvider = connectionProvider;
        this.sourceProvider = sourceProvider;
        this.requestProvider = requestProvider;
        this.bundleProvider = bundleProvider;
        this.garminProvider = garminProvider;
        this.goalProvider = goalProvider;
        this.dataProvider = dataProvider;
        this.syncProvider = syncProvider;
        this.chartProvider = chartProvider;
        this.fitbitProvider = fitbitProvider;
        this.dailyProvider = dailyProvider;
        this.pageProvider = pageProvider;
        this.garminSourceProvider = garminSourceProvider;
    }

    /**
     * Static entry point that forwards its arguments unchanged and in the same order to the
     * constructor.
     */
    public static FitnessScreenFactory create(Provider<FitbitRestingHeartRatesUseCase> repositoryProvider, Provider<FitbitStepsUseCase> trackerProvider, Provider<FitbitFloorsUseCase> connectionProvider, Provider<FitbitBodyWeightUseCase> sourceProvider, Provider<FitbitBodyFatUseCase> requestProvider, Provider<GetFitbitSleepUseCase> bundleProvider, Provider<FitbitActiveMinutesUseCase> garminProvider, Provider<ObserveTrackedContestsUseCase> goalProvider, Provider<FitbitCyclingKmUseCase> dataProvider, Provider<FitbitHeartRatesUseCase> syncProvider, Provider<ResetActivityUseCase> chartProvider, Provider<ContestRepository> fitbitProvider, Provider<VerifyActivitySourceUseCase> dailyProvider, Provider<FetchActivityForTrackerUseCase> pageProvider, Provider<ContestRepository> garminSourceProvider) {
        return new FitnessScreenFactory(repositoryProvider, trackerProvider, connectionProvider, sourceProvider, requestProvider, bundleProvider, garminProvider, goalProvider, dataProvider, syncProvider, chartProvider, fitbitProvider, dailyProvider, pageProvider, garminSourceProvider);
    }

    @Override
    public Object get() {
        // Each call makes a new view model and calls get on all fifteen providers, left to right,
        // so any provider that builds fresh objects yields fresh ones for each view model.
        return new FitnessTrackingViewModel(this.repositoryProvider.get(), this.trackerProvider.get(), this.connectionProvider.get(), this.sourceProvider.get(), this.requestProvider.get(), this.bundleProvider.get(), this.garminProvider.get(), this.goalProvider.get(), this.dataProvider.get(), this.syncProvider.get(), this.chartProvider.get(), this.fitbitProvider.get(), this.dailyProvider.get(), this.pageProvider.get(), this.garminSourceProvider.get());
    }
}
