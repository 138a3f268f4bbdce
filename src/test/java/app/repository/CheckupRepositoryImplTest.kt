/*
 * Tests CheckupRepositoryImpl over two proxy fakes: its checkup cache, a CheckupRepository, and a
 * ProfileRepository handed in through dagger's Lazy. Both fakes log "methodName[args]" into calls.
 * Ranking groups come from the questionnaire-type checkup, skipping newer checkups of other types.
 * Only the first fetched page is used, and paragraphs with blank text or a null value are dropped.
 * Without a questionnaire checkup no pages are fetched. clearParticipants fetches the list items
 * from the profile fake and saves them to the cache.
 */
package app.repository

import app.challenges.data.ParticipantDataSource
import app.model.Block
import app.model.Checkup
import app.model.CheckupListItem
import app.model.Page
import app.model.Paragraph
import app.report.type.CheckupType
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckupRepositoryImplTest {

    private val calls = mutableListOf<String>()

    private fun checkup(id: String, type: CheckupType, date: String, answerSetId: String? = null) =
        Checkup(emptyList(), "name", "", id, 0, null, answerSetId, date, type, null, 0)

    private fun paragraph(text: String, value: Double?) =
        Paragraph("p-$text", "b", 0, null, null, 0, null, null, 0, text, 0, value, null)

    /**
     * Wraps the paragraphs in a single block of a single page.
     */
    private fun page(vararg paragraphs: Paragraph) = Page(
        "page", "q", listOf(Block("b", "page", 0, 0, null, null, null, 0, null, null, null, null, paragraphs.toList(), 0, null, null)),
        "", "", null, null, 0, null, null, 0,
    )

    /** The checkup cache and remote, recording each call with its arguments. */
    private inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args.orEmpty().dropLast(1)
            // Every call's last argument, the Continuation of a suspend method, is dropped before
            // logging. The list's toString is appended to the name, giving entries like
            // fetchPages[3, q].
            calls += method.name + arguments
            answer(method.name, arguments)
        } as T

    /**
     * The cache fake answers fetchCheckups and fetchPages and returns Unit for anything else. The
     * profile fake returns remoteItems for any call.
     */
    private fun repository(checkups: List<Checkup>, pages: List<Page>, remoteItems: List<CheckupListItem> = emptyList()): ParticipantDataSource =
        CheckupRepositoryImpl(
            fake<CheckupRepository> { name, _ ->
                when (name) {
                    "fetchCheckups" -> checkups
                    "fetchPages" -> pages
                    else -> Unit
                }
            },
            Lazy { fake<ProfileRepository> { _, _ -> remoteItems } },
        )

    @Test
    fun rankingGroupsComeFromTheFirstPageOfTheNewestQuestionnaireCheckup() = runBlocking {
        val source = repository(
            listOf(
                checkup("old", CheckupType.TYPE_COMBINED, "2024-01-01"),
                checkup("raw", CheckupType.TYPE_CHECKUP_RAW, "2024-09-01"),
                checkup("q", CheckupType.TYPE_QUESTIONNAIRE_RAW, "2024-06-01"),
            ),
            listOf(page(paragraph("Sleep", 7.5), paragraph(" ", 1.0), paragraph("Stress", null)), page(paragraph("Later", 2.0))),
        )

        val groups = source.loadRankingGroups()

        // Sleep stays. " " is dropped as blank, Stress for its null value, and Later because it
        // sits on the second page.
        assertEquals(listOf("Sleep" to 7.5), groups.map { it.name to it.value })
        // Pages are fetched with the questionnaire checkup's id q, after the checkup list.
        assertEquals("fetchPages[3, q]", calls.last())
    }

    @Test
    fun noRankingGroupsWithoutAQuestionnaireCheckup() = runBlocking {
        val source = repository(listOf(checkup("raw", CheckupType.TYPE_CHECKUP_RAW, "2024-09-01")), emptyList())

        assertTrue(source.loadRankingGroups().isEmpty())
        // Without a questionnaire checkup the repository stops after fetchCheckups.
        assertEquals(listOf("fetchCheckups[]"), calls)
    }

    @Test
    fun clearingRefetchesTheListItemsAndStoresThemInTheCache() = runBlocking {
        repository(emptyList(), emptyList()).clearParticipants()

        // The fetched empty list is saved unchanged, which logs as [[]].
        assertEquals(listOf("fetchCheckupListItems[]", "saveCheckupListItems[[]]"), calls)
    }
}
