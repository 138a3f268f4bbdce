/*
 * Performs the media sync by clearing the cache of the injected EvsaToApi.
 */
package media.sync;

import app.evsato.EvsaToApi;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemSyncerImpl implements MediaItemSyncer {
    public final EvsaToApi mediaItemRepository;

    public MediaItemSyncerImpl(EvsaToApi mediaItemRepository) {
        Intrinsics.checkNotNullParameter(mediaItemRepository, "mediaItemRepository");
        this.mediaItemRepository = mediaItemRepository;
    }

    /**
     * Returns the COROUTINE_SUSPENDED marker when clearCache suspends; otherwise it discards
     * clearCache's result and returns Unit.
     */
    @Override
    public Object sync(Continuation<? super Unit> continuation) {
        Object result = mediaItemRepository.clearCache(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
