/*
 * Streams the offer categories after filtering their groups. buildStream combines the repository's
 * services stream with two state flows: the flag held in filterEnabled and the variant list held
 * in categories. Each combined triple goes to OfferCategoriesStream, which calls filterOffers on
 * every category's groups to keep the matching groups sorted by position.
 */
package domain.offers.usecase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.coroutines.AppCoroutineDispatchers;
import app.offer.ExecutionType;
import app.offer.OfferGroup;
import app.offer.Variant;
import app.services.repository.ServicesRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GetOfferCategoriesUseCase extends UseCase {

    public final ServicesRepository offersRepository;
    /**
     * Starts false; every new value re-runs the combine and reaches filterOffers as
     * shouldFilterAvailableOffers.
     */
    public final MutableStateFlow<Boolean> filterEnabled;
    /**
     * Selected variants, initially empty, which OfferCategoriesStream turns into an execution type
     * for filterOffers.
     */
    public final MutableStateFlow<List<Variant>> categories;

    public GetOfferCategoriesUseCase(
            ServicesRepository offerRepository,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.offersRepository = offerRepository;
        this.filterEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.categories = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * A null executionType accepts groups of every type; otherwise a group passes if its id is the
     * requested type's or the combined on-site-and-online type's. Example: ONLINE keeps online and
     * combined groups and drops on-site-only ones. The favorite check applies on top when the flag
     * is set.
     */
    public static final List filterOffers(
            GetOfferCategoriesUseCase useCase, List offers, ExecutionType executionType,
            boolean shouldFilterAvailableOffers
    ) {
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = offers.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            OfferGroup group = (OfferGroup) item;
            // keeps groups of the requested execution type (or both types) and, when asked, only those with favorites
            boolean matches = (executionType == null
                    || group.executionTypeId == ExecutionType.EXECUTION_TYPE_ON_SITE_AND_ONLINE.getId()
                    || group.executionTypeId == executionType.getId())
                    && (!shouldFilterAvailableOffers || group.favoriteCount > 0);
            if (matches) {
                filtered.add(item);
            }
        }

        return kotlin.collections.CollectionsKt.sortedWith(filtered, new OfferComparator<>());
    }

    @Override
    public kotlinx.coroutines.flow.Flow buildStream(Object parameters) {
        // The repository stream and the combined output both pass distinctUntilChanged, so equal
        // repeated emissions are not re-emitted. combine emits only once each of the three sources
        // has a value, which the two state flows have from the start.
        return FlowKt.distinctUntilChanged(
                FlowKt.combine(FlowKt.distinctUntilChanged(this.offersRepository.observeServices()), this.filterEnabled, this.categories, new OfferCategoriesStream(this, null))
        );
    }
}
