package app.model

/**
 * The Kotlin callers' `copy(...)` of the (Java) page, block and paragraph models, with named
 * arguments; each field not named keeps the source's value.
 */
fun Page.copy(id: String = this.id, checkupId: String = this.checkupId): Page =
    Page(id, checkupId, blocks, designation, headline, imageKey, mediaItem, pageType, subHeadline, examiniationKey, goalCategoryId)

fun Block.copy(id: String = this.id, pageId: String = this.pageId, pageTargetId: String? = this.pageTargetId): Block =
    Block(id, pageId, position, blockType, headline1, headline2, headline3, historicValuation, imageKey, videoKey, mediaItem, videoItem,
        paragraphs, valuation, pageTargetId, correspondingGoalSet)

fun Paragraph.copy(id: String = this.id, blockId: String = this.blockId, pageTargetId: String? = this.pageTargetId): Paragraph =
    Paragraph(id, blockId, position, chart, tableRow, historicValuation, imageKey, mediaItem, paragraphType, text, valuation, paragraphValue, pageTargetId)
