package profile

import contest.UpdatePhotoData
import kotlinx.coroutines.flow.Flow
import participant.Participant
import participant.ParticipantUpdate
import participant.ParticipantUpdateResponse

/**
 * The suspending methods deliver one result each. observeProfile instead returns a Flow of
 * Participant values for continuous observation.
 */
interface ProfileDataSource {
    suspend fun deleteProfile()

    suspend fun getCachedProfile(): Participant

    suspend fun loadProfile(): Participant?

    fun observeProfile(): Flow<Participant?>

    suspend fun refreshProfile(): Participant

    suspend fun saveProfile(participant: Participant)

    suspend fun updateNickname(nickname: String)

    suspend fun updatePhoto(data: UpdatePhotoData)

    suspend fun updateSettings(update: ParticipantUpdate): ParticipantUpdateResponse?
}
