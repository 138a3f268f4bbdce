package contestsync;

import javax.inject.Provider;

/**
 * The provider of ContestSyncWorker's workload, read by ContestSyncWorkerFactory on each create
 * call (Dagger's generated holder of an assisted factory's other dependencies).
 */
public final class ContestSyncDependencies {
    public final Provider<?> syncAllContestActivitiesWorkloadProvider;

    public ContestSyncDependencies(Provider<?> syncAllContestActivitiesWorkloadProvider) {
        this.syncAllContestActivitiesWorkloadProvider = syncAllContestActivitiesWorkloadProvider;
    }
}
