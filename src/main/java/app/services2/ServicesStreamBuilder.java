/*
 * Runs as the combine step of GetServicesUseCase.buildStream: given the latest service data and
 * item list, it builds the grouped item tree. Each invoke makes a fresh instance holding the two
 * inputs in L$0 and L$1 and runs invokeSuspend at once, which never suspends. Top-level items are
 * those whose parent is the service data's id; each is grouped by GetServicesUseCase.groupItems
 * against one shared mutable copy of the list.
 */
package app.services2;

import app.blocks.ServiceData;
import app.blocks.ServiceItem;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.example.app.domain.services.usecase.GetServicesUseCase$buildStream$1", f = "GetServicesUseCase.kt", l = {}, m = "invokeSuspend")
public final class ServicesStreamBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The use case whose groupItems does the recursive grouping.
    public final GetServicesUseCase f$0;
    // The latest service data, stored by invoke before invokeSuspend reads it.
    public Object L$0;
    // The latest flat item list, stored alongside L$0.
    public Object L$1;


    public ServicesStreamBuilder(final GetServicesUseCase getServicesUseCase, final Continuation<? super ServicesStreamBuilder> continuation) {
        super(3, (Continuation) continuation);
        this.f$0 = getServicesUseCase;
    }

    @Override
    public Object invoke(final Object v1, final Object v2, final Object obj) {
        final ServiceData serviceData = (ServiceData) v1;
        final List serviceItems = (List) v2;
        final Continuation completion = (Continuation) obj;
        // A new instance per call keeps concurrent combinations from sharing L$0 and L$1.
        final ServicesStreamBuilder builder = new ServicesStreamBuilder(this.f$0, completion);
        builder.L$0 = serviceData;
        builder.L$1 = serviceItems;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows if the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        final ServiceData serviceData = (ServiceData) this.L$0;
        final List serviceItems = (List) this.L$1;
        // Without service data there is no root to group under, so null is emitted.
        if (serviceData == null) {
            return null;
        }
        // Top-level items are the ones whose parent is the service data's root
        final ArrayList topLevel = new ArrayList<>();
        for (final Object next : serviceItems) {
            if (Intrinsics.areEqual(((ServiceItem) next).parentId, serviceData.id)) {
                topLevel.add(next);
            }
        }
        // One mutable copy is shared by all groupItems calls, so items claimed under one top-level
        // item are no longer in it for the next.
        final List remaining = CollectionsKt.toMutableList((java.util.Collection) serviceItems);
        final GetServicesUseCase getServicesUseCase = f$0;
        // Sized to the number of top-level items.
        final Collection grouped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topLevel, 10));
        for (final Object next : topLevel) {
            grouped.add(getServicesUseCase.groupItems((ServiceItem) next, remaining));
        }
        // Hands ServiceData.copy the original data and the grouped top-level items sorted by
        // position, with the other arguments and the final int passed as they stand.
        return ServiceData.copy(serviceData, null, null, null, CollectionsKt.sortedWith(grouped, new PositionComparator<>()), 0, null, 0, null, null, 503);
    }
}
