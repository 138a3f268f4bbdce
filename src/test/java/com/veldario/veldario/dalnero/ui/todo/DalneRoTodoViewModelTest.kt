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
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /** Streams that this screen's path does not use are empty. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.name.startsWith("observe")) emptyFlow<Any>() else null
        } as T

    /** The refreshes that the screen starts on its own run against the backend: here they fail into the view model's error handling. */
    private inline fun <reified T> offline(): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(T::class.java) as T
    }

    // Each task already reported once, so no progress is posted.
    private fun task(id: Int) = TaskListItem(id, null, "task $id", "cat $id", null, 1, emptyList(), null, "Start", 1, 0, 0)

    @Test
    fun firstWeekTasksAndPointsReachTheScreen() {
        val week = WeeklyPointsItem(30, null, null, null, emptyList(), "w1", "", LocalDate.now().toString(), 1, 2)
        val store = fake<LocalDataStore> {
            when (it) {
                "observeTasks" -> flowOf(listOf(1, 2, 3, 4, 5).map(::task))
                "observeWeeklyPointsItemsAscending" -> flowOf(listOf(week))
                else -> null
            }
        }
        val questionnaire = Checkup(emptyList(), "", "", "c1", 0, null, null, "", CheckupType.TYPE_QUESTIONNAIRE_RAW, null, 1)
        val checkups = fake<ParticipantDataSource> { if (it == "observeParticipants") flowOf(listOf(questionnaire)) else null }
        val remote = fake<data.source.RemoteDataSource> { null }
        val post = RewardWeeklyPointsUseCase(remote, store, RewardSyncUseCase(store, remote, dispatchers), fake { null }, dispatchers)
        val dates = DateFormatHelper()
        val tasks = ObserveRewardTasksUseCase(
            store, dates,
            ObserveFirstWeekRewardTasksUseCase(store, checkups, dates, post, ObserveViewOffersUseCase(fake { if (it == "observeServices") flowOf(emptyList<Any>()) else null }, dispatchers), dispatchers),
            RewardTasksUseCase(store, dates, ObserveFeedRewardTasksUseCase(fake { null }, store, post, dispatchers),
                ObserveGoalRewardTasksUseCase(fake { null }, store, post, dispatchers), post, ObserveRewardTaskByIdUseCase(store, post, dispatchers), dispatchers),
            RefreshRewardPointsFlow(store, dispatchers), dispatchers
        )

        val viewModel = DalneRoTodoViewModel(
            tasks, app.rewards2.RewardListUseCase(store, dispatchers), ParticipantPhotoFlowUseCase(fake { null }, dispatchers),
            ObserveRewardListUseCase(store, RewardValidator(dates), dispatchers), app.reward5.RewardListUseCase(store, dispatchers),
            ObserveRewardTokenBalanceUseCase(store, dispatchers), offline(), ErrorDialogMapper(offline()),
            ExplanationEventHandler(fake { null }, dispatchers), offline(), offline(),
            PostRewardTaskUseCase(remote, RewardSyncUseCase(store, remote, dispatchers), dispatchers), offline(),
            TrackEventAction(fake { null }, dispatchers), dates
        )
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        // The first week's set: the answered questionnaire (1) is done, 3, 4 and 5 are open.
        assertEquals(listOf(1, 3, 4, 5), state.tasks!!.map { it.id })
        assertEquals(listOf(true, false, false, false), state.tasks!!.map { it.tasksCompleted })
        assertEquals("c1", state.tasks!![0].referenceId)
        assertEquals(30, state.currentPoints)
        // A single week counts as last week in full.
        assertEquals(30, state.pointsLastWeek)
        assertEquals(true, state.firstWeek)
        assertEquals(Level2.Double, state.reachedBadgeTypeId)
    }
}
