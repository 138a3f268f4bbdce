package analyticssync;

import javax.inject.Provider;

/**
 * The providers of AnalyticsSyncWorker's use cases, read by AnalyticsSyncWorkerFactory on each
 * create call (Dagger's generated holder of an assisted factory's other dependencies).
 */
public final class AnalyticsSyncDependencies {
    public final Provider<?> synchroniseAnalyticsActionProvider;
    public final Provider<?> traceUseCaseProvider;

    public AnalyticsSyncDependencies(Provider<?> synchroniseAnalyticsActionProvider, Provider<?> traceUseCaseProvider) {
        this.synchroniseAnalyticsActionProvider = synchroniseAnalyticsActionProvider;
        this.traceUseCaseProvider = traceUseCaseProvider;
    }
}
