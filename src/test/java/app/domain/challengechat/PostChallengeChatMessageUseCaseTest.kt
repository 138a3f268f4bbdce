/*
 * Checks PostChallengeChatMessageUseCase with the real refresh and tracking use cases, wired to
 * proxy fakes of the chat store, the remote service and the analytics tracker. Every fake appends
 * to one calls list, which fixes the expected order: send the message, fetch the chat from the
 * cached version, replace the cached items, then track the event. Both dispatchers are Unconfined,
 * so the work runs on the calling thread inside runBlocking and is recorded before the assertions.
 */
package app.domain.challengechat

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.challenge3.ChallengeChatItem
import app.challenge3.ChallengeChatPost
import app.coroutines.AppCoroutineDispatchers
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PostChallengeChatMessageUseCaseTest {

    /**
     * A method without arguments reaches the proxy with null arguments; this is turned into an
     * empty array so every answer can index args the same way.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val calls = mutableListOf<String>()

    /**
     * Items differ only in message id and version; the cached store answers chatItem(5), and the
     * expected 'fetch c1 from 5' ties the refresh's starting point to it.
     */
    private fun chatItem(version: Int) =
        ChallengeChatItem("c1", "2024-05-01T10:00:00Z", "m$version", "hi", null, 5, "Nick", "p1", null, "I", version)

    /**
     * Any method other than the two expected ones throws, so an extra store call fails the test.
     */
    private val cache = fake<ContestItemStore> { name, args ->
        when (name) {
            "fetchItem" -> chatItem(5)
            "replaceItems" -> { calls += "replace ${args[0]} ${(args[1] as List<*>).size}"; Unit }
            else -> error("unexpected $name")
        }
    }
    private val remote = fake<ContestRemoteService> { name, args ->
        when (name) {
            "sendUpdate" -> {
                // The post is the second argument; its type id and target are recorded so the test
                // can check that a plain text message goes out as type 1 with no target.
                val post = args[1] as ChallengeChatPost
                calls += "send ${args[0]} ${post.message} type=${post.messageTypeId} target=${post.targetParticipantId}"
                Unit
            }
            "fetchPage" -> { calls += "fetch ${args[0]} from ${args[1]}"; listOf(chatItem(6)) }
            else -> error("unexpected $name")
        }
    }
    /**
     * Records the method name and the event's class name, so the test checks which event was
     * tracked but not its fields.
     */
    private val tracker = fake<AnalyticsTracker> { name, args ->
        calls += "$name ${args[0]!!::class.simpleName}"
        Unit
    }

    @Test
    fun aTextMessageIsSentThenTheChatIsRefetchedFromTheCachedVersionAndTracked() = runBlocking {
        val useCase = PostChallengeChatMessageUseCase(
            remote,
            RefreshChallengeChatUseCase(cache, remote, dispatchers),
            TrackEventAction(tracker, dispatchers),
            dispatchers,
        )

        useCase(PostChallengeChatMessageUseCase.Params("c1", "Hello team"))

        assertEquals(
            listOf(
                "send c1 Hello team type=1 target=null",
                "fetch c1 from 5",
                "replace c1 1",
                "trackContest ${AnalyticsEvent2.ChallengeChatTextEvent::class.simpleName}",
            ),
            calls,
        )
    }

    @Test
    fun aFailedSendNeitherRefreshesNorTracks() = runBlocking {
        // Every call on this remote throws, so sendUpdate fails before anything else runs.
        val failingRemote = fake<ContestRemoteService> { _, _ -> throw IllegalStateException("offline") }
        val useCase = PostChallengeChatMessageUseCase(
            failingRemote,
            RefreshChallengeChatUseCase(cache, remote, dispatchers),
            TrackEventAction(tracker, dispatchers),
            dispatchers,
        )

        val thrown = runCatching { useCase(PostChallengeChatMessageUseCase.Params("c1", "Hello")) }.exceptionOrNull()

        assertTrue(thrown is IllegalStateException)
        // The refresh and tracker fakes still record into calls and it stays empty, so a failed
        // send ends the use case before either of them runs, and its exception reaches the caller
        // as it was thrown.
        assertEquals(emptyList<String>(), calls)
    }
}
