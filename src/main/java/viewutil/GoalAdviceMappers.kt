package viewutil

import app.feed.toMediaItem
import app.goal.GoalAdvice
import app.goal.GoalSubItem
import app.media.MediaUrlResolver
import goal.cache.DrameNiaAdviceWithFull

/**
 * A cached goal advice with its sub-items and image as the domain advice, field for field as
 * GoalCacheImpl writes it. Moved out of the unbuilt R8-merged CommonMappers, whose copy names
 * fields the cached advice does not have; the advice row must be present.
 */
fun DrameNiaAdviceWithFull.toOfferDetails(imageUrlRetriever: MediaUrlResolver): GoalAdvice {
    val advice = drameNiaAdvice!!
    return GoalAdvice(
        advice.header,
        advice.id,
        advice.image,
        advice.position,
        goalSubItems.map { GoalSubItem(it.header, it.id, it.position, it.text) },
        advice.teaser,
        advice.text,
        advice.typeId,
        toMediaItem(mediaItem, advice.image, imageUrlRetriever),
        advice.pictureCredits,
    )
}
