/*
 * Feeds ObserveFaqsUseCase a flow of two containers and collects every emission. The first
 * container's groups come back ordered by their second constructor value, points with 1 ahead of
 * login with 2. A container without groups passes through unchanged.
 */
package app.faq

import faq.FaqContainer
import faq.FaqGroup
import faq.FaqItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveFaqsUseCaseTest {
    private val login = FaqGroup(listOf(FaqItem(0, "Use your code.", "How do I log in?")), 2, "Login")
    private val points = FaqGroup(null, 1, "Points")

    @Test
    fun showsTheFaqGroupsInTheirOrder() = runBlocking {
        val shown = ObserveFaqsUseCase(
            flowOf(
                FaqContainer("faq", listOf(login, points), "top", "bottom"),
                FaqContainer("faq", null, null, null)
            )
        ).toList()

        assertEquals(
            listOf(
                FaqContainer("faq", listOf(points, login), "top", "bottom"),
                FaqContainer("faq", null, null, null)
            ),
            shown
        )
    }
}
