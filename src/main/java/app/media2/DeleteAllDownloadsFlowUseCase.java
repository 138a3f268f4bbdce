/*
 * Exposes the shared loading flag as this use case's stream; buildStream ignores its params.
 */
package app.media2;

import app.evsato.LoadingFlagHolder;
import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class DeleteAllDownloadsFlowUseCase extends UseCase {
    public DeleteAllDownloadsFlowUseCase(AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
    }

    @Override // app.usecase.UseCase
    public Flow buildStream(Object params) {
        LoadingFlagHolder loadingFlagHolder = LoadingFlagHolder.INSTANCE;
        // Returns the single static loadingFlag flow itself, so every caller of buildStream
        // observes the same stream.
        return LoadingFlagHolder.loadingFlag;
    }
}
