/*
 * Declares six suspending operations in their Java form: each takes a Continuation and returns
 * Object, which is either the result or the coroutine suspension marker. fetchNextPage resumes
 * with a MediaItem and the others with Unit.
 */
package app.evsato;

import media.MediaItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface EvsaToApi {
    Object clearCache(Continuation<? super Unit> continuation);

    Object deleteContainer(java.lang.String containerId, Continuation<? super Unit> continuation);

    Object fetchNextPage(java.lang.String categoryImageUrl, Continuation<? super MediaItem> continuation);

    Object refreshFeed(Continuation<? super Unit> continuation);

    Object refreshContainer(java.lang.String startSequentialNumberId, Continuation<? super Unit> continuation);

    Object resetFeed(Continuation<? super Unit> continuation);
}
