/*
 * Plugs a keyed repository load into RefreshUseCase, which receives the timestamp store and a
 * one-hour interval. refreshData loads the entry named by the string parameter. loadTimestamp
 * returns a string key built from this class name and that same parameter, giving one key per
 * parameter value.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import repository.ItemRepository;

public final class FeedCacheFreshness extends RefreshUseCase<String> {

    public final ItemRepository feedRepository;

    public final SyncTimestampStore timestampProvider;

    public FeedCacheFreshness(ItemRepository feedRepository, SyncTimestampStore timestampProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Refreshes at most once per hour (3600000 ms).
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.feedRepository = feedRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<String> refreshParams, Continuation<? super Unit> continuation) {
        ItemRepository itemRepository = this.feedRepository;
        Object params = refreshParams.params;
        // A null parameter throws here, before any load starts.
        Intrinsics.checkNotNull(params);
        Object loadByKey = itemRepository.loadByKey((String) params, (Continuation) continuation);
        return loadByKey == CoroutineSingletons.COROUTINE_SUSPENDED ? loadByKey : Unit.INSTANCE;
    }

    @Override
    public Object loadTimestamp(RefreshUseCase.RefreshParams<String> refreshParams, Continuation<? super String> continuation) {
        // Example: parameter "abc" gives the fully qualified class name followed directly by
        // "abc", with no separator. The prefix is fixed, so each distinct parameter yields a
        // distinct key; a null parameter appends "null".
        return FeedCacheFreshness.class.getName() + (String) refreshParams.params;
    }
}
