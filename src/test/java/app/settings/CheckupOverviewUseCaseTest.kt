/*
 * Runs CheckupOverviewUseCase over a proxy ParticipantDataSource whose answers depend only on the
 * called method's name, and checks the first bundle it emits in two cases. With a lone raw
 * checkup, the mapper's placeholder component is shown and that checkup is offered for import.
 * With a combined checkup, it becomes the health profile even though a raw checkup has a later
 * date, and its overview page's SCORE block supplies the headline. GetOverviewPageUseCase receives
 * the same data source, so both use cases read the same checkups.
 */
package app.settings

import app.challenges.data.ParticipantDataSource
import app.challenges.data.ParticipantMapper
import app.checkup.usecase.GetOverviewPageUseCase
import app.coroutines.AppCoroutineDispatchers
import app.model.Checkup
import app.model.Block
import app.model.GPComponent
import app.model.Page
import app.report.mapper.LabelFormatter
import app.report.type.CheckupType
import app.report.type.ReportSectionType
import contestdata.ContestRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckupOverviewUseCaseTest {

    /**
     * Every call on the proxy returns answer(method name), whatever the method's arguments or
     * declared return type.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun aRawCheckupWithoutReportIsOfferedForImport() = runBlocking {
        val raw = Checkup(emptyList(), "name", "", "raw-1", 50, null, null, "2024-03-01", CheckupType.TYPE_CHECKUP_RAW, null, 0)
        val placeholder = GPComponent(18, null, 0, "Import", null, null, null, null, emptyList(), null, null)
        // Every method of this source returns the flow holding the one raw checkup.
        val repository = fake<ParticipantDataSource> { flowOf(listOf(raw)) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val useCase = CheckupOverviewUseCase(
            repository,
            ParticipantMapper { listOf(placeholder) },
            GetOverviewPageUseCase(repository, fake<ContestRepository> { null }, fake<LabelFormatter> { null }, dispatchers),
            dispatchers
        )

        val bundle = useCase().first()

        assertSame(placeholder, bundle.gpComponent)
        assertEquals("raw-1", bundle.toImportCheckupId)
        assertTrue(bundle.showCheckupImport)
        // A raw checkup alone sets no health profile id.
        assertEquals(null, bundle.healthProfileId)
    }

    @Test
    fun aCombinedCheckupIsTheHealthProfileEvenWhenANewerOneExists() = runBlocking {
        val combined = Checkup(emptyList(), "name", "", "combined", 0, null, null, "2023-01-01", CheckupType.TYPE_COMBINED, null, 0)
        val newer = Checkup(emptyList(), "name", "", "newer", 50, null, null, "2024-06-01", CheckupType.TYPE_CHECKUP_RAW, "K", 0)
        // The SCORE block's value "64" is what the bundle shows later as its headline.
        val score = Block("b", "overview", 0, ReportSectionType.SCORE.value, "64", null, null, 0, null, null, null, null, emptyList(), 0, "score", null)
        val overview = Page("overview", "combined", listOf(score), "Overview", "Overview", null, null, 2, null, null, 0)
        // Methods other than the two named ones return the combined checkup itself.
        val repository = fake<ParticipantDataSource> {
            when (it) {
                "observeParticipants" -> flowOf(listOf(newer, combined))
                "observeRanking" -> flowOf(listOf(overview))
                else -> combined
            }
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val useCase = CheckupOverviewUseCase(
            repository,
            ParticipantMapper { emptyList() },
            GetOverviewPageUseCase(repository, fake<ContestRepository> { flowOf(emptyList<Any>()) }, fake<LabelFormatter> { "label" }, dispatchers),
            dispatchers
        )

        val bundle = useCase().first()

        // The combined checkup wins even though the raw one comes first in the list and has a
        // later date.
        assertEquals("combined", bundle.healthProfileId)
        assertEquals(CheckupType.TYPE_COMBINED.typeId, bundle.checkupTypeId)
        assertEquals("64", bundle.gpComponent.headline)
        // With a combined profile nothing is offered for import, even though a raw checkup exists.
        assertEquals(null, bundle.toImportCheckupId)
    }
}
