/*
 * Exercises RTFView's bracket markup. setText turns tags into display text and spans, and the
 * static parse turns markup into Token runs, each carrying the list of tags open over it. Link
 * clicks go to the view's rtfViewModel, which the first test replaces with a recorder.
 */
package com.veldario.veldario.core.widgets.widget.rtf.core

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.core.widgets.widget.rtf.model.Tag
import com.veldario.veldario.core.widgets.widget.rtf.model.Token
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class RTFViewTest {

    @Test
    fun internalLinkIsShownAsItsLabelAndOpensItsTarget() {
        val opened = mutableListOf<String>()
        val view = RTFView(ApplicationProvider.getApplicationContext())
        view.rtfViewModel = object : RTFViewModel {
            override fun openInternalLink(link: String) { opened.add(link) }
            override fun openInternalPdf(path: String) {}
        }

        // The L4 tag's value after '=' becomes the link target, and only the text between the tags
        // is shown. The 20-character result "Read your goal today" therefore carries one clickable
        // span over "your goal".
        view.setText("Read [L4=Goal/8ade6e1d]your goal[/L4] today")

        assertEquals("Read your goal today", view.text.toString())
        val text = view.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(1, links.size)
        assertEquals("your goal", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString())
        links[0].onClick(view)
        assertEquals(listOf("Goal/8ade6e1d"), opened)
    }

    @Test
    fun nullTextOnTheFirstBindShowsNothing() {
        val view = RTFView(ApplicationProvider.getApplicationContext())

        view.setText(null)

        assertEquals("", view.text.toString())
    }

    @Test
    fun closingTagEndsOnlyItsOwnTagAndAStrayOneIsDropped() {
        val tokens = RTFView.parse("[B][L4=Tip/1]a[/B]b[/L4][/I]c")

        assertEquals(
            listOf(
                Token("a", listOf(Tag("B", null), Tag("L4", "Tip/1"))),
                Token("b", listOf(Tag("L4", "Tip/1"))),
                Token("c", emptyList()),
            ),
            tokens
        )
    }
}
