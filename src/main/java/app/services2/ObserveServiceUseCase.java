/*
 * Watches one service item by id. buildStream reuses the tree flow of GetServicesUseCase, drops
 * repeated identical trees and hands it with the id to ServiceDetailsStream; findById walks a tree
 * depth-first and returns the first item whose id matches.
 */
package app.services2;

import app.blocks.ServiceItem;
import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ObserveServiceUseCase extends UseCase {
    public final GetServicesUseCase getServicesUseCase;

    public ObserveServiceUseCase(final GetServicesUseCase getServicesUseCase, final AppCoroutineDispatchers appDispatchers) {
        super(appDispatchers);
        Intrinsics.checkNotNullParameter(getServicesUseCase, "getServicesUseCase");
        Intrinsics.checkNotNullParameter(appDispatchers, "appCoroutineDispatchers");
        this.getServicesUseCase = getServicesUseCase;
    }

    @Override
    public Flow buildStream(final Object o) {
        // The input must be the service id string; any other type fails the cast.
        final String serviceId = (String) o;
        // Shares the tree built by GetServicesUseCase rather than building its own, and skips
        // repeated identical trees.
        final Flow services = FlowKt.distinctUntilChanged(getServicesUseCase.buildStream());
        return new ServiceDetailsStream(services, this, serviceId);
    }

    // Depth-first search for the item with the given id among the items and their children.
    public final ServiceItem findById(final String id, final List<ServiceItem> items) {
        // A null or empty list yields null, which also ends each recursive branch.
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (final ServiceItem item : items) {
            // An item is checked before its children, so a match higher in the tree wins over one
            // below it.
            if (Intrinsics.areEqual(item.id, id)) {
                return item;
            }
            // Only non-empty child lists are searched; a null result there lets the loop go on to
            // the next sibling.
            if (item.items != null && !item.items.isEmpty()) {
                final ServiceItem found = findById(id, item.items);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
