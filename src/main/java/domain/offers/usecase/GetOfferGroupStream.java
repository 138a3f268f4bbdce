/*
 * Builds one GetOfferGroupResponse from a group, an only-available flag and a list of filter tags,
 * acting as the combine lambda of GetOfferGroupUseCase. It sorts the group's offers by position
 * and gathers the distinct tags from their comma-separated filterTag strings. It then keeps only
 * offers carrying every requested tag and, when the flag is set, only favorite ones. The result is
 * a copy of the group with the reduced offer list, plus the tag list.
 */
package domain.offers.usecase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.offer.OfferGroupFull;
import app.offer.OfferInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.offers.usecase.GetOfferGroupUseCase$buildStream$1", f = "GetOfferGroupUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetOfferGroupStream extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    // These three fields hold the combined values; invoke sets them on a fresh instance before
    // running invokeSuspend.
    public Object group;
    public boolean onlyAvailable;
    public Object filters;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        OfferGroupFull group = (OfferGroupFull) this.group;
        boolean onlyAvailable = this.onlyAvailable;
        List filters = (List) this.filters;
        List offers = group.offerInfoRaws;
        List list;
        // A null offer list stays null through every later step, so the group is copied with a
        // null list.
        if (offers != null) {
            list = kotlin.collections.CollectionsKt.sortedWith(offers, new GroupItemComparator<>());
        } else {
            list = null;
        }

        // collects every distinct, non-empty tag of the comma separated filter tags
        ArrayList<String> availableFilters = new ArrayList<>();
        // Tags are gathered from all of the group's offers before the tag and favorite filters
        // below, so the reported choices don't shrink as filters are applied.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String filterTag = ((OfferInfo) iterator.next()).filterTag;
                Iterable tags;
                if (filterTag != null) {
                    // Splitting keeps empty pieces, so "a,,b" yields a, an empty string and b; the
                    // length check below drops the empty one.
                    tags = kotlin.text.StringsKt.split(filterTag, new String[]{","}, false, 0);
                } else {
                    tags = null;
                }
                if (tags != null) {
                    for (String tag : (Iterable<String>) tags) {
                        if (!availableFilters.contains(tag) && tag.length() > 0) {
                            availableFilters.add(tag);
                        }
                    }
                }
            }
        }

        // A null or empty filter list skips tag filtering and keeps the sorted list.
        if (filters != null && !filters.isEmpty()) {
            Iterable allOffers = group.offerInfoRaws;
            if (allOffers != null) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : allOffers) {
                    OfferInfo offerInfo = (OfferInfo) item;
                    Iterator iterator = filters.iterator();
                    // An offer passes only if its split filterTag contains every requested filter;
                    // an offer without a filterTag fails any non-empty filter list. Example:
                    // filters [a, b] keep an offer tagged "a,b,c" and drop one tagged "a".
                    boolean matchesAll = true;
                    while (iterator.hasNext()) {
                        String filter = (String) iterator.next();
                        String filterTag = offerInfo.filterTag;
                        if (filterTag != null && kotlin.text.StringsKt.split(filterTag, new String[]{","}, false, 0).contains(filter)) {
                            continue;
                        }
                        // The loop doesn't stop on a miss, but a single miss is enough to exclude
                        // the offer.
                        matchesAll = false;
                    }
                    if (matchesAll) {
                        filtered.add(item);
                    }
                }
                // The raw offers are filtered, so the kept ones are put in the comparator's order
                // again.
                filtered.sort(new GroupItemComparator<>());
                list = filtered;
            } else {
                list = null;
            }
        }

        // Favorite filtering runs last, on the tag-filtered list, so both conditions must hold.
        if (onlyAvailable) {
            ArrayList availableOffers;
            if (list != null) {
                availableOffers = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((OfferInfo) item).favorite) {
                        availableOffers.add(item);
                    }
                }
            } else {
                availableOffers = null;
            }
            list = availableOffers;
        }

        // Every field is copied from the incoming group except the offer list.
        OfferGroupFull filteredGroup = new OfferGroupFull(
                group.description, group.executionTypeId, group.id, group.imageMediaBundleId, group.name, list,
                group.position, group.viewedTimestamp, group.supplier, group.supplierAppLink,
                group.supplierDescription, group.supplierImageMediaBundleName, group.supplierTeaser, group.supplierWebLink,
                group.supplierMediaItem, group.supplierImageHeightTypeId);
        // Response equality drives the outer distinctUntilChanged in GetOfferGroupUseCase, so an
        // equal group and tag list are not emitted twice.
        return new GetOfferGroupUseCase.GetOfferGroupResponse(filteredGroup, availableFilters);
    }

    @Override
    public Object invoke(Object group, Object onlyAvailable, Object filters, Object continuation) {
        OfferGroupFull offerGroup = (OfferGroupFull) group;
        boolean onlyAvailableValue = (Boolean) onlyAvailable;
        List filterList = (List) filters;
        kotlin.coroutines.Continuation stateContinuation = (kotlin.coroutines.Continuation) continuation;
        GetOfferGroupStream stream = new GetOfferGroupStream(stateContinuation);
        stream.group = offerGroup;
        stream.onlyAvailable = onlyAvailableValue;
        stream.filters = filterList;
        return stream.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public GetOfferGroupStream(kotlin.coroutines.Continuation<? super GetOfferGroupStream> continuation) {
        // Arity 4 covers the three combined values plus the continuation.
        super(4, (kotlin.coroutines.Continuation) continuation);
    }
}
