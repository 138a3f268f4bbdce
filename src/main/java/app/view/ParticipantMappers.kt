/*
 * Builds a Participant from a cached participant and its company sites. The result is null when no
 * cached participant is present. Scalar fields are copied one by one, and the site map becomes a
 * list.
 */
package app.view

import app.participant4.CachedParticipantWithCompanySites
import participant.CompanySite
import participant.Participant

// Moved out of the R8-merged ViewUtilsBase.

fun CachedParticipantWithCompanySites.toChallengeModel(): Participant? {
    val cachedParticipant = this.cachedParticipant ?: return null
    return Participant(
        cachedParticipant.firstName,
        cachedParticipant.lastName,
        cachedParticipant.birthday,
        cachedParticipant.gender,
        cachedParticipant.mail,
        cachedParticipant.phoneNumber,
        cachedParticipant.photoUrl,
        cachedParticipant.nickname,
        cachedParticipant.coachingEnabledAtUtc,
        cachedParticipant.id,
        cachedParticipant.limitedIdentificationOperation,
        cachedParticipant.limitedIdentificationParticipant,
        cachedParticipant.participantExists,
        cachedParticipant.siteId,
        cachedParticipant.tenantId,
        cachedParticipant.assignmentId,
        cachedParticipant.companyId,
        this.cachedCompanySites.map {
            // Each map entry becomes one CompanySite of its key and value, in the map's iteration
            // order.
            CompanySite(it.key, it.value)
        }
    )
}
