/*
 * Tests ContestGroupViewModel on the plain Android application, with repositories built as dynamic
 * proxies. The viewModel helper wires the real use cases, date formatter, validation, a US number
 * format and the API error mapper over whatever repository it is given. It uses Unconfined
 * dispatchers so the work runs on the calling thread. One test collects the group data and reads
 * the resulting items. The other passes an HTTP error body through handleRefreshError and reads
 * the event it sends.
 */
package com.veldario.contest.ui.detail.group

import android.graphics.Color
import android.os.Looper
import app.contest.model.ContestListItem
import app.contest.usecase.ContestGroupDetailsUseCase
import app.contest.usecase.GetContestGroupsUseCase
import app.contest.usecase.JoinContestGroupUseCase
import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.coroutines.AppCoroutineDispatchers
import app.data2.MoshiResponseParser
import app.datetime.DateFormatHelper
import app.factory.ApiErrorMapper
import app.repository2.ContentRepository
import app.solvirio.getValue
import com.squareup.moshi.Moshi
import com.veldario.core.ui.challenge.ChallengeContestValidation
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ContestGroupViewModelTest {

    /**
     * Unconfined runs coroutines in place, so their results exist as soon as runBlocking returns.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun participant(id: String, color: String) =
        ContestParticipant(color, null, "g1", "Red team", id, 0, "Name $id", 12345, 0, 0, 0, 0, 0, 0, null, null, 1, null)

    /**
     * The US locale groups digits with commas, so 55000 formats as 55,000.
     */
    private fun viewModel(repository: ContentRepository): ContestGroupViewModel {
        val formatter = DateFormatHelper()
        val moshi = Moshi.Builder().build()
        return ContestGroupViewModel(ContestGroupDetailsUseCase(repository, GetContestGroupsUseCase(repository, dispatchers), formatter, dispatchers),
            JoinContestGroupUseCase(repository, dispatchers), formatter, ChallengeContestValidation(),
            NumberFormat.getNumberInstance(Locale.US), ApiErrorMapper(MoshiResponseParser(moshi), moshi))
    }

    @Test
    fun theGroupsDaysBecomeTheChartAndItsParticipantsTheRows() {
        // Ten days long past: the chart opens on the last week, from index 10 - 7.
        val days = (1..10).map { ContestDay("2024-03-%02dT12:00:00Z".format(it), 0, it * 1000) }
        val contest = ContestListItem("Spring walk", "c1", 0, "2024-03-01T12:00:00Z", 0, 10, 1, "track", "UTC", "p2",
            null, null, false, false, null, null, null, 0, null, null)
        // Each repository call is answered by its method name, and any other method throws, which
        // fails the test if the use cases reach for it.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeRecord" -> flowOf(ContestGroup("#ff0000", days, "g1", 0, "Red team", 55000, "c1", "p2", 1, null))
                "observeFolder" -> flowOf(contest)
                "observeAllEntries" -> flowOf(listOf(participant("p1", "#0000ff"), participant("p2", "no colour")))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val viewModel = viewModel(repository)

        // Each flow above emits a single value and completes, so this collection ends and
        // runBlocking returns.
        runBlocking { viewModel.collectContestGroupData(viewModel.observeContestGroup, ContestGroupDetailsUseCase.GroupDetailsParams("g1", "c1"), viewModel) }

        val items = viewModel.getValue().items!!
        val card = items[0] as ContestGroupUIItem.ContainerInformation
        assertEquals(listOf("Red team", "55,000"), listOf(card.title, card.subtitle))
        assertEquals(3, card.highlightIndex)
        assertEquals(10, card.chartEntries.size)
        // The first label comes from 2024-03-01, written as day.month.
        assertEquals("01.03", card.rawLabels.first())
        val rows = items.drop(1).map { (it as ContestGroupUIItem.ParticipantItem).participant }
        // Both rows have 12345 steps, grouped as 12,345.
        assertEquals(listOf("12,345", "12,345"), rows.map { it.steps })
        // The user's own row is marked; an unreadable colour shows as black.
        assertEquals(listOf(false, true), rows.map { it.isSelf })
        assertEquals(listOf(Color.BLUE, Color.BLACK), rows.map { it.groupColor })
    }

    @Test
    fun aFailedRefreshShowsTheServersMessage() {
        // Every call returns null, because this test never reads repository data.
        val viewModel = viewModel(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, _, _ -> null } as ContentRepository)
        // ApiErrorMapper reads errorInfo.exceptionText from this body as the message.
        val body = """{"errorInfo":{"exceptionId":17,"exceptionText":"Group is closed"}}""".toResponseBody("application/json".toMediaType())

        viewModel.handleRefreshError(HttpException(Response.error<Any>(400, body)))
        // Runs what handleRefreshError posted to the main looper, so the event reaches the channel
        // first.
        shadowOf(Looper.getMainLooper()).idle()

        // tryReceive gives no value when nothing was sent, and the cast then fails the test.
        val event = viewModel.events.tryReceive().getOrNull() as ContestGroupEvent.ShowMessage
        assertEquals("Group is closed", event.message)
    }
}
