/*
 * Maps cached goal advice and goal participations to their domain models. Both functions are
 * compiled into the CommonUtilsKt facade class, which other files in this package share through
 * the same JvmName and JvmMultifileClass.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package viewutil

import app.cache.CachedContestDay
import app.cache.CachedContestParticipant
import app.cache.tracking2.CachedTrackingItemFull
import app.dramenia.DrameNiaParticipation
import app.contest8.ContestDay
import app.contest8.ContestParticipant
import app.goal.GoalAdvice
import app.goal.GoalParticipation
import app.goal.GoalSubItem
import app.media.MediaUrlResolver
import app.offer.OfferIngredient
import app.tracking.Capability
import app.tracking.TrackingItem
import com.veldario.core.remote.offers.model.OfferIngredientRaw
import goal.cache.DrameNiaAdviceWithFull
import mapper.toDomainItem
import mediamapper.toMediaItem

/* The model mappings of the R8-merged CommonUtils, split out of it: they wait for their areas' models. */


fun DrameNiaAdviceWithFull.toOfferDetails(imageUrlRetriever: MediaUrlResolver): GoalAdvice {
    // Throws NullPointerException when drameNiaAdvice is null, before anything is mapped.
    val drameNiaAdvice = this.drameNiaAdvice!!
    // Sub-items keep their order and their four fields unchanged; an empty list gives an empty
    // list.
    val goalSubItems = this.goalSubItems.map { GoalSubItem(header = it.header, id = it.id, position = it.position, text = it.text) }
    // The advice's image is handed to toMediaItem together with the cached media item and the URL
    // resolver.
    val mediaItem = this.mediaItem.toMediaItem(this.drameNiaAdvice?.image, imageUrlRetriever)
    // The arguments are positional, so their order must match GoalAdvice's constructor: title, id,
    // image, level, sub-items, description, source, position, media item, goal id.
    return GoalAdvice(
        drameNiaAdvice.title,
        drameNiaAdvice.id,
        drameNiaAdvice.image,
        drameNiaAdvice.level,
        goalSubItems,
        drameNiaAdvice.description,
        drameNiaAdvice.source,
        drameNiaAdvice.position,
        mediaItem,
        drameNiaAdvice.goalId,
    )
}

/**
 * The dates are taken from the caller rather than from the participation, and they go first.
 */
fun DrameNiaParticipation.toCatalogItem(datesOfAchievement: List<String>): GoalParticipation {
    // The participation's own fields follow the dates in constructor order.
    return GoalParticipation(
        datesOfAchievement,
        goalId,
        title,
        description,
        id,
        startDate,
        endDate,
        active,
        image,
        frequency,
    )
}
