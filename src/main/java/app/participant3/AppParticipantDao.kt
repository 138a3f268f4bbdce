package app.participant3

import app.database.BaseDao
import app.participant4.CachedParticipant
import app.participant4.CachedParticipantWithCompanySites
import kotlinx.coroutines.flow.Flow

/** Room DAO of the cached participant (at most one row), read with its company sites. */
abstract class AppParticipantDao : BaseDao<CachedParticipant>() {

    abstract suspend fun deleteAll()

    abstract suspend fun insertParticipant(modelInfoStub: CachedParticipant)

    abstract fun observeParticipants(): Flow<CachedParticipantWithCompanySites?>

    abstract suspend fun loadFirstParticipant(): CachedParticipantWithCompanySites?
}
