/*
 * Implements ContestStorage using a videos directory under the app's files directory, a
 * ResourceCache for items and a FolderTreeDao for one container record. Saving writes the
 * converted items and a container row in one transaction, and loadLatestContest reads that row
 * back by the same fixed key. File lookups and deletions resolve paths through the cache against
 * that same directory, which the constructor creates.
 */
package app.mediaitem

import android.content.Context
import app.contest.storage.ContestStorage
import database.DatabaseTransactionRunner
import app.feed.toCachedMediaItems
import app.feed.toMediaItem
import app.folders.FolderTreeDao
import app.folders.ResourceCache
import media.MediaContainer
import media.MediaItem
import media.MediaItemContainer
import media.cache.CachedMediaItemContainer
import java.io.File

class MediaItemReactiveStore(
    context: Context,
    private val mediaItemDao: ResourceCache,
    private val mediaItemContainerDao: FolderTreeDao,
    private val transactionRunner: DatabaseTransactionRunner,
) : ContestStorage {

    private val mediaDirectory: String = context.filesDir.absolutePath + File.separator + "videos" + File.separator

    /**
     * The directory is created at construction so that cache file paths point into an existing
     * folder; mkdirs just returns false when the directory is already there.
     */
    init {
        File(mediaDirectory).mkdirs()
    }

    override suspend fun loadContests() {
        val files = File(mediaDirectory)
        if (files.isDirectory) {
            // listFiles returns null if the directory cannot be read, and then nothing is deleted;
            // only direct children are removed, so a non-empty subdirectory survives.
            files.listFiles()?.forEach { file ->
                file.delete()
            }
        }
    }

    override fun getFile(url: String): File {
        return mediaItemDao.getCacheFile(url, mediaDirectory)
    }

    override suspend fun fetchContest(id: String): MediaItem? {
        return mediaItemDao.getItem(id)?.toMediaItem()
    }

    override suspend fun saveContest(container: MediaContainer) {
        transactionRunner.runInTransaction {
            mediaItemDao.saveMediaItems(
                container.mediaItems.toCachedMediaItems()
            )
            // The key here must match the one loadLatestContest queries, and lastUpdated is the
            // wall-clock time of the save.
            mediaItemContainerDao.saveContainer(
                CachedMediaItemContainer(
                    "2891458912",
                    System.currentTimeMillis(),
                    container.version
                )
            )
        }
    }

    override suspend fun clearContests() {
        transactionRunner.runInTransaction {
            mediaItemDao.resolveLocalFiles(mediaDirectory)
        }
    }

    override suspend fun countContests(): Int {
        return mediaItemDao.getItemCount()
    }

    override suspend fun deleteContest(id: String) {
        // The item id is resolved to a file path the same way getFile resolves a url.
        val file = mediaItemDao.getCacheFile(id, mediaDirectory)
        file.delete()
    }

    override suspend fun loadLatestContest(): MediaItemContainer? {
        return mediaItemContainerDao.getContainer("2891458912")
            ?.let { MediaItemContainer(it.id, it.lastUpdated, it.version) }
    }
}
