/*
 * Runs a periodic refresh of checkup data by clearing the participants held by the data source.
 * The base RefreshUseCase receives the timestamp store and a sixty-minute interval. This class
 * supplies the key through loadTimestamp and the work through refreshData, and both overrides
 * ignore their refreshParams.
 */
package app.checkup.usecase;

import java.util.concurrent.TimeUnit;

import app.challenges.data.ParticipantDataSource;
import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckupRefreshTask extends RefreshUseCase<Void> {

    public final ParticipantDataSource checkupRepository;
    public final SyncTimestampStore timestampProvider;

    public CheckupRefreshTask(ParticipantDataSource checkupRepository,
                              SyncTimestampStore syncTimestampStore,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(
            syncTimestampStore,
            TimeUnit.MINUTES.toMillis(60),
            appCoroutineDispatchers
        );
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(syncTimestampStore, "timestampProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "coroutineDispatchers");
        this.checkupRepository = checkupRepository;
        this.timestampProvider = syncTimestampStore;
    }

    @Override // app.refresh.RefreshUseCase
    public Object loadTimestamp(RefreshUseCase.RefreshParams<Void> refreshParams,
                                Continuation<? super String> continuation) {
        // Returns the fully qualified class name at once without suspending, so every instance
        // yields the same string.
        return CheckupRefreshTask.class.getName();
    }

    @Override // app.refresh.RefreshUseCase
    public Object refreshData(RefreshUseCase.RefreshParams<Void> refreshParams,
                              Continuation<? super Unit> continuation) {
        Object clearParticipants = checkupRepository.clearParticipants(continuation);
        // Returning the suspended marker lets the caller resume once clearing finishes; any other
        // returned value is replaced by Unit.
        if (clearParticipants == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clearParticipants;
        }
        return Unit.INSTANCE;
    }
}
