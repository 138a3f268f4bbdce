package app.folders

import app.database.BaseDao
import media.cache.CachedMediaItemContainer

/** Room DAO of the record that holds the version of the cached media items (`mediabundles_container`). */
abstract class FolderTreeDao : BaseDao<CachedMediaItemContainer>() {

    abstract suspend fun saveContainer(container: CachedMediaItemContainer)

    abstract suspend fun getContainer(id: String): CachedMediaItemContainer?
}
