/*
 * Keeps one locally cached participant together with its company sites. `update` clears both
 * tables and writes the given participant inside one transaction runner block. `observe` and
 * `fetch` read the participant table back through `toChallengeModel`, so they see whatever
 * `update` last wrote.
 */
package app.participant2

import app.participant3.AppParticipantDao
import app.participant3.CompanySiteDao
import app.participant4.CachedCompanySite
import app.participant4.CachedParticipant
import app.participant5.ItemStore
import app.view.toChallengeModel
import database.DatabaseTransactionRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import participant.Participant

internal class ParticipantStore(
  private val participantDao: AppParticipantDao,
  private val companySiteDao: CompanySiteDao,
  private val databaseTransactionRunner: DatabaseTransactionRunner,
) : ItemStore {
  override suspend fun update(participant: Participant) {
    // Both deletes and both inserts sit in one transaction block, so the cache is replaced as a
    // whole rather than step by step.
    databaseTransactionRunner.runInTransaction {
      participantDao.deleteAll()
      companySiteDao.deleteAll()
      // Each site row carries the participant's first name as its third field. An empty site
      // collection leaves the site table empty.
      companySiteDao.insertCompanySites(participant.availableCompanySites.map {
        CachedCompanySite(
          it.key,
          it.name,
          participant.firstName,
        )
      })
      participantDao.insertParticipant(
        modelInfoStub = CachedParticipant(
          participant.firstName,
          participant.participantId,
          participant.lastName,
          participant.gender,
          participant.birthday,
          participant.mail,
          participant.photoUrl,
          participant.nickname,
          participant.phoneNumber,
          participant.limitedIdentificationOperation,
          participant.limitedIdentificationParticipant,
          participant.participantExists,
          participant.siteId,
          participant.tenantId,
          participant.assignmentId,
          participant.companyId,
          participant.coachingEnabledAtUtc,
        )
      )
    }
  }

  override fun observe(): Flow<Participant?> {
    return participantDao.observeParticipants().map {
      // A null row is passed on as null rather than filtered out, so collectors also learn when
      // the cache is empty.
      it?.toChallengeModel()
    }
  }

  override suspend fun fetch(): Participant? {
    // This yields null when no participant row exists.
    return participantDao.loadFirstParticipant()?.toChallengeModel()
  }
}
