/*
 * Tests three checkup use cases against a ParticipantDataSource built as a dynamic proxy over a
 * fixed list of checkups: the list use case, the summary use case and GetCheckupsUseCase. Each
 * test builds its use case with that proxy, invokes it and reads either the first emission or the
 * returned id. The proxy answers only getAllParticipants, observeAllParticipants and
 * observeParticipants. Any other repository call a use case makes throws
 * UnsupportedOperationException and fails the test.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.model.Checkup
import app.report.type.CheckupType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckupUseCasesTest {

    /**
     * Unconfined dispatchers run each use case's work on the calling thread, so runBlocking gets
     * the result without a dispatcher switch.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /**
     * Only id, type, date, key and description vary between test checkups; every other constructor
     * argument is fixed, and description defaults to empty.
     */
    private fun checkup(id: String, type: CheckupType, date: String, key: String? = null, description: String = "") =
        Checkup(emptyList(), "name", description, id, 0, null, null, date, type, key, 0)

    /** The repository holding [checkups]: the suspend reads answer at once, the observers emit once. */
    private fun repository(checkups: List<Checkup>): ParticipantDataSource =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParticipantDataSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getAllParticipants" -> checkups
                "observeAllParticipants", "observeParticipants" -> flowOf(checkups)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ParticipantDataSource

    @Test
    fun checkupListMapsEveryCheckupWithItsKeyAndProfileFlag() = runBlocking {
        // The first checkup has key "K1" and description "full". The second has no key and the
        // empty default description.
        val items = CheckupListUseCase(
            repository(listOf(
                checkup("a", CheckupType.TYPE_CHECKUP_RAW, "2024-01-01", key = "K1", description = "full"),
                checkup("b", CheckupType.TYPE_QUESTIONNAIRE_RAW, "2024-02-01")
            )),
            dispatchers
        )(CheckupListUseCase.CheckupFilter.NoFilter).first()

        // Items keep the repository's order.
        assertEquals(listOf("a", "b"), items.map { it.checkupId })
        assertEquals("K1", items[0].veldarioKey)
        // Only the checkup with a non-empty description is expected to have a full health profile.
        assertTrue(items[0].hasFullHealthProfile)
        assertFalse(items[1].hasFullHealthProfile)
    }

    @Test
    fun summaryPrefersTheCombinedCheckup() = runBlocking {
        // The questionnaire is newer (2024-05-01) than the combined checkup (2023-01-01).
        val id = CheckupSummaryUseCase(
            repository(listOf(
                checkup("q", CheckupType.TYPE_QUESTIONNAIRE_RAW, "2024-05-01"),
                checkup("c", CheckupType.TYPE_COMBINED, "2023-01-01")
            )),
            dispatchers
        )(null)
        // The combined checkup is chosen even though it is older.
        assertEquals("c", id)
    }

    @Test
    fun summaryOtherwiseTakesTheLatestQuestionnaireOrKeyedCheckup() = runBlocking {
        // No combined checkup here, so the choice falls to questionnaires and keyed checkups by
        // date.
        val id = CheckupSummaryUseCase(
            repository(listOf(
                checkup("q", CheckupType.TYPE_QUESTIONNAIRE_RAW, "2024-01-01"),
                checkup("keyed", CheckupType.TYPE_CHECKUP_RAW, "2024-03-01", key = "K"),
                checkup("unkeyed", CheckupType.TYPE_CHECKUP_RAW, "2024-06-01", key = "")
            )),
            dispatchers
        )(null)
        // "keyed" (2024-03-01) beats the older questionnaire (2024-01-01). "unkeyed" is newest
        // (2024-06-01), but its empty key keeps it out, so an empty key counts like no key.
        assertEquals("keyed", id)
    }

    @Test
    fun healthProfileIsTheFirstCheckupWithADescription() = runBlocking {
        // The only checkup has the empty default description, so no health profile is found.
        val none = GetCheckupsUseCase(repository(listOf(checkup("a", CheckupType.TYPE_CHECKUP_RAW, "d"))), dispatchers)
            .invoke(null).first() as GetCheckupsUseCase.HealthProfileBundle
        assertFalse(none.hasHealthProfile)

        val some = GetCheckupsUseCase(
            repository(listOf(
                checkup("a", CheckupType.TYPE_CHECKUP_RAW, "d"),
                checkup("b", CheckupType.TYPE_COMBINED, "d", description = "profile")
            )),
            dispatchers
        ).invoke(null).first() as GetCheckupsUseCase.HealthProfileBundle
        assertTrue(some.hasHealthProfile)
        // "b" is the first checkup with a non-empty description, so its type is reported.
        assertEquals(CheckupType.TYPE_COMBINED, some.healthProfileType)
    }
}
