/*
 * Runs RequestExplanationPagesUseCase over an empty in-memory cache, with its refresh and media
 * clean-up built on proxies whose answers depend only on the called method's name. The use case
 * reads the cache and the refresh writes to it, so a miss followed by a refresh shows up in the
 * returned pages.
 */
package app.explanations2

import app.coroutines.AppCoroutineDispatchers
import app.media2.DownloadsCleanupTask
import app.refresh.SyncTimestampStore
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestExplanationPagesUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /**
     * Builds a JDK dynamic proxy of interface T; arguments are ignored, and a null answer is
     * returned as Unit.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: Unit
        } as T

    /** The explanation cache, in memory. */
    private class Cache : ExplanationSource {
        val items = mutableMapOf<String, ExplanationItem>()
        /**
         * Returns null for an id never saved; the cache starts empty, so the first lookup misses.
         */
        override suspend fun fetchExplanation(explanationId: String): ExplanationItem? = items[explanationId]
        override suspend fun saveExplanations(explanations: List<ExplanationItem>) {
            // A later item with the same id overwrites the earlier one.
            explanations.forEach { items[it.id] = it }
        }
    }

    @Test
    fun aCacheMissRefreshesTheExplanationsFromTheRemote() = runBlocking {
        val page = ExplanationPage("OK", "Header", "img", 1, "Text", null)
        val cache = Cache()
        // Answers false only to isSyncEnabled; every other call gets Unit.
        val timestamps = fake<SyncTimestampStore> { if (it == "isSyncEnabled") false else null }
        // Every call, whatever its name, answers the same one-item list holding the page.
        val remote = fake<ExplanationListSource> { listOf(ExplanationItem("PROFILE_CHECKUP", listOf(page))) }
        var mediaRefreshed = false
        // Flags only a resetFeed call; the lambda answers null, and so Unit, to every call.
        val media = fake<app.evsato.EvsaToApi> { if (it == "resetFeed") mediaRefreshed = true; null }

        val pages = RequestExplanationPagesUseCase(
            dispatchers,
            cache,
            RefreshExplanationsUseCase(dispatchers, timestamps, remote, cache),
            DownloadsCleanupTask(media, timestamps, dispatchers)
        )("PROFILE_CHECKUP")

        // The cache began empty, so this page can only have come from the remote list through the
        // refresh.
        assertEquals(listOf(page), pages)
        // No page carries its image item yet, so the media metadata is refreshed too.
        assertEquals(true, mediaRefreshed)
    }
}
