/*
 * Builds one of three object types on demand, chosen by the kind passed at construction: kind 0 an
 * ActivityRepositoryImpl, kind 1 a use case built from three SimpleDateFormat instances, a
 * DateFormatHelper, a TrackerCache, a ContestRepository and dispatchers, and any other kind a
 * TakePartInGoalUseCase. The seven providers m0 to m6 are mapped by position to each target's
 * constructor arguments, so their order must match the kind. Each get call resolves the
 * dependencies and builds a new instance.
 */
package activity2;

import achievements.SaveTaskCompletionDataUseCase;
import app.contest.ContestRepository;
import app.contest.TrackingSettingsProvider;
import app.datetime.DateFormatHelper;
import app.error.ExceptionHandler;
import app.goal.usecase.MarkGoalAsAchievedUseCase;
import app.goal.usecase.RefreshGoalParticipationsUseCase;
import app.goal.usecase.TakePartInGoalUseCase;
import app.sync.store.SyncStore;
import contestdata.ContestLocalDataSource;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.coroutines.AppCoroutineDispatchers;
import fitbit.usecase.FitbitCyclingKmUseCase;
import remote.api.RemoteProfileSource;
import app.tracking.cache.TrackerCache;
import tracking.TrackingDataSource;

import java.text.SimpleDateFormat;
import java.util.Map;

public final class ServiceProvider implements Provider {
    public final int kind;
    public final Provider m0;
    public final Provider m1;
    public final Provider m2;
    public final Provider m3;
    public final Provider m4;
    public final Provider m5;
    public final Provider m6;

    public static ServiceProvider create(Provider m0, Provider m1, Provider m2, Provider m3, Provider m4, Provider m5, Provider m6) {
        // The create factory fixes kind 1 and createAlternate fixes kind 2; kind 0 is reachable
        // only through the public constructor.
        return new ServiceProvider(m0, m1, m2, m3, m4, m5, m6, 1);
    }

    public static ServiceProvider createAlternate(Provider m0, Provider m1, Provider m2, Provider m3, Provider m4, Provider m5, Provider m6) {
        return new ServiceProvider(m0, m1, m2, m3, m4, m5, m6, 2);
    }

    public ServiceProvider(Provider m0, Provider m1, Provider m2, Provider m3, Provider m4, Provider m5, Provider m6, int kind) {
        this.kind = kind;
        this.m0 = m0;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
        this.m6 = m6;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // m0 is not resolved here but wrapped with DoubleCheck.provider, so the repository
                // receives a provider that creates its dependency on first get and returns that
                // same instance afterwards; the other six are resolved now.
                return new ActivityRepositoryImpl(DoubleCheck.provider(this.m0), (TrackerCache) this.m1.get(), (Map) this.m2.get(), (TrackingSettingsProvider) this.m3.get(), (TrackingDataSource) this.m4.get(), (RemoteProfileSource) this.m5.get(), (ExceptionHandler) this.m6.get());
            case 1:
                return new FitbitCyclingKmUseCase((SimpleDateFormat) this.m0.get(), (SimpleDateFormat) this.m1.get(), (SimpleDateFormat) this.m2.get(), (DateFormatHelper) this.m3.get(), (TrackerCache) this.m4.get(), (ContestRepository) this.m5.get(), (AppCoroutineDispatchers) this.m6.get());
            // Kind 2 and any unknown kind fall through to here, so a wrong kind builds a goal use
            // case instead of failing.
            default:
                return new TakePartInGoalUseCase((AppCoroutineDispatchers) this.m0.get(), (ContestLocalDataSource) this.m1.get(), (contestdata.ContestRepository) this.m2.get(), (MarkGoalAsAchievedUseCase) this.m3.get(), (SyncStore) this.m4.get(), (SaveTaskCompletionDataUseCase) this.m5.get(), (RefreshGoalParticipationsUseCase) this.m6.get());
        }
    }
}
