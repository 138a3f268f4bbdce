/*
 * Maps the backend's raw checkup pages into domain pages, with their blocks nested in each page
 * and their paragraphs nested in each block. Each field is passed on in constructor order. A null
 * headline or paragraph text becomes an empty string, and a null goal category becomes 0.
 */
package checkuppages

import app.model.Block
import app.model.Chart
import app.model.ChartSection
import app.model.Page
import app.model.Paragraph
import app.model.TableRow2
import com.veldario.veldario.healthprofile.remote.model.response.BlockRaw
import com.veldario.veldario.healthprofile.remote.model.response.ParagraphRaw
import com.veldario.veldario.healthprofile.remote.model.response.PageRaw

/**
 * The checkup's pages as the backend sends them (CheckupService) as domain pages, field for field;
 * missing block and paragraph lists are empty, and media items are resolved later by the cache.
 */
fun List<PageRaw>.toPages(): List<Page> = map { page ->
    Page(page.id, page.checkupId, page.blocks.orEmpty().map { it.toBlock() }, page.designation, page.headline.orEmpty(), page.imageKey, null,
        page.pageType, page.subHeadline, page.examiniationKey, page.goalCategoryId ?: 0)
}

/**
 * Arguments are positional, so if Block's parameters are reordered, values of the same type move
 * between fields without a compile error.
 */
private fun BlockRaw.toBlock(): Block = Block(id, pageId, position, blockType, headline1, headline2, headline3, historicValuation, imageKey,
    videoKey, null, null, paragraphs.orEmpty().map { it.toParagraph() }, valuation, pageTargetId, null)

/**
 * A chart is built only when the raw paragraph has one, and each of its sections is copied field
 * for field. A missing formatted value becomes empty and a missing value becomes 0.0. The table
 * row is null when the raw one is absent.
 */
private fun ParagraphRaw.toParagraph(): Paragraph = Paragraph(
    id,
    blockId,
    position,
    chart?.let { chart ->
        Chart(chart.anzeigeBeschriftung, chart.anzeigeVergleichswerte, chart.historicValue, chart.referenceValue,
            chart.sections.map { ChartSection(it.formelBewertung, it.high, it.highFormatted, it.low, it.lowFormatted, it.width, it.label, it.labels) },
            chart.valueFormatted.orEmpty(), chart.value ?: 0.0)
    },
    tableRow?.let { TableRow2(it.paragraphId, it.value, it.low, it.high, it.valuation, it.unit, it.label, it.abbreviation) },
    historicValuation,
    imageKey,
    null,
    paragraphType,
    text.orEmpty(),
    valuation,
    paragraphValue,
    pageTargetId,
)
