/*
 * Converts between the remote, cached and domain models by passing fields straight into
 * constructors. offerFromRaw is the only method with logic: it turns nulls in the raw offer into
 * defaults, then maps the offer's ingredients and each item's descriptions and ingredients through
 * CommonUtilsKt and DescriptionMappersKt. The two participation methods go between
 * UserParticipation and CachedContestParticipation in opposite directions, and sleepCycleFromRaw
 * copies three values. No method keeps state, so they can be called in any order.
 */
package app.util3;

import app.cache.CachedContestParticipation;
import app.contest.model3.UserParticipation;
import app.mapping.DescriptionMappersKt;
import app.offer.Offer;
import app.offer.OfferDescription;
import app.offer.OfferIngredient;
import app.offer.OfferItem;
import app.offer.cache.CachedOfferItem;
import app.sleep.model.SleepCycle;
import viewutil.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.veldario.core.remote.fitbit.model.sleep.SleepCycleRaw;
import com.veldario.core.remote.offers.model.DescriptionRaw;
import com.veldario.core.remote.offers.model.OfferIngredientRaw;
import com.veldario.core.remote.offers.model.OfferItemRaw;
import com.veldario.core.remote.offers.model.OfferRaw;
import java.util.ArrayList;
import java.util.List;

/**
 * The mappings between the remote, cached and domain models of offers, contest participations and
 * sleep cycles, split out of the R8-merged AppUtils.
 */
public final class RawModelMappers {
    /**
     * The stored device type comes from the caller, not from the participation.
     */
    public static final CachedContestParticipation toIndexedEntity(UserParticipation userParticipation, int position) {
        // Each argument fills the slot that the entity's constructor expects, and position goes in
        // the third slot, so any reordering must follow that constructor.
        return new CachedContestParticipation(userParticipation.challengeId, userParticipation.contestGroupId, position, userParticipation.nickname, userParticipation.participantId, userParticipation.lastSyncedUtc, userParticipation.dataSourceLoggedIn, userParticipation.trackingId, userParticipation.photoUrl);
    }

