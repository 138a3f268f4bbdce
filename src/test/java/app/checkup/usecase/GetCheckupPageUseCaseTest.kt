/*
 * Tests that GetCheckupPageUseCase turns the overlay block of a page into display rows and takes
 * the page's designation. The repository proxy answers every call with a flow of the one page,
 * whatever the method or arguments. The test therefore holds whichever lookup the use case makes.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.model.Block
import app.model.Page
import app.model.Paragraph
import app.report.type.ContentBlockType
import app.report.type.ReportSectionType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import types.ItemType

class GetCheckupPageUseCaseTest {

    /**
     * Builds a paragraph in block "overlay". Only its content type (through the enum's value) and
     * its text vary.
     */
    private fun paragraph(type: ContentBlockType, text: String) =
        Paragraph("p", "overlay", 0, null, null, 0, null, null, type.value, text, 0, null, null)

    @Test
    fun theOverlayBlockOfThePageBecomesItsTextRows() = runBlocking {
        // The block's id "overlay" matches the block id passed in Params, and its section type is
        // OVERLAY.
        val block = Block("overlay", "page-1", 0, ReportSectionType.OVERLAY.value, null, null, null, 0, null, null, null, null,
            listOf(paragraph(ContentBlockType.TEXT, "Sleep well"), paragraph(ContentBlockType.TEXT_FETT, "Important")), 0, null, null)
        val page = Page("page-1", "c", listOf(block), "sleep", "Sleep", null, null, 0, null, null, 0)
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParticipantDataSource::class.java)) { _, _, _ ->
            flowOf(page)
        } as ParticipantDataSource
        val useCase = GetCheckupPageUseCase(repository, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))

        val bundle = useCase(GetCheckupPageUseCase.Params("page-1", "overlay")).first() as GetCheckupPageUseCase.Bundle

        // The designation is "Sleep", not the lowercase "sleep" that precedes it in the Page
        // constructor.
        assertEquals("Sleep", bundle.pageDesignation)
        // In paragraph order, a TEXT paragraph becomes a HEADLINE_TEXT row and a TEXT_FETT
        // paragraph becomes a FOOTNOTE_NO_TEXT row.
        assertEquals(listOf(ItemType.HEADLINE_TEXT, ItemType.FOOTNOTE_NO_TEXT), bundle.components.map { it.componentType })
        // The TEXT paragraph's text lands in subheadline; the TEXT_FETT paragraph's text lands in
        // headline.
        assertEquals("Sleep well", bundle.components[0].subheadline)
        assertEquals("Important", bundle.components[1].headline)
    }
}
