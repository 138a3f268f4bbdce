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
     * The stored position comes from the caller, not from the participation.
     */
    public static final CachedContestParticipation toIndexedEntity(UserParticipation userParticipation, int position) {
        return new CachedContestParticipation(userParticipation.id, userParticipation.contestId, position, userParticipation.userId, userParticipation.displayName, userParticipation.teamName, userParticipation.active, userParticipation.avatarUrl, userParticipation.joinedAt);
    }

    /**
     * Null baseServing and duration become 0, a null downloadable becomes false, and a null
     * filterTag becomes "". Null ingredient lists stay null. A null item list becomes the shared
     * immutable empty list, so callers must not add to it.
     */
    public static final Offer offerFromRaw(OfferRaw offerRaw, String offerGroupId) {
        List items;
        List<OfferDescription> descriptions;
        ArrayList<OfferIngredient> ingredients;
        Integer baseServing = offerRaw.baseServing;
        int baseServingValue = baseServing == null ? 0 : baseServing.intValue();
        Boolean downloadable = offerRaw.downloadable;
        boolean downloadableValue = downloadable != null ? downloadable.booleanValue() : false;
        Integer duration = offerRaw.duration;
        int durationValue = duration != null ? duration.intValue() : 0;
        String filterTag = offerRaw.filterTag;
        if (filterTag == null) {
            filterTag = "";
        }
        List<OfferIngredientRaw> rawIngredients = offerRaw.ingredients;
        if (rawIngredients != null) {
            ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawIngredients, 10));
            for (OfferIngredientRaw ingredientRaw : rawIngredients) {
                ingredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
            }
        } else {
            ingredients = null;
        }
        List<OfferItemRaw> rawItems = offerRaw.items;
        if (rawItems != null) {
            items = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
            for (OfferItemRaw itemRaw : rawItems) {
                // Item groups are never null after mapping, while a null descriptions or
                // ingredients list for an item stays null.
                String groupOrEmpty = itemRaw.group;
                if (groupOrEmpty == null) {
                    groupOrEmpty = "";
                }
                List<DescriptionRaw> rawDescriptions = itemRaw.descriptions;
                if (rawDescriptions != null) {
                    ArrayList<OfferDescription> mappedDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawDescriptions, 10));
                    for (DescriptionRaw descriptionRaw : rawDescriptions) {
                        mappedDescriptions.add(DescriptionMappersKt.toDescriptionDomain(descriptionRaw));
                    }
                    descriptions = mappedDescriptions;
                } else {
                    descriptions = null;
                }
                Integer itemDuration = itemRaw.duration;
                int itemDurationValue = itemDuration != null ? itemDuration.intValue() : 0;
                List<OfferIngredientRaw> rawItemIngredients = itemRaw.ingredients;
                ArrayList<OfferIngredient> itemIngredients;
                if (rawItemIngredients != null) {
                    itemIngredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItemIngredients, 10));
                    for (OfferIngredientRaw ingredientRaw : rawItemIngredients) {
                        itemIngredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
                    }
                } else {
                    itemIngredients = null;
                }
                items.add(new OfferItem(itemRaw.audioMediaBundleName, itemRaw.clarification, descriptions, itemRaw.downloadable, itemDurationValue, itemRaw.durationUnit, groupOrEmpty, itemRaw.id, itemRaw.imageMediaBundleName, itemIngredients, itemRaw.iterations, itemRaw.name, itemRaw.position, itemRaw.restPeriod, itemRaw.restPeriodUnit, itemRaw.teaser, itemRaw.tools, itemRaw.videoStartSec, itemRaw.videoEndSec, itemRaw.videoMediaBundleName, null, null, null, itemRaw.restSoundAvailable, itemRaw.actionSoundAvailable));
            }
        } else {
            items = EmptyList.INSTANCE;
        }
        return new Offer(offerRaw.id, offerGroupId, baseServingValue, offerRaw.calories, offerRaw.carbs, offerRaw.protein, offerRaw.fat, offerRaw.level, offerRaw.description, downloadableValue, durationValue, offerRaw.durationUnit, filterTag, offerRaw.imageMediaBundleName, ingredients, items, offerRaw.name, offerRaw.offerTypeId, offerRaw.position, offerRaw.quoteImageMediaBundleName, offerRaw.quoteName, offerRaw.quoteText, offerRaw.tools, offerRaw.videoMediaBundleName, null, null, null, false);
    }

    public static final SleepCycle sleepCycleFromRaw(SleepCycleRaw sleepCycleRaw) {
        return new SleepCycle(sleepCycleRaw.dateTime, sleepCycleRaw.level, sleepCycleRaw.seconds);
    }

    public static final UserParticipation toOfferRecord(CachedContestParticipation cachedContestParticipation) {
        return new UserParticipation(cachedContestParticipation.id, cachedContestParticipation.contestId, cachedContestParticipation.position, cachedContestParticipation.userId, cachedContestParticipation.displayName, cachedContestParticipation.avatarUrl, cachedContestParticipation.teamName, cachedContestParticipation.active, cachedContestParticipation.joinedAt);
    }
}
