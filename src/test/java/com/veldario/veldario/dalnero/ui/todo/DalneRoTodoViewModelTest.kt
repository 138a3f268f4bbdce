/*
 * Builds DalneRoTodoViewModel over the real chain of reward-task use cases and checks the state it
 * derives from cached tasks, weekly point items and checkups. That state covers which tasks are
 * listed and done, the current and last week's points, the first-week flag, the badge and the
 * level; another test checks the event a failed refresh produces. Each data source is a proxy fake
 * that answers a few method names and otherwise returns an empty flow for observe methods and null
 * for everything else. Collaborators that these paths take only as parameters are created without
 * constructors. Week dates count back from today, so the tests hold on any day.
 */
package com.veldario.veldario.dalnero.ui.todo

import achievements.ObserveFeedRewardTasksUseCase
import achievements.ObserveFirstWeekRewardTasksUseCase
import achievements.ObserveGoalRewardTasksUseCase
import achievements.ObserveRewardTaskByIdUseCase
import achievements.ObserveRewardTasksUseCase
import achievements.ObserveViewOffersUseCase
import achievements.PostRewardTaskUseCase
import achievements.RewardTasksUseCase
import achievements.RewardWeeklyPointsUseCase
import analytics.usecase.TrackEventAction
import android.os.Looper
import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.explanations2.ExplanationEventHandler
import app.model.Checkup
import app.participant.ParticipantPhotoFlowUseCase
import app.report.type.CheckupType
import app.reward5.ObserveRewardListUseCase
import app.reward5.ObserveRewardTokenBalanceUseCase
import app.reward5.RewardValidator
import app.rewards3.RefreshRewardPointsFlow
import app.rewards3.RewardSyncUseCase
import app.solvirio.getValue
import app.task.model.TaskListItem
import data.source.LocalDataStore
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import levels.Level2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.model.WeeklyPointsItem
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class DalneRoTodoViewModelTest {
    /**
     * Unconfined dispatchers let the flows start collecting on the calling thread as soon as the
     * view model subscribes.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /** Streams that this screen's path does not use are empty. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.name.startsWith("observe")) emptyFlow<Any>() else null
        } as T

    /** The refreshes that the screen starts on its own run against the backend: here they fail into the view model's error handling. */
    private inline fun <reified T> offline(): T {
        // Unsafe.allocateInstance creates a T without running any constructor, so all its fields
        // hold null or zero.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(T::class.java) as T
    }

    // Each task already reported once, so no progress is posted.
    private fun task(id: Int) = TaskListItem(id, null, "task $id", "cat $id", null, 1, emptyList(), null, "Start", 1, 0, 0)

    /** The screen's view model over cached tasks, weeks and checkups; nothing else is stored. */
    private fun viewModel(taskIds: List<Int>, weeks: List<WeeklyPointsItem>, checkupList: List<Checkup>): DalneRoTodoViewModel {
        // countCompletionsForTask answers 0 for every task, and any other store method falls back
        // to the fake's defaults.
        val store = fake<LocalDataStore> {
            when (it) {
                "observeTasks" -> flowOf(taskIds.map(::task))
                "observeWeeklyPointsItemsAscending" -> flowOf(weeks)
                "countCompletionsForTask" -> 0
                else -> null
            }
        }
        // The checkups arrive as one list through observeParticipants.
        val checkups = fake<ParticipantDataSource> { if (it == "observeParticipants") flowOf(checkupList) else null }
        // The remote source answers null to every call.
        val remote = fake<data.source.RemoteDataSource> { null }
        // One weekly-points poster is shared by the first-week, feed, goal and by-id task use
        // cases below.
        val post = RewardWeeklyPointsUseCase(remote, store, RewardSyncUseCase(store, remote, dispatchers), fake { null }, dispatchers)
        val dates = DateFormatHelper()
        // The first-week and later-week task sets come from separate use cases fed by the same
        // store, dates helper and poster, and both are passed to ObserveRewardTasksUseCase.
        val tasks = ObserveRewardTasksUseCase(
            store, dates,
            ObserveFirstWeekRewardTasksUseCase(store, checkups, dates, post, ObserveViewOffersUseCase(fake { if (it == "observeServices") flowOf(emptyList<Any>()) else null }, dispatchers), dispatchers),
            RewardTasksUseCase(store, dates, ObserveFeedRewardTasksUseCase(fake { if (it == "observeAll") flowOf(null) else null }, store, post, dispatchers),
                ObserveGoalRewardTasksUseCase(fake { if (it == "observeContests") flowOf(emptyList<Any>()) else null }, store, post, dispatchers), post,
                ObserveRewardTaskByIdUseCase(store, post, dispatchers), dispatchers),
            RefreshRewardPointsFlow(store, dispatchers), dispatchers
        )
        // offline() infers T from each constructor parameter's type, so each such slot gets a
        // constructor-less instance of its own class.
        val viewModel = DalneRoTodoViewModel(
            tasks, app.rewards2.RewardListUseCase(store, dispatchers), ParticipantPhotoFlowUseCase(fake { null }, dispatchers),
            ObserveRewardListUseCase(store, RewardValidator(dates), dispatchers), app.reward5.RewardListUseCase(store, dispatchers),
            ObserveRewardTokenBalanceUseCase(store, dispatchers), offline(), ErrorDialogMapper(offline()),
            ExplanationEventHandler(fake { null }, dispatchers), offline(), offline(),
            PostRewardTaskUseCase(remote, RewardSyncUseCase(store, remote, dispatchers), dispatchers), offline(),
            TrackEventAction(fake { null }, dispatchers), dates
        )
        // Idling the main looper lets the view model's initial collections publish their state
        // before the tests read it.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    /**
     * A weekly item whose start date, in ISO form, is daysAgo days before today. It carries the
     * given points and hearts, and its id is w followed by the number.
     */
    private fun week(number: Int, daysAgo: Long, points: Int, hearts: Int) =
        WeeklyPointsItem(points, null, null, null, emptyList(), "w$number", "", LocalDate.now().minusDays(daysAgo).toString(), number, hearts)

    @Test
    fun firstWeekTasksAndPointsReachTheScreen() {
        // A single questionnaire checkup with id c1, which becomes the reference of the done task.
        val questionnaire = Checkup(emptyList(), "", "", "c1", 0, null, null, "", CheckupType.TYPE_QUESTIONNAIRE_RAW, null, 1)
        // Five tasks and one week that started today with 30 points and 2 hearts, so the current
        // week is the first one.
        val viewModel = viewModel(listOf(1, 2, 3, 4, 5), listOf(week(1, 0, 30, 2)), listOf(questionnaire))


        val state = viewModel.getValue()
        // The first week's set: the answered questionnaire (1) is done, 3, 4 and 5 are open.
        assertEquals(listOf(1, 3, 4, 5), state.tasks!!.map { it.id })
        // Only the task tied to the questionnaire counts as done.
        assertEquals(listOf(true, false, false, false), state.tasks!!.map { it.tasksCompleted })
        assertEquals("c1", state.tasks!![0].referenceId)
        // The current points are the one week's 30.
        assertEquals(30, state.currentPoints)
        // A single week counts as last week in full.
        assertEquals(30, state.pointsLastWeek)
        assertEquals(true, state.firstWeek)
        // The badge is Double with the only week's 2 hearts; the next test gets Triple from a
        // current week with 3 hearts.
        assertEquals(Level2.Double, state.reachedBadgeTypeId)
    }

    @Test
    fun laterWeeksShowTheSecondSetAndLastWeeksPointsWithoutTheCurrentWeek() {
        // The first week started ten days ago, the current one three days ago.
        val viewModel = viewModel(listOf(1, 2, 6, 7, 8, 9), listOf(week(1, 10, 30, 1), week(2, 3, 20, 3)), emptyList())

        // With the first week over, tasks 1 and 2 are left out and only 6 to 9 are listed. None of
        // them is done, since no checkup is stored.
        val state = viewModel.getValue()
        assertEquals(listOf(6, 7, 8, 9), state.tasks!!.map { it.id })
        assertEquals(listOf(false, false, false, false), state.tasks!!.map { it.tasksCompleted })
        // The current points add both weeks: 30 + 20 = 50.
        assertEquals(50, state.currentPoints)
        // Last week is the first week's 30; the current week's 20 is not counted.
        assertEquals(30, state.pointsLastWeek)
        assertEquals(false, state.firstWeek)
        assertEquals(Level2.Triple, state.reachedBadgeTypeId)
    }

    /** The profile's level is the whole level that the stored points reach, not the points. */
    @Test
    fun theLevelIsTheWholeLevelOfThePoints() {
        // One week of 1,000 points, with no tasks and no checkups.
        val viewModel = viewModel(emptyList(), listOf(week(1, 0, 1000, 0)), emptyList())

        // 1,000 points are level 6.7.
        assertEquals(6, viewModel.getValue().level)
    }

    @Test
    fun aFailedFullRefreshIsShownAsAConnectionProblem() {
        val viewModel = viewModel(emptyList(), emptyList(), emptyList())

        // The handler is built with the CoroutineExceptionHandler key and the view model.
        // handleException is then called directly with an UnknownHostException, the error a failed
        // lookup of the backend host raises.
        TodoErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler, viewModel)
            .handleException(kotlin.coroutines.EmptyCoroutineContext, java.net.UnknownHostException("backend"))

        // Drains the events channel without suspending: tryReceive fails once the channel is
        // empty, getOrNull turns that failure into null, and the null ends the sequence.
        val events = generateSequence { viewModel.events.tryReceive().getOrNull() }.toList()
        // single() fails if there is no error event or more than one.
        val error = events.filterIsInstance<rewards.DalneRoTodoEvent.ErrorEvent>().single()
        // An unknown host maps to the connection-problems header and description resources.
        assertEquals(com.veldario.core.ui.ErrorDialogTexts(com.veldario.core.ui.R.string.dialog_connection_problems_header,
            com.veldario.core.ui.R.string.dialog_connection_problems_description), error.texts)
    }
}
