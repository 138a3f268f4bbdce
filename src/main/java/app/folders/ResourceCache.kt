package app.folders

import app.database.BaseDao
import java.io.File
import media.cache.CachedMediaItem

/** Room DAO of the cached media items, and the local files they are downloaded to. */
abstract class ResourceCache : BaseDao<CachedMediaItem>() {

    abstract suspend fun getItem(id: String): CachedMediaItem?

    abstract suspend fun saveMediaItems(items: List<CachedMediaItem>)

    abstract suspend fun getItemCount(): Int

    abstract suspend fun resolveLocalFiles(directory: String)

    abstract fun getCacheFile(key: String, directory: String): File
}
