/*
 * For each page emitted upstream, finds the block whose id equals the request's block name,
 * through the extension property at the end. If that block's type is one of four overlay kinds,
 * its paragraphs become display components. Those components are emitted together with the page
 * headline. A missing block or any other block type still produces an emission, with an empty
 * component list.
 */
package app.checkup.usecase

import app.model.GPComponent
import app.model.Page
import app.report.mapper.ContestUtils
import app.report.type.ContentBlockType
import app.report.type.ReportSectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import items.ItemType

class OverlayContentStream (
        private val upstream: Flow<Page?>,
        private val request: GetCheckupPageUseCase.Params
): Flow<GetCheckupPageUseCase.Bundle>{
    override suspend fun collect(collector: FlowCollector<GetCheckupPageUseCase.Bundle>) {

        upstream.collect { p ->
            // find block
            val page = p!!
            val overlayBlockId = request.overlayBlockId
            // find the block with id == overlayBlockId
            var components: List<GPComponent> = emptyList()
            val block = page.blocks?.find {
                it.id == overlayBlockId
            }
            if (block != null) {
                if (block.blockType == ReportSectionType.DETAIL_OVERLAY.value
                        || block.blockType == ReportSectionType.OVERLAY.value
                        || block.blockType == ReportSectionType.FAQ.value
                        || block.blockType == ReportSectionType.RECOMMENDATION.value) {
                    // valid overlay type, now create the content
                    components = block.paragraphs.mapIndexedNotNull { index, paragraph ->
                        val textContent = if (paragraph.text.isNotEmpty() ) paragraph.text else ""
                        // Null branch results are dropped by mapIndexedNotNull, so unknown
                        // paragraph types and empty plain text add no component.
                        when (paragraph.paragraphType) {
                            ContentBlockType.TEXT.value,
                            ContentBlockType.TEXT_KLEIN.value -> if (textContent.isNotEmpty()) {
                                GPComponent(ItemType.HEADLINE_TEXT, null, 0, null, textContent, null, null, null, emptyList(), null, null)
                            } else null
                            ContentBlockType.TEXT_FARBIG.value -> {
                                GPComponent(ItemType.HEADLINE_M, null, 0, null, textContent, null, null, null, emptyList(), null, null)
                            }
                            ContentBlockType.TEXT_FETT.value -> {
                                // Unlike the other text branches, the text goes in the fourth
                                // argument rather than the fifth.
                                GPComponent(ItemType.FOOTNOTE_NO_TEXT, null, 0, textContent, null, null, null, null, emptyList(), null, null)
                            }
                            // A bullet or marker adds the block's filtered bullet content only
                            // when the previous paragraph is not a BULLET. Index 0 never adds it.
                            // For TEXT, BULLET, BULLET, index 1 adds it and index 2 adds nothing.
                            ContentBlockType.BULLET.value, ContentBlockType.MARKER.value -> if (index > 0 && block.paragraphs[index-1].paragraphType != ContentBlockType.BULLET.value) {
                                ContestUtils.filterBulletBlocks(block)
                            } else {
                                null
                            }
                            else -> null
                        }
                    }
                }
            }
            // This emission happens even when no matching overlay block was found.
            collector.emit(GetCheckupPageUseCase.Bundle(components, page.headline))
        }
    }
}

/** The overlay block's id, which the request carries as its block name. */
val GetCheckupPageUseCase.Params.overlayBlockId: String get() = blockName
