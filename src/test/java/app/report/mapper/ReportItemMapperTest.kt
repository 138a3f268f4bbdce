/*
 * Tests ReportItemMapper.INSTANCE.buildItems on pages built from one-block helpers. A goal block
 * with goalSet true yields one item of component type 27, whose navigation target is the block's
 * goal id and whose headline is the block's first headline. Table-with-icon paragraphs in one
 * block come out ordered by the number before their semicolon. A page with no blocks yields no
 * items.
 */
package app.report.mapper

import app.model.Block
import app.model.Page
import app.model.Paragraph
import app.report.type.ContentBlockType
import app.report.type.ReportSectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportItemMapperTest {

    /**
     * Every block has the goal id goal-7. Only the type, first headline, paragraphs and goalSet
     * vary.
     */
    private fun block(type: Int, headline1: String?, paragraphs: List<Paragraph> = emptyList(), goalSet: Boolean? = null) =
        Block("b1", "p1", 0, type, headline1, null, null, 0, null, null, null, null, paragraphs, 0, "goal-7", goalSet)

    private fun page(vararg blocks: Block) =
        Page("p1", "c1", blocks.toList(), "Report", "Page", null, null, 1, null, null, 0)

    /**
     * Each row has type TABLE_WITH_ICON and text of the form "number;label", which the mapper
     * orders by.
     */
    private fun tableRow(id: String, text: String) =
        Paragraph(id, "b1", 0, null, null, 0, null, null, ContentBlockType.TABLE_WITH_ICON.value, text, 0, null, null)

    @Test
    fun goalBlockBecomesAchievedGoalItemLeadingToItsTarget() {
        val items = ReportItemMapper.INSTANCE.buildItems(page(block(ReportSectionType.GOAL.value, "Walk more", goalSet = true)), false)

        assertEquals(1, items.size)
        assertEquals(27, items[0].componentType)
        assertEquals("goal-7", items[0].navigationPageId)
        assertEquals("Walk more", items[0].headline)
    }

    @Test
    fun tableRowsOfOneRunAreOrderedByTheirLeadingNumber() {
        // The rows are given as 2 then 1, so a pass requires reordering.
        val paragraphs = listOf(tableRow("r1", "2;second"), tableRow("r2", "1;first"))
        val items = ReportItemMapper.INSTANCE.buildItems(page(block(ReportSectionType.SCHRIFT_NORMAL.value, null, paragraphs)), false)

        assertEquals(listOf("1;first", "2;second"), items.map { it.headline })
    }

    @Test
    fun pageWithoutBlocksGivesNoItems() {
        // Here the second argument is true, unlike the other tests, and the result is still empty.
        assertTrue(ReportItemMapper.INSTANCE.buildItems(page(), true).isEmpty())
    }
}
