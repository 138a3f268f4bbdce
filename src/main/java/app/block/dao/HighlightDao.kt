package app.block.dao

import app.database.BaseDao
import app.cache3.CachedBlock

/** Room DAO of the checkup page blocks (table blocks). */
abstract class HighlightDao : BaseDao<CachedBlock>()
