/*
 * Recomputes the visible category list each time the combine in GetOfferCategoriesUseCase emits.
 * It receives the category list, the available-only flag and the selected variants, and filters
 * each category's groups through filterOffers. It then drops categories left empty and sorts the
 * rest by position.
 */
package domain.offers.usecase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.offer.ExecutionType;
import app.offer.OfferCategory;
import app.offer.Variant;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.offers.usecase.GetOfferCategoriesUseCase$buildStream$1", f = "GetOfferCategoriesUseCase.kt", l = {}, m = "invokeSuspend")
public final class OfferCategoriesStream extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    // These three fields hold the combined values, set by invoke on a fresh instance.
    public Object offers;
    public boolean filterAvailable;
    public Object filters;
    public final GetOfferCategoriesUseCase useCase;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Iterable offers = (List) this.offers;
        boolean filterAvailable = this.filterAvailable;
        List filters = (List) this.filters;
        ArrayList list;
        // With no variant selected, filterOffers gets a null execution type, so groups of every
        // type stay.
        if (filters.isEmpty()) {
            GetOfferCategoriesUseCase useCase = this.useCase;
            // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the
            // iterable's size isn't known.
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(offers, 10));
            for (OfferCategory category : (Iterable<OfferCategory>) offers) {
                // Mask 62 marks the five arguments after groups as defaulted, so only groups is
                // replaced and the other values are kept from the category.
                list.add(OfferCategory.copy$default(
                        category, GetOfferCategoriesUseCase.filterOffers(useCase, category.groups, null, filterAvailable),
                        null, null, 0, null, 0, 62
                ));
            }
        } else {
            // Selecting both OnSite and Online maps to the combined type; otherwise Online alone
            // gives ONLINE, and any other non-empty selection falls back to ON_SITE. Example:
            // [Online] gives ONLINE, and [OnSite] gives ON_SITE.
            ExecutionType executionType = filters.contains(Variant.OnSite.INSTANCE) && filters.contains(Variant.Online.INSTANCE)
                    ? ExecutionType.EXECUTION_TYPE_ON_SITE_AND_ONLINE
                    : filters.contains(Variant.Online.INSTANCE) ? ExecutionType.EXECUTION_TYPE_ONLINE : ExecutionType.EXECUTION_TYPE_ON_SITE;
            GetOfferCategoriesUseCase useCase = this.useCase;
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(offers, 10));
            for (OfferCategory category : (Iterable<OfferCategory>) offers) {
                list.add(OfferCategory.copy$default(
                        category, GetOfferCategoriesUseCase.filterOffers(useCase, category.groups, executionType, filterAvailable),
                        null, null, 0, null, 0, 62
                ));
            }
        }

        // categories left without any group are dropped
        Collection collection = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object category = iterator.next();
            if (!((OfferCategory) category).groups.isEmpty()) {
                collection.add(category);
            }
        }

        // Sorting runs after empty categories are removed; groups inside each category are already
        // ordered by filterOffers.
        return kotlin.collections.CollectionsKt.sortedWith(collection, new CategoryComparator<>());
    }

    @Override
    public Object invoke(Object offers, Object filterAvailable, Object filters, Object continuation) {
        List offerList = (List) offers;
        boolean filterAvailableValue = (Boolean) filterAvailable;
        List filterList = (List) filters;
        kotlin.coroutines.Continuation stateContinuation = (kotlin.coroutines.Continuation) continuation;
        OfferCategoriesStream stream = new OfferCategoriesStream(useCase, stateContinuation);
        stream.offers = offerList;
        stream.filterAvailable = filterAvailableValue;
        stream.filters = filterList;
        return stream.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Arity 4 covers the three combined values plus the continuation; useCase is kept for the
    // filterOffers calls.
    public OfferCategoriesStream(GetOfferCategoriesUseCase useCase, kotlin.coroutines.Continuation<? super OfferCategoriesStream> continuation) {
        super(4, (kotlin.coroutines.Continuation) continuation);
        this.useCase = useCase;
    }
}
