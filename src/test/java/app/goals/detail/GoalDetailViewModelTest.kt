package app.goals.detail

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.checkup.CheckupCoachingUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.data2.MoshiResponseParser
import app.error2.ErrorDialogMapper
import app.factory.ApiErrorMapper
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalCustomization
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.usecase.DeleteGoalUseCase
import app.goal.usecase.EndParticipationInGoalUseCase
import app.goal.usecase.GetGoalWithFormattedDateUseCase
import app.goal.usecase.MarkGoalAsAchievedUseCase
import app.goal.usecase.RefreshGoalParticipationsUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.goal.usecase.SyncGoalsUseCase
import app.goal.usecase.TakePartInGoalUseCase
import app.labels.ListItem
import app.media.MediaUrlResolver
import app.solvirio.getValue
import app.support.RoomTransactionRunner
import achievements.SaveTaskCompletionDataUseCase
import com.squareup.moshi.Moshi
import com.veldario.core.ui.ui.ResourceProviderImpl
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import goals.cache.GoalCacheImpl
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class GoalDetailViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, VeldarioDatabase::class.java).allowMainThreadQueries().build()

    /** The backend, the reminders and the rest that this screen's load does not reach: every call fails. */
    private inline fun <reified T> offline(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw IllegalStateException("offline") } as T

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val cache = GoalCacheImpl(
        db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
        db.syncHelper(), db.shelfSync(), MediaUrlResolver(offline()), RoomTransactionRunner(db)
    )

    @After
    fun close() = db.close()

    private fun advice(id: String, header: String?, text: String, typeId: Int) =
        GoalAdvice(header, id, null, 1, emptyList(), "teaser $id", text, typeId, null, null)

    @Test
    fun theGoalsAdvicesTipsParticipantsAndStatisticsMakeTheState() {
        val today = LocalDate.now()
        val goal = Goal(
            "ad", listOf(
                advice("why", null, "Because", 2), advice("what", null, "Walking", 3),
                advice("t2", "Morgens", "Stairs", 1), advice("t1", "Morgens", "Walk to work", 1),
            ),
            listOf(GoalCustomization("c1", true, 0, "10 Minuten")),
            "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,2,3,4,5,6,0", "move", "walk", 4, null, null, null
        )
        runBlocking {
            cache.replaceContests(listOf(goal))
            // Every day since two days ago; yesterday and today achieved.
            cache.saveBadges(listOf(GoalParticipation(
                listOf(GoalDateOfAchievement(today.minusDays(1).toString(), "p1"), GoalDateOfAchievement(today.toString(), "p1")),
                null, "1,2,3,4,5,6,0", "g1", "p1", "c1", null, true, "07:15", "${today.minusDays(2)}T00:00:00Z"
            )))
        }
        val refreshParticipations = RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, offline(), offline()), offline(), cache)
        val viewModel = GoalDetailViewModel(
            TakePartInGoalUseCase(dispatchers, offline(), cache, MarkGoalAsAchievedUseCase(dispatchers, cache, offline(), offline()),
                offline(), SaveTaskCompletionDataUseCase(offline(), dispatchers), refreshParticipations),
            EndParticipationInGoalUseCase(dispatchers, offline(), offline(), refreshParticipations),
            GetGoalWithFormattedDateUseCase(cache, DateFormatHelper(), dispatchers),
            DeleteGoalUseCase(dispatchers, offline(), offline(), refreshParticipations),
            ResourceProviderImpl(context), DateFormatHelper(), TrackEventAction(offline<AnalyticsTracker>(), dispatchers),
            ErrorDialogMapper(Moshi.Builder().build().let { ApiErrorMapper(MoshiResponseParser(it), it) }),
            RefreshGoalsUseCase(dispatchers, offline(), cache, refreshParticipations, CheckupCoachingUseCase(offline(), offline(), dispatchers))
        )

        viewModel.requestGoal("g1")
        var waited = 0
        while (viewModel.getValue().goalName != "Walk daily" && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.getValue()
        // "What" (type 3) comes before "why" (type 2), then the participants under "how".
        assertEquals(listOf("Was?", "Walking", "Warum?", "Because", "Wie?", "10 Minuten", "Ich..."), state.goalUIAdvices.map { it.text })
        assertTrue((state.goalUIAdvices[5] as ListItem.CustomTextItem).isSelected)
        // Tips by id under their group's header.
        assertEquals(listOf("Morgens", "Walk to work", "Stairs"), state.goalUITips.map { it.text })
        assertEquals(true, state.hasActiveParticipation)
        assertEquals(2, state.totalAchieved)
        assertEquals(3, state.planned)
        assertEquals(2, state.currentStreak)
        assertEquals(7, state.currentNotificationTime.get(java.util.Calendar.HOUR_OF_DAY))
    }
}
