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

import dependencies.DependencyProvider;
import factories.Provider;

/**
 * Builds a FitnessTrackingViewModel from fifteen injected providers. The field names do not follow
 * the types they hold (for example, garminProvider supplies FitbitActiveMinutesUseCase), so match
 * dependencies by type and parameter position.
 */
public final class FitnessScreenFactory implements Provider {
    public final DependencyProvider<FitbitActiveMinutesUseCase> garminProvider;
    public final DependencyProvider<ObserveTrackedContestsUseCase> goalProvider;
    public final DependencyProvider<ResetActivityUseCase> chartProvider;
    public final DependencyProvider<FitbitCyclingKmUseCase> dataProvider;
    public final DependencyProvider<FetchActivityForTrackerUseCase> pageProvider;
    public final DependencyProvider<FitbitFloorsUseCase> connectionProvider;
    public final DependencyProvider<GetFitbitSleepUseCase> bundleProvider;
    public final DependencyProvider<FitbitHeartRatesUseCase> syncProvider;
    public final DependencyProvider<FitbitStepsUseCase> trackerProvider;
    /**
     * fitbitProvider and garminSourceProvider have the same type, so swapping them still compiles.
     * Only their positions, 12th and 15th, tell them apart.
     */
    public final DependencyProvider<ContestRepository> fitbitProvider;
    public final DependencyProvider<ContestRepository> garminSourceProvider;
    public final DependencyProvider<FitbitBodyWeightUseCase> sourceProvider;
    public final DependencyProvider<VerifyActivitySourceUseCase> dailyProvider;
    public final DependencyProvider<FitbitBodyFatUseCase> requestProvider;
    public final DependencyProvider<FitbitRestingHeartRatesUseCase> repositoryProvider;

    /**
     * The parameter order differs from the field order. Both create and get() pass values in this
     * parameter order.
     */
    public FitnessScreenFactory(DependencyProvider<FitbitRestingHeartRatesUseCase> repositoryProvider, DependencyProvider<FitbitStepsUseCase> trackerProvider, DependencyProvider<FitbitFloorsUseCase> connectionProvider, DependencyProvider<FitbitBodyWeightUseCase> sourceProvider, DependencyProvider<FitbitBodyFatUseCase> requestProvider, DependencyProvider<GetFitbitSleepUseCase> bundleProvider, DependencyProvider<FitbitActiveMinutesUseCase> garminProvider, DependencyProvider<ObserveTrackedContestsUseCase> goalProvider, DependencyProvider<FitbitCyclingKmUseCase> dataProvider, DependencyProvider<FitbitHeartRatesUseCase> syncProvider, DependencyProvider<ResetActivityUseCase> chartProvider, DependencyProvider<ContestRepository> fitbitProvider, DependencyProvider<VerifyActivitySourceUseCase> dailyProvider, DependencyProvider<FetchActivityForTrackerUseCase> pageProvider, DependencyProvider<ContestRepository> garminSourceProvider) {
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
     * Must keep the constructor's parameter order exactly. The compiler catches a swap between
     * differently typed providers, but not between the two ContestRepository ones.
     */
    public static FitnessScreenFactory create(DependencyProvider<FitbitRestingHeartRatesUseCase> repositoryProvider, DependencyProvider<FitbitStepsUseCase> trackerProvider, DependencyProvider<FitbitFloorsUseCase> connectionProvider, DependencyProvider<FitbitBodyWeightUseCase> sourceProvider, DependencyProvider<FitbitBodyFatUseCase> requestProvider, DependencyProvider<GetFitbitSleepUseCase> bundleProvider, DependencyProvider<FitbitActiveMinutesUseCase> garminProvider, DependencyProvider<ObserveTrackedContestsUseCase> goalProvider, DependencyProvider<FitbitCyclingKmUseCase> dataProvider, DependencyProvider<FitbitHeartRatesUseCase> syncProvider, DependencyProvider<ResetActivityUseCase> chartProvider, DependencyProvider<ContestRepository> fitbitProvider, DependencyProvider<VerifyActivitySourceUseCase> dailyProvider, DependencyProvider<FetchActivityForTrackerUseCase> pageProvider, DependencyProvider<ContestRepository> garminSourceProvider) {
        return new FitnessScreenFactory(repositoryProvider, trackerProvider, connectionProvider, sourceProvider, requestProvider, bundleProvider, garminProvider, goalProvider, dataProvider, syncProvider, chartProvider, fitbitProvider, dailyProvider, pageProvider, garminSourceProvider);
    }

    /**
     * Each call resolves all fifteen providers and builds a new view model. The argument order
     * must match FitnessTrackingViewModel's constructor.
     */
    @Override
    public Object get() {
        return new FitnessTrackingViewModel(this.repositoryProvider.get(), this.trackerProvider.get(), this.connectionProvider.get(), this.sourceProvider.get(), this.requestProvider.get(), this.bundleProvider.get(), this.garminProvider.get(), this.goalProvider.get(), this.dataProvider.get(), this.syncProvider.get(), this.chartProvider.get(), this.fitbitProvider.get(), this.dailyProvider.get(), this.pageProvider.get(), this.garminSourceProvider.get());
    }
}
