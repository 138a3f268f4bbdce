/*
 * Downloads an image by id through the reward RemoteDataSource as a one-shot use case, returning
 * whatever downloadImage resolves to.
 */
package app.reward5;

import app.usecase.SingleUseCase;
import app.coroutines.AppCoroutineDispatchers;
import data.source.RemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class RewardRemoteUseCase extends SingleUseCase {
    public final RemoteDataSource rewardRemote;

    public RewardRemoteUseCase(RemoteDataSource rewardRemote, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(rewardRemote, "rewardRemote");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.rewardRemote = rewardRemote;
    }

    @Override // app.usecase.SingleUseCase
    public Object execute(Object params, Continuation continuation) {
        // params must be a String id: another type fails the cast with ClassCastException, and
        // null fails checkNotNull before any remote call.
        String id = (String) params;
        Intrinsics.checkNotNull(id);
        return this.rewardRemote.downloadImage(id, continuation);
    }
}
