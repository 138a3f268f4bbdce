/*
 * Checks which nickname and photo ObserveChallengeRegistrationDataUseCase offers for registration.
 * When the challenge's joinedAs field is null, both values come from the app's own profile. When
 * joinedAs holds a participant id, both come from the challenge's participant summary. The fakes
 * answer only the methods the use case is expected to call and throw for any other, so an
 * unexpected call fails the test.
 */
package app.challenge.usecase

import app.challenge2.Challenge
import app.challenge2.ChallengeParticipantListItem
import app.coroutines.AppCoroutineDispatchers
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase
import app.participant.ParticipantPhotoFlowUseCase
import app.tracking.cache.TrackerCache
import contest.store.ContestItemStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import participant.Participant
import profile.ProfileDataSource

class ObserveChallengeRegistrationDataUseCaseTest {

    /**
     * Only joinedAs changes between tests. Every other positional field is fixed, including the id
     * challenge-1 that the cache fake checks.
     */
    private fun challenge(joinedAs: String?) = Challenge(
        0, 0, 30, 0, "UTC", "challenge-1", "", "", "", null, "Steps", null, null, emptyList(), null,
        null, 0, 0, "2024-03-01T00:00:00Z", null, null, null, null, null, null, null, null, joinedAs, null, null, null, null,
        false, false, null, null, null,
    )

    /**
     * Unlike a fake that only returns null, this one passes the method arguments to the answer so
     * they can be checked.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun registration(challenge: Challenge) = runBlocking {
        val cache = fake(ContestItemStore::class.java) { name, args ->
            when (name) {
                "observeEntry" -> flowOf(challenge).also { assertEquals("challenge-1", args!![0]) }
                "observeSummary" -> flowOf(ChallengeParticipantListItem("p-1", null, "Joined Sam", "https://img/joined", 1, 0, null, null, null))
                else -> throw UnsupportedOperationException(name)
            }
        }
        // The profile's own nickname and photo are the values a newcomer should register with, and
        // its id p-1 matches the summary's participant id.
        val participant = Participant("Sam", "Smith", null, null, null, null, "https://img/own", "Own Sam", null, "p-1",
            false, false, true, null, null, null, null, emptyList())
        val profile = fake(ProfileDataSource::class.java) { name, _ -> if (name == "observeProfile") flowOf(participant) else throw UnsupportedOperationException(name) }
        val trackers = fake(TrackerCache::class.java) { name, _ -> if (name == "observeTrackingItems") flowOf(emptyList<Any>()) else throw UnsupportedOperationException(name) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        ObserveChallengeRegistrationDataUseCase(cache, ParticipantPhotoFlowUseCase(profile, dispatchers),
            ObserveActiveActivitySourcesForActivityTypeIdUseCase(trackers, dispatchers), dispatchers)
            .invoke("challenge-1").first() as ObserveChallengeRegistrationDataUseCase.ChallengeRegistrationData
    }

    @Test
    fun aNewcomerRegistersWithTheAppsOwnNicknameAndPhoto() {
        val data = registration(challenge(null))
        assertEquals(listOf("Own Sam", "https://img/own"), listOf(data.nickname, data.photoUrl))
    }

    @Test
    fun aJoinedParticipantKeepsTheNicknameAndPhotoOfTheChallenge() {
        // Here p-1 is both the joinedAs value and the summary's id, which marks the user as
        // already in the challenge.
        val data = registration(challenge("p-1"))
        assertEquals(listOf("Joined Sam", "https://img/joined"), listOf(data.nickname, data.photoUrl))
    }
}