    /**
     * Null baseServing and duration become 0, a null downloadable becomes false, and a null
     * filterTag becomes "". Null ingredient lists stay null. A null item list becomes the shared
     * immutable empty list, so callers must not add to it.
     */
    public static final Offer offerFromRaw(OfferRaw offerRaw, String offerGroupId) {
        // Declared as a raw List so that it can hold either a new ArrayList or the EmptyList
        // singleton.
        List items;
        List<OfferDescription> descriptions;
        ArrayList<OfferIngredient> ingredients;
        Integer baseServing = offerRaw.getBaseServing();
        // Calling intValue on a null Integer would throw, so each boxed value is checked first.
        int baseServingValue = baseServing == null ? 0 : baseServing.intValue();
        Boolean downloadable = offerRaw.getDownloadable();
        boolean downloadableValue = downloadable != null ? downloadable.booleanValue() : false;
        Integer duration = offerRaw.getDuration();
        int durationValue = duration != null ? duration.intValue() : 0;
        String filterTag = offerRaw.getFilterTag();
        if (filterTag == null) {
            filterTag = "";
        }
        List<OfferIngredientRaw> rawIngredients = offerRaw.getIngredients();
        if (rawIngredients != null) {
            // For a List, collectionSizeOrDefault returns the list's own size, so 4 raw
            // ingredients give a capacity of 4. The 10 applies only to iterables that are not
            // collections.
            ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawIngredients, 10));
            for (OfferIngredientRaw ingredientRaw : rawIngredients) {
                ingredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
            }
        } else {
            ingredients = null;
        }
        List<OfferItemRaw> rawItems = offerRaw.getItems();
        if (rawItems != null) {
            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
            // Items are added in raw list order, and their position values are copied, not
            // recomputed.
            for (OfferItemRaw itemRaw : rawItems) {
                // Item groups are never null after mapping, while a null descriptions or
                // ingredients list for an item stays null.
                String groupOrEmpty = itemRaw.getGroup();
                if (groupOrEmpty == null) {
                    groupOrEmpty = "";
                }
                List<DescriptionRaw> rawDescriptions = itemRaw.getDescriptions();
                if (rawDescriptions != null) {
                    ArrayList<OfferDescription> mappedDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawDescriptions, 10));
                    for (DescriptionRaw descriptionRaw : rawDescriptions) {
                        mappedDescriptions.add(DescriptionMappersKt.toDescriptionDomain(descriptionRaw));
                    }
                    descriptions = mappedDescriptions;
                } else {
                    descriptions = null;
                }
                Integer itemDuration = itemRaw.getDuration();
                // The item duration defaults to 0 like the offer's. The item's downloadable value,
                // however, is passed on as the getter returns it, unlike the offer-level flag.
                int itemDurationValue = itemDuration != null ? itemDuration.intValue() : 0;
                List<OfferIngredientRaw> rawItemIngredients = itemRaw.getIngredients();
                ArrayList<OfferIngredient> itemIngredients;
                if (rawItemIngredients != null) {
                    itemIngredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItemIngredients, 10));
                    for (OfferIngredientRaw ingredientRaw : rawItemIngredients) {
                        itemIngredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
                    }
                } else {
                    itemIngredients = null;
                }
                // The three nulls and the order of the arguments follow OfferItem's constructor.
                items.add(new OfferItem(itemRaw.getAudioMediaBundleName(), itemRaw.getClarification(), descriptions, itemRaw.getDownloadable(), itemDurationValue, itemRaw.getDurationUnit(), groupOrEmpty, itemRaw.getId(), itemRaw.getImageMediaBundleName(), itemIngredients, itemRaw.getIterations(), itemRaw.getName(), itemRaw.getPosition(), itemRaw.getRestPeriod(), itemRaw.getRestPeriodUnit(), itemRaw.getTeaser(), itemRaw.getTools(), itemRaw.getVideoStartSec(), itemRaw.getVideoEndSec(), itemRaw.getVideoMediaBundleName(), null, null, null, itemRaw.getRestSoundAvailable(), itemRaw.getActionSoundAvailable()));
            }
        } else {
            // A null item list gives EmptyList, while an empty raw list gives a new empty
            // ArrayList, so afterwards both read as zero items.
            items = EmptyList.INSTANCE;
        }
        // offerGroupId comes from the caller, not from the raw offer. The trailing three nulls and
        // false are the same for every offer built here.
        return new Offer(offerRaw.getId(), offerGroupId, baseServingValue, offerRaw.getCalories(), offerRaw.getCarbs(), offerRaw.getProtein(), offerRaw.getFat(), offerRaw.getLevel(), offerRaw.getDescription(), downloadableValue, durationValue, offerRaw.getDurationUnit(), filterTag, offerRaw.getImageMediaBundleName(), ingredients, items, offerRaw.getName(), offerRaw.getOfferTypeId(), offerRaw.getPosition(), offerRaw.getQuoteImageMediaBundleName(), offerRaw.getQuoteName(), offerRaw.getQuoteText(), offerRaw.getTools(), offerRaw.getVideoMediaBundleName(), null, null, null, false);
    }

    public static final SleepCycle sleepCycleFromRaw(SleepCycleRaw sleepCycleRaw) {
        // Copies the count, the minutes and the thirty-day average exactly as the getters return
        // them.
        return new SleepCycle(sleepCycleRaw.getCount(), sleepCycleRaw.getMinutes(), sleepCycleRaw.getThirtyDayAvgMinutes());
    }

    public static final UserParticipation toOfferRecord(CachedContestParticipation cachedContestParticipation) {
        // Reads deviceTypeId from the cached row itself. The order of the arguments differs from
        // toIndexedEntity because each call follows its own constructor.
        return new UserParticipation(cachedContestParticipation.challengeId, cachedContestParticipation.contestGroupId, cachedContestParticipation.deviceTypeId, cachedContestParticipation.nickname, cachedContestParticipation.participantId, cachedContestParticipation.trackingId, cachedContestParticipation.lastSyncedUtc, cachedContestParticipation.dataSourceLoggedIn, cachedContestParticipation.photoUrl);
    }
}
