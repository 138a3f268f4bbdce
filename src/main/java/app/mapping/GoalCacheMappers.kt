package app.mapping

import app.feed.toMediaItem
import app.goal.Goal
import app.goal.GoalCustomization
import app.goal.GoalDateOfAchievement
import app.goal.GoalOfferGroup
import app.goal.GoalParticipation
import app.media.MediaUrlResolver
import goal.cache.DrameNiaFull
import goal.cache.DrameNiaParticipationWithDatesOfAchievement
import viewutil.toOfferDetails

/**
 * A cached goal with its relations as the domain goal: the inverse of GoalCacheImpl.replaceContests
 * and saveBadges (the first commit has the cache's writes but not this read mapping). The goal row
 * must be present; image names are resolved to media items with the retriever.
 */
fun DrameNiaFull.toProfileDomain(imageUrlRetriever: MediaUrlResolver): Goal {
    val goal = drameNia!!
    return Goal(
        goal.advertising,
        goalAdvices.map { it.toOfferDetails(imageUrlRetriever) },
        goalCustomizations.map { GoalCustomization(it.id, it.isDefault, it.position, it.text) },
        goal.id,
        goal.imageHigh,
        goal.imageLow,
        goal.imageMedium,
        goal.name,
        goalOfferGroups.map {
            val offerGroup = it.drameNiaOfferGroup!!
            GoalOfferGroup(offerGroup.id, offerGroup.potential, it.cachedOfferGroup?.toOfferGroup(imageUrlRetriever))
        },
        goal.potential,
        goalParticipation.map { it.toGoalParticipation() },
        goal.shortDescription,
        goal.defaultExecutionDays,
        goal.tags,
        goal.key,
        goal.categoryId,
        toMediaItem(imageHighMediaItem, goal.imageHigh, imageUrlRetriever),
        toMediaItem(imageMediumMediaItem, goal.imageMedium, imageUrlRetriever),
        toMediaItem(imageLowMediaItem, goal.imageLow, imageUrlRetriever),
    )
}

/** A cached participation with its achievement dates as the domain participation. */
fun DrameNiaParticipationWithDatesOfAchievement.toGoalParticipation(): GoalParticipation {
    val participation = drameNiaParticipation!!
    return GoalParticipation(
        goalDatesOfAchievement.map { GoalDateOfAchievement(it.date, it.participationId) },
        participation.endDateUtc,
        participation.executionDays,
        participation.goalId,
        participation.id,
        participation.individualCustomizationId,
        participation.individualCustomizationText,
        participation.notificationActive,
        participation.notificationLocalTime,
        participation.startDateUtc,
    )
}
