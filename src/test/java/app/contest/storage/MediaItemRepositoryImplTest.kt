/*
 * Tests MediaItemRepositoryImpl.resetFeed with hand-written fakes for contest storage, the remote
 * file store and the exception handler, each recording what it receives. resetFeed requests the
 * file list from the latest stored version and saves what comes back. When a version is stored but
 * no items are cached, it reports an IllegalStateException and requests from 0 instead.
 */
package app.contest.storage

import app.error.ExceptionHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import media.MediaContainer
import media.MediaItem
import media.MediaItemContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MediaItemRepositoryImplTest {

    /**
     * count and latest fix the answers of countContests and loadLatestContest; saved collects each
     * container passed to saveContest.
     */
    private class Cache(val count: Int, val latest: MediaItemContainer?) : ContestStorage {
        val saved = mutableListOf<MediaContainer>()
        override suspend fun loadContests() {}
        override fun getFile(name: String) = File(name)
        override suspend fun fetchContest(id: String): MediaItem? = null
        override suspend fun saveContest(mediaContainer: MediaContainer) { saved += mediaContainer }
        override suspend fun clearContests() {}
        override suspend fun countContests(): Int? = count
        override suspend fun deleteContest(id: String) {}
        override suspend fun loadLatestContest(): MediaItemContainer? = latest
    }

    private class Remote : ContestFileStore {
        val requested = mutableListOf<Int>()
        override suspend fun copyTo(name: String, file: File) {}
        /**
         * Answers with version index + 1, so the saved container shows which index was requested.
         */
        override suspend fun loadFileList(index: Int): MediaContainer { requested += index; return MediaContainer(index + 1, emptyList()) }
        override suspend fun writeFile(file: File, name: String) {}
    }

    private class Errors : ExceptionHandler {
        val handled = mutableListOf<Throwable>()
        override suspend fun handle(th: Throwable) { handled += th }
    }

    @Test
    fun resetFeedLoadsFromTheStoredVersionAndSavesTheResult() = runBlocking {
        val cache = Cache(3, MediaItemContainer("c", 0L, 5))
        val remote = Remote()
        val errors = Errors()

        MediaItemRepositoryImpl(cache, { remote }, errors).resetFeed()

        // Version 5 with 3 cached items: the request starts at 5.
        assertEquals(listOf(5), remote.requested)
        // The saved version is 5 + 1 = 6, and nothing is reported.
        assertEquals(6, cache.saved.single().version)
        assertTrue(errors.handled.isEmpty())
    }

    @Test
    fun storedVersionWithoutCachedItemsIsReportedAndLoadedInFull() = runBlocking {
        val cache = Cache(0, MediaItemContainer("c", 0L, 5))
        val remote = Remote()
        val errors = Errors()

        MediaItemRepositoryImpl(cache, { remote }, errors).resetFeed()

        // Version 5 with 0 cached items: the request starts at 0.
        assertEquals(listOf(0), remote.requested)
        // Exactly one error is reported, and it is an IllegalStateException.
        assertTrue(errors.handled.single() is IllegalStateException)
    }
}
