/*
 * Runs the participant view model against a reflective proxy repository that answers only the
 * participant flow and the contest flow and throws for any other method. The details use case gets
 * that repository, a DateFormatHelper and unconfined dispatchers, so collection runs on the
 * calling thread. The view model maps the details into names, a total formatted for the US locale,
 * one chart value per day and day labels. The main looper is idled after the load starts so
 * anything posted to it lands before the state is read.
 */
package com.veldario.contest.ui.detail.participant

import android.os.Looper
import app.contest.model.ContestListItem
import app.contest8.ContestDay
import app.contest8.ContestParticipant
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.repository2.ContentRepository
import app.solvirio.getValue
import com.veldario.core.ui.challenge.ChallengeContestValidation
import contest4.GetContestParticipantDetailsUseCase
import contest4.SubmitParticipantUseCase
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ParticipantViewModelTest {

    @Test
    fun theParticipantsDetailsBecomeTheScreensFiguresAndChart() {
        // Two days of length 9 and 7 become the chart values 9f and 7f, and their dates, 1 and 2
        // March, become the labels 01.03 and 02.03.
        val days = listOf(ContestDay("2024-03-01T00:00:00Z", 9, 12000), ContestDay("2024-03-02T00:00:00Z", 7, 11000))
        // The total 23000 is expected as 23,000, the grouping of the US number format handed to
        // the view model.
        val participant = ContestParticipant("#0000ff", days, "g-1", "Team", "p-1", 0, "Sam", 23000, 1000, 0, 0, 0, 0, 0, null, null, 1, "Fitbit")
        val contest = ContestListItem("Spring walk", "contest-1", 0, "2024-03-01T00:00:00Z", 0, 2, 1, "track", "UTC", null,
            null, null, false, false, null, null, null, 0, null, null)
        // Any repository method other than these two throws UnsupportedOperationException with its
        // name, so a new call on this path fails the test and names the method.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeItemSummary" -> flowOf(participant)
                "observeFolder" -> flowOf(contest)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val formatter = DateFormatHelper()
        val details = GetContestParticipantDetailsUseCase(repository, formatter, dispatchers)
        val viewModel = ParticipantViewModel(details, SubmitParticipantUseCase(repository, dispatchers), formatter,
            NumberFormat.getNumberInstance(Locale.US), ChallengeContestValidation())

        // The load is started directly with participant p-1 in contest-1, the ids the repository
        // answers for.
        viewModel.ContestParticipantDetailsCoroutine(details, GetContestParticipantDetailsUseCase.ContestParticipantParams("p-1", "contest-1", 1))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        assertEquals(listOf("Sam", "Team", "Fitbit", "23,000"), listOf(state.participantName, state.groupName, state.trackerName, state.total))
        // One chart bar a day with its length, labelled by day and month.
        assertEquals(listOf(9f, 7f), state.chartEntries!!.map { it.value })
        assertEquals(listOf("01.03", "02.03"), state.rawLabels)
    }
}
