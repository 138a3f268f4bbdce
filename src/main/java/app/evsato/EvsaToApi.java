package app.evsato;

import media.MediaItem;

import nt.r_2;

import rt.d_2;

/**
 * Every operation takes its continuation as the last argument and returns Object, not a typed
 * result.
 */
public interface EvsaToApi {
    Object clearCache(d_2<? super r_2> continuation);

    Object deleteContainer(java.lang.String containerId, d_2<? super r_2> continuation);

    Object fetchNextPage(java.lang.String categoryImageUrl, d_2<? super MediaItem> continuation);

    Object refreshFeed(d_2<? super r_2> continuation);

    Object refreshContainer(java.lang.String startSequentialNumberId, d_2<? super r_2> continuation);

    Object resetFeed(d_2<? super r_2> continuation);
}
