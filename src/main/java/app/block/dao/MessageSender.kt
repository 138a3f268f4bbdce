package app.block.dao

import app.database.BaseDao
import app.cache3.CachedParagraph

/** Room DAO of the checkup block paragraphs (table paragraphs). */
abstract class MessageSender : BaseDao<CachedParagraph>()
