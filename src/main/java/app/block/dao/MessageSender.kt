package app.block.dao

import androidx.fragment.app.o_2
import app.cache3.CachedParagraph

/** Room DAO of the checkup block paragraphs (table paragraphs). */
abstract class MessageSender : o_2<CachedParagraph>()
