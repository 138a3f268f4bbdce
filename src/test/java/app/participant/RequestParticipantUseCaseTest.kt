/*
 * Checks when RequestParticipantUseCase returns the refreshed profile and when it falls back to
 * the cached one. ProfileDataSource is a dynamic proxy that answers only refreshProfile and
 * getCachedProfile. With full data needed, a refreshed profile with a photo but no nickname is
 * kept, and one with neither is replaced by the cached profile. Without that need, a bare
 * refreshed profile is kept, and only a null refresh falls back to the cache.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import participant.Participant
import profile.ProfileDataSource

class RequestParticipantUseCaseTest {

    private fun participant(photoUrl: String?, nickname: String?) = Participant(
        "Ada", "Lovelace", null, null, null, null, photoUrl, nickname, null, "p1",
        false, false, true, null, null, null, null, emptyList(),
    )

    private fun useCase(refreshed: Participant?, cached: Participant): RequestParticipantUseCase {
        // A suspend method can be answered by returning its value directly, because the proxy
        // never suspends; any other method name throws, so an unexpected call fails the test.
        val repository = Proxy.newProxyInstance(
            ProfileDataSource::class.java.classLoader, arrayOf(ProfileDataSource::class.java),
        ) { _, method, _ ->
            when (method.name) {
                "refreshProfile" -> refreshed
                "getCachedProfile" -> cached
                else -> error("unexpected ${method.name}")
            }
        } as ProfileDataSource
        return RequestParticipantUseCase(repository, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
    }

    @Test
    fun aProfileWithoutPhotoOrNicknameIsReloadedUnlessFullDataIsNotNeeded() = runBlocking {
        val cached = participant(photoUrl = "https://img/p1", nickname = "ada")
        val withPhoto = participant(photoUrl = "https://img/new", nickname = null)
        val bare = participant(photoUrl = null, nickname = null)

        // assertSame checks identity, so it shows which of the two objects came back, not merely
        // an equal one.
        assertSame(withPhoto, useCase(withPhoto, cached)(RequestParticipantUseCase.Params(fullParticipantData = true)))
        assertSame(cached, useCase(bare, cached)(RequestParticipantUseCase.Params(fullParticipantData = true)))
        assertSame(bare, useCase(bare, cached)(RequestParticipantUseCase.Params(fullParticipantData = false)))
        // A null refresh falls back to the cached profile even when full data is not needed.
        assertSame(cached, useCase(null, cached)(RequestParticipantUseCase.Params(fullParticipantData = false)))
    }
}
