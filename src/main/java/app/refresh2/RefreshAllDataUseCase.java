/*
 * Gathers the collaborators for a full data refresh. When executed, it runs AppRefreshAsync inside
 * a new coroutine scope, passing it the class name and this instance. The scope makes execute
 * finish only after every coroutine launched in it has completed. A failure in any of them cancels
 * the rest and is rethrown to the caller.
 */
package app.refresh2;

import app.checkup2.SyncCheckupsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.error.ExceptionHandler;
import app.explanations2.RefreshExplanationsUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.media2.DownloadsCleanupTask;
import app.sync.store.FirebaseMessagingServiceManager;
import app.participant.ParticipantLogUseCase;
import app.reward2.RefreshRewardsAction;
import app.tracking.usecase.RefreshTrackingItemUseCase;
import app.usecase.CompletableUseCase;
import app.workout.Session2;

public final class RefreshAllDataUseCase extends CompletableUseCase {

    public final ParticipantLogUseCase refreshParticipantUseCase;

    public final DownloadsCleanupTask refreshAllMetaDataUseCase;

    public final RefreshExplanationsUseCase refreshExplanationsUseCase;

    public final SyncCheckupsUseCase syncHealthProfilesUseCase;

    public final RefreshRewardsAction refreshDalneRoInformationUseCase;

    public final RefreshTrackingItemUseCase refreshTrackerUseCase;

    public final Session2 languageManager;

    public final FirebaseMessagingServiceManager firebaseMessagingServiceManager;

    public final ExceptionHandler errorTracker;

    /**
     * Every collaborator is required; a null argument throws, naming that parameter, before any
     * field is set.
     */
    public RefreshAllDataUseCase(ParticipantLogUseCase refreshParticipantUseCase, DownloadsCleanupTask refreshAllMetaDataUseCase, RefreshExplanationsUseCase refreshExplanationsUseCase, SyncCheckupsUseCase syncHealthProfilesUseCase, RefreshRewardsAction refreshDalneRoInformationUseCase, RefreshTrackingItemUseCase refreshTrackerUseCase, Session2 languageManager, FirebaseMessagingServiceManager firebaseMessagingServiceManager, ExceptionHandler errorTracker, AppCoroutineDispatchers dispatcher) {
        // The dispatcher goes to the superclass. The other collaborators are stored in public
        // fields, which AppRefreshAsync can read through the instance it is given.
        super(dispatcher);
        Intrinsics.checkNotNullParameter(refreshParticipantUseCase, "refreshParticipantUseCase");
        Intrinsics.checkNotNullParameter(refreshAllMetaDataUseCase, "refreshAllMetaDataUseCase");
        Intrinsics.checkNotNullParameter(refreshExplanationsUseCase, "refreshExplanationsUseCase");
        Intrinsics.checkNotNullParameter(syncHealthProfilesUseCase, "syncHealthProfilesUseCase");
        Intrinsics.checkNotNullParameter(refreshDalneRoInformationUseCase, "refreshDalneRoInformationUseCase");
        Intrinsics.checkNotNullParameter(refreshTrackerUseCase, "refreshTrackerUseCase");
        Intrinsics.checkNotNullParameter(languageManager, "languageManager");
        Intrinsics.checkNotNullParameter(firebaseMessagingServiceManager, "firebaseMessagingServiceManager");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.refreshParticipantUseCase = refreshParticipantUseCase;
        this.refreshAllMetaDataUseCase = refreshAllMetaDataUseCase;
        this.refreshExplanationsUseCase = refreshExplanationsUseCase;
        this.syncHealthProfilesUseCase = syncHealthProfilesUseCase;
        this.refreshDalneRoInformationUseCase = refreshDalneRoInformationUseCase;
        this.refreshTrackerUseCase = refreshTrackerUseCase;
        this.languageManager = languageManager;
        this.firebaseMessagingServiceManager = firebaseMessagingServiceManager;
        this.errorTracker = errorTracker;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // The fully qualified class name is handed to AppRefreshAsync alongside this instance.
        String name = RefreshAllDataUseCase.class.getName();
        // coroutineScope returns only after the block and every coroutine launched in its scope
        // have finished. If any of them fails, the rest are cancelled and the exception propagates
        // out of execute.
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((scope, cont) -> new AppRefreshAsync(name, this).execute(scope, cont), continuation);
        // The suspension marker must be passed up so the caller suspends too; any value the scope
        // produces is discarded for Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
