package app.block.dao

import androidx.fragment.app.o_2
import app.cache3.CachedBlock

/** Room DAO of the checkup page blocks (table blocks). */
abstract class HighlightDao : o_2<CachedBlock>()
