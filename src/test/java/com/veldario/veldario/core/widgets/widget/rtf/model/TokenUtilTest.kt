/*
 * Checks TokenUtil.splitTokens, which cuts a list of tagged runs into lines at a splitter
 * character, and checks Token.hasTagType.
 */
package com.veldario.veldario.core.widgets.widget.rtf.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenUtilTest {
    private val bold = listOf(Tag("b", null))
    private val link = listOf(Tag("a", "https://example.org"))

    @Test
    fun splitsRichTextIntoLinesKeepingEachRunsTags() {
        // Splits may fall inside a token and lines may span tokens. "here\nend" gives "here" to
        // the second line and "end" to the third, and both keep the link tags.
        val lines = TokenUtil.splitTokens(
            listOf(Token("Title\n", bold), Token("see ", emptyList()), Token("here\nend", link)),
            '\n'
        )

        assertEquals(
            listOf(
                listOf(Token("Title", bold)),
                listOf(Token("see ", emptyList()), Token("here", link)),
                listOf(Token("end", link))
            ),
            lines
        )
        assertTrue(lines[1][1].hasTagType("a"))
        assertFalse(lines[1][0].hasTagType("a"))
    }

    @Test
    fun dropsBlankLinesAndATrailingSplitter() {
        // In "a\n\nb\n", the empty piece between the two splitters and the one after the last
        // splitter are dropped, leaving two lines.
        assertEquals(
            listOf(listOf(Token("a", bold)), listOf(Token("b", bold))),
            TokenUtil.splitTokens(listOf(Token("a\n\nb\n", bold)), '\n')
        )
    }
}
