/*
 * Suspend lambda that combine calls with the latest tracking item list and search query to produce
 * the filtered list. Each invoke creates a fresh instance, stores the list and the query in L$0
 * and L$1, and runs invokeSuspend right away, which has no suspension points. The result keeps
 * only Android items without connections whose capabilities include the query, sorted by category
 * and then by name.
 */
package app.tracking.usecase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.tracking.Capability;
import app.tracking.TrackingItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldario.veldario.domain.tracking.usecase.ObserveFilteredTrackingItemsUseCase$buildStream$1", f = "ObserveFilteredTrackingItemsUseCase.kt", l = {}, m = "invokeSuspend")
public final class FilterTrackingItemsLambda extends SuspendLambda implements Function3<List<? extends TrackingItem>, String, Continuation<? super List<? extends TrackingItem>>, Object> {
    // Argument slots filled by invoke: L$0 holds the item list and L$1 holds the query.
    public Object L$0;
    public Object L$1;

    public FilterTrackingItemsLambda(Continuation<? super FilterTrackingItemsLambda> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public Object invoke(List<? extends TrackingItem> items, String query, Continuation<? super List<? extends TrackingItem>> continuation) {
        // A fresh instance per call keeps concurrent combine emissions from sharing argument
        // slots.
        FilterTrackingItemsLambda filterTrackingItemsLambda = new FilterTrackingItemsLambda((Continuation) continuation);
        filterTrackingItemsLambda.L$0 = items;
        filterTrackingItemsLambda.L$1 = query;
        return filterTrackingItemsLambda.invokeSuspend(Unit.INSTANCE);
    }

    // Keeps items with osTypeId 1 and no tracker connections whose capabilities match the query
    // (any capability when the query is empty), sorted by category and then name.
    @Override
    public final Object invokeSuspend(Object result) {
        Object item;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit, so this
        // never throws on that path.
        ResultKt.throwOnFailure(result);
        Iterable items = (List) this.L$0;
        CharSequence query = (String) this.L$1;
        Collection filtered = new ArrayList();
        Iterator iterator = items.iterator();
        while (true) {
            boolean matchesQuery;
            if (!iterator.hasNext()) {
                break;
            }
            item = iterator.next();
            TrackingItem trackingItem = (TrackingItem) item;
            // Only items whose osTypeId is 1 pass.
            boolean showForAndroid = trackingItem.osTypeId == 1;
            boolean hasNoConnections = trackingItem.trackerConnections.isEmpty();
            if (query.length() != 0) {
                Iterable capabilities = trackingItem.capabilities;
                boolean any = false;
                // Skips iteration for an empty collection; with a non-empty query and no
                // capabilities, matchesQuery stays false and the item is dropped.
                if (!(capabilities instanceof Collection) || !((Collection) capabilities).isEmpty()) {
                    Iterator capabilityIterator = capabilities.iterator();
                    while (capabilityIterator.hasNext()) {
                        // Exact, case-sensitive match of a capability name against the whole
                        // query; e.g. the query "Steps" keeps an item with a capability named
                        // "Steps" but not one named "steps".
                        if (Intrinsics.areEqual(((Capability) capabilityIterator.next()).name, (Object) query)) {
                            any = true;
                            break;
                        }
                    }
                }
                matchesQuery = any;
            } else {
                matchesQuery = true;
            }
            if (showForAndroid && hasNoConnections && matchesQuery) {
                filtered.add(item);
            }
        }
        // Sorts on category and then on name, using Kotlin's compareBy on the two selectors, where
        // a null key sorts before any non-null key; the result is a new list, and the input is
        // left unchanged.
        return CollectionsKt.sortedWith(filtered, ComparisonsKt.compareBy(TrackingItemCategorySelector.INSTANCE, TrackingItemNameSelector.INSTANCE));
    }
}
