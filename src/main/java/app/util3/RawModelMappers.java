package app.util3;

import app.cache.CachedContestParticipation;
import app.contest.model3.UserParticipation;
import app.mapping.ModelMapper;
import app.offer.Offer;
import app.offer.OfferDescription;
import app.offer.OfferIngredient;
import app.offer.OfferItem;
import app.offer.cache.CachedOfferItem;
import app.sleep.model.SleepCycle;
import viewutil.CommonUtilsKt;
import collections.CollectionHelpers;
import collections.ImmutableEmptyList;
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
     * Null position and duration become 0, a null completed becomes false, and a null teaser
     * becomes "". Null ingredient lists stay null. A null item list becomes the shared immutable
     * empty list, so callers must not add to it.
     */
    public static final Offer offerFromRaw(OfferRaw offerRaw, String offerGroupId) {
        List items;
        List<OfferDescription> descriptions;
        ArrayList<OfferIngredient> ingredients;
        Integer position = offerRaw.position;
        int positionValue = position == null ? 0 : position.intValue();
        Integer minLevel = offerRaw.minLevel;
        Integer maxLevel = offerRaw.maxLevel;
        Integer dayCount = offerRaw.dayCount;
        Integer weekCount = offerRaw.weekCount;
        String name = offerRaw.name;
        Boolean completed = offerRaw.completed;
        boolean completedValue = completed != null ? completed.booleanValue() : false;
        Integer duration = offerRaw.duration;
        int durationValue = duration != null ? duration.intValue() : 0;
        String durationUnit = offerRaw.durationUnit;
        String teaser = offerRaw.teaser;
        if (teaser == null) {
            teaser = "";
        }
        String id = offerRaw.id;
        String imageMediaBundleName = offerRaw.imageMediaBundleName;
        List<OfferIngredientRaw> rawIngredients = offerRaw.ingredients;
        if (rawIngredients != null) {
            ingredients = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawIngredients, 10));
            for (OfferIngredientRaw ingredientRaw : rawIngredients) {
                ingredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
            }
        } else {
            ingredients = null;
        }
        List<OfferItemRaw> rawItems = offerRaw.items;
        if (rawItems != null) {
            items = new ArrayList(CollectionHelpers.sizeOrDefault(rawItems, 10));
            for (OfferItemRaw itemRaw : rawItems) {
                String itemId = itemRaw.id;
                String nameOrEmpty = itemRaw.name;
                // Item names are never null after mapping, while a null descriptions or
                // ingredients list for an item stays null.
                if (nameOrEmpty == null) {
                    nameOrEmpty = "";
                }
                String audioMediaBundleName = itemRaw.audioMediaBundleName;
                String clarification = itemRaw.clarification;
                List<DescriptionRaw> rawDescriptions = itemRaw.descriptions;
                if (rawDescriptions != null) {
                    ArrayList<OfferDescription> mappedDescriptions = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawDescriptions, 10));
                    for (DescriptionRaw descriptionRaw : rawDescriptions) {
                        mappedDescriptions.add(ModelMapper.toDescriptionDomain(descriptionRaw));
                    }
                    descriptions = mappedDescriptions;
                } else {
                    descriptions = null;
                }
                boolean itemCompleted = itemRaw.completed;
                Integer itemDuration = itemRaw.duration;
                int itemDurationValue = itemDuration != null ? itemDuration.intValue() : 0;
                String itemDurationUnit = itemRaw.durationUnit;
                String itemImageMediaBundleName = itemRaw.imageMediaBundleName;
                List<OfferIngredientRaw> rawItemIngredients = itemRaw.ingredients;
                ArrayList<OfferIngredient> itemIngredients;
                if (rawItemIngredients != null) {
                    itemIngredients = new ArrayList<>(CollectionHelpers.sizeOrDefault(rawItemIngredients, 10));
                    for (OfferIngredientRaw ingredientRaw : rawItemIngredients) {
                        itemIngredients.add(CommonUtilsKt.toIngredient(ingredientRaw));
                    }
                } else {
                    itemIngredients = null;
                }
                Integer repetitions = itemRaw.repetitions;
                items.add(new OfferItem(audioMediaBundleName, clarification, descriptions, itemCompleted, itemDurationValue, itemDurationUnit, nameOrEmpty, itemId, itemImageMediaBundleName, itemIngredients, repetitions, itemRaw.itemName, itemRaw.position, itemRaw.restPeriod, itemRaw.restPeriodUnit, itemRaw.teaser, itemRaw.type, itemRaw.calories, itemRaw.points, itemRaw.videoMediaBundleName, null, null, null, itemRaw.locked, itemRaw.premium));
            }
        } else {
            items = ImmutableEmptyList.INSTANCE;
        }
        return new Offer(id, offerGroupId, positionValue, minLevel, maxLevel, weekCount, dayCount, offerRaw.type, name, completedValue, durationValue, durationUnit, teaser, imageMediaBundleName, ingredients, items, offerRaw.videoMediaBundleName, offerRaw.likeCount, offerRaw.participantCount, offerRaw.startDate, offerRaw.endDate, offerRaw.icon, offerRaw.category, offerRaw.color, null, null, null, false);
    }

    public static final SleepCycle sleepCycleFromRaw(SleepCycleRaw sleepCycleRaw) {
        return new SleepCycle(sleepCycleRaw.dateTime, sleepCycleRaw.level, sleepCycleRaw.seconds);
    }

    public static final UserParticipation toOfferRecord(CachedContestParticipation cachedContestParticipation) {
        return new UserParticipation(cachedContestParticipation.id, cachedContestParticipation.contestId, cachedContestParticipation.position, cachedContestParticipation.userId, cachedContestParticipation.displayName, cachedContestParticipation.avatarUrl, cachedContestParticipation.teamName, cachedContestParticipation.active, cachedContestParticipation.joinedAt);
    }
}
