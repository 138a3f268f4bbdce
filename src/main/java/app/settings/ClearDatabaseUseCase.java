/*
 * Runs a clearing coroutine, built with this use case, on the io dispatcher, and reports only
 * completion, never that coroutine's own result.
 */
package app.settings;

import app.media.SuspendResultFetcher;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AppCoroutineDispatchers;

public final class ClearDatabaseUseCase extends CompletableUseCase {

    /**
     * Kept here as well as in the superclass because execute reads its io dispatcher directly.
     */
    public final AppCoroutineDispatchers appCoroutineDispatchers;
    public final SuspendResultFetcher databaseManager;

    public ClearDatabaseUseCase(SuspendResultFetcher databaseManager,
                                AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(databaseManager, "databaseManager");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.databaseManager = databaseManager;
        this.appCoroutineDispatchers = appCoroutineDispatchers;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // Runs the clearing coroutine on the io dispatcher
        Object obj = BuildersKt.withContext(this.appCoroutineDispatchers.io, (scope, cont) -> new ClearAllTablesCoroutine(this).invoke(cont), continuation);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends too; any value
        // that came back at once is replaced by Unit.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}
