package app.contest.participation

import app.cache.CachedContestParticipation
import app.contest.model3.UserParticipation
import app.util3.RawModelMappers

/* RawModelMappers' participation mappings as the extensions the contest cache imports. */

fun CachedContestParticipation.toOfferRecord(): UserParticipation = RawModelMappers.toOfferRecord(this)

fun UserParticipation.toIndexedEntity(deviceTypeId: Int): CachedContestParticipation =
    RawModelMappers.toIndexedEntity(this, deviceTypeId)
