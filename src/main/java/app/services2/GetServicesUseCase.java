/*
 * Turns the flat profile and record data from the repository into a tree of service items.
 * buildStream combines the two repository flows and, for each pair, ServicesStreamBuilder picks
 * the top-level items and calls groupItems on each. groupItems collects a node's direct children,
 * wraps neighbouring gender and age selections into one container, sorts by position and recurses,
 * removing claimed items from the shared list as it goes.
 */
package app.services2;

import app.blocks.ContentBlockType;
import app.blocks.ServiceItem;
import app.data.repository.DataRepository;
import app.usecase.UseCase;
import kotlin.collections.CollectionsKt;
import app.coroutines.AppCoroutineDispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GetServicesUseCase extends UseCase {
    public final DataRepository servicesRepository;

    public GetServicesUseCase(final DataRepository servicesRepository, final AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.servicesRepository = servicesRepository;
    }

    @Override
    public Flow buildStream(final Object o) {
        // The input is unused; the stream depends only on repository data.
        final Void input = (Void) o;
        return buildStream();
    }

    public Flow buildStream() {
        // distinctUntilChanged on each source keeps identical repeated emissions from rebuilding
        // the tree; combine re-runs the builder whenever either source emits.
        return FlowKt.combine(FlowKt.distinctUntilChanged(servicesRepository.observeProfile()), FlowKt.distinctUntilChanged(servicesRepository.observeRecords()), new ServicesStreamBuilder(this, null));
    }

    // Builds the subtree of the item from the flat list; items taken into the subtree are removed from the list.
    public final ServiceItem groupItems(final ServiceItem serviceItem, final List<ServiceItem> list) {
        // Direct children are those whose parentId equals this item's id, kept in list order.
        final ArrayList<ServiceItem> children = new ArrayList<>();
        for (final ServiceItem next : list) {
            if (Intrinsics.areEqual(next.parentId, serviceItem.id)) {
                children.add(next);
            }
        }

        final List<ServiceItem> merged = new ArrayList<>();
        int index = 0;
        for (final ServiceItem child : children) {
            final int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used as a list index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Items that are neither gender nor age selections pass through unchanged.
            if (child.typeId != ContentBlockType.SELECT_LIST_GENDER.getTypeId() && child.typeId != ContentBlockType.SELECT_LIST_AGE.getTypeId()) {
                merged.add(child);
            } else {
                // Neighbours are looked up by index; getOrNull yields null at either end instead
                // of throwing.
                final ServiceItem following = (ServiceItem) CollectionsKt.getOrNull(children, nextIndex);
                final ServiceItem preceding = (ServiceItem) CollectionsKt.getOrNull(children, index - 1);
                final Integer followingType = following != null ? following.typeId : null;
                // Example: children [gender A, age B, text C] gives a container for A and B with
                // id A.id + B.id at A's position, skips B because its predecessor is a selection,
                // and keeps C.
                if (followingType != null && (followingType == ContentBlockType.SELECT_LIST_AGE.getTypeId() || followingType == ContentBlockType.SELECT_LIST_GENDER.getTypeId())) {
                    // A gender or age selection followed by another one is wrapped together with it in a container
                    merged.add(new ServiceItem(child.id + following.id, child.parentId, null, child.position, "", ContentBlockType.CONTAINER.getTypeId(), null, null, null, CollectionsKt.listOf(new ServiceItem[]{child, following})));
                } else if (!(preceding != null && (preceding.typeId == ContentBlockType.SELECT_LIST_AGE.getTypeId() || preceding.typeId == ContentBlockType.SELECT_LIST_GENDER.getTypeId()))) {
                    // Left out when it is already wrapped together with the preceding selection
                    merged.add(child);
                }
            }
            index = nextIndex;
        }

        CollectionsKt.sortedWith(children, new ChildPositionComparator<>());

        // merged, containers included, is sorted by position into a mutable list.
        final List sortedMerged = CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.sortedWith(merged, new ItemPositionComparator<>()));

        // With no children the item is returned as it is, which ends the recursion.
        if (sortedMerged.isEmpty()) {
            return serviceItem;
        }
        // Removes the merged children from the shared list so later calls on the same list do not
        // attach them again.
        list.removeAll(sortedMerged);
        final ArrayList<ServiceItem> groupedChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedMerged, 10));

        for (final Object next : sortedMerged) {
            // Each merged child builds its own subtree from the same shrinking list; a container's
            // children are looked up by its concatenated id.
            groupedChildren.add(groupItems((ServiceItem) next, list));
        }
        // Rebuilds the item with every original field and the grouped, position-sorted children.
        return new ServiceItem(serviceItem.id, serviceItem.parentId, serviceItem.imageBundleName, serviceItem.position, serviceItem.text, serviceItem.typeId, serviceItem.value, serviceItem.backColor, serviceItem.imageMediaItem, groupedChildren);
    }
}
