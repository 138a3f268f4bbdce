/*
 * Assembles the goal use cases and the view-model helpers over one GoalCacheImpl backed by an
 * in-memory Room database. Every other dependency is an offline() proxy. Main-thread queries are
 * allowed and both dispatchers are Unconfined, so tests can fill the cache and read screen state
 * synchronously. Any call that reaches a proxy for something other than a stream fails with
 * IllegalStateException, so a test passes only while its path stays on the cache. Callers close db
 * when they are done.
 */
package app.goals

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.checkup.CheckupCoachingUseCase
import app.coroutines.AppCoroutineDispatchers
import app.data2.MoshiResponseParser
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.factory.ApiErrorMapper
import app.goal.usecase.DeleteGoalUseCase
import app.goal.usecase.EndParticipationInGoalUseCase
import app.goal.usecase.GetGoalWithFormattedDateUseCase
import app.goal.usecase.MarkGoalAsAchievedUseCase
import app.goal.usecase.RefreshGoalParticipationsUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.goal.usecase.SyncGoalsUseCase
import app.goal.usecase.TakePartInGoalUseCase
import app.media.MediaUrlResolver
import app.support.RoomTransactionRunner
import achievements.SaveTaskCompletionDataUseCase
import com.squareup.moshi.Moshi
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import goals.cache.GoalCacheImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The goal use cases of the goal screens over a goal cache in an in-memory database. The backend,
 * the reminders and the rest that loading a goal does not reach are offline.
 */
class GoalFixtures {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * allowMainThreadQueries lets runBlocking setup and Robolectric main-thread code query the
     * database without a background thread.
     */
    val db = Room.inMemoryDatabaseBuilder(context, VeldarioDatabase::class.java).allowMainThreadQueries().build()
    val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    val cache = GoalCacheImpl(
        db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
        db.syncHelper(), db.shelfSync(), MediaUrlResolver(offline()), RoomTransactionRunner(db)
    )
    /**
     * takePart, endParticipation and deleteGoal share this instance, so all three refresh
     * participations the same way against the cache.
     */
    private val refreshParticipations = RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, offline(), offline()), offline(), cache)
    val takePart = TakePartInGoalUseCase(dispatchers, offline(), cache, MarkGoalAsAchievedUseCase(dispatchers, cache, offline(), offline()),
        offline(), SaveTaskCompletionDataUseCase(offline(), dispatchers), refreshParticipations)
    val endParticipation = EndParticipationInGoalUseCase(dispatchers, offline(), offline(), refreshParticipations)
    val deleteGoal = DeleteGoalUseCase(dispatchers, offline(), offline(), refreshParticipations)
    val goalWithStatistics = GetGoalWithFormattedDateUseCase(cache, DateFormatHelper(), dispatchers)
    val track = TrackEventAction(offline<AnalyticsTracker>(), dispatchers)
    /**
     * One Moshi instance serves both the response parser and the API error mapper.
     */
    val errorDialogs = ErrorDialogMapper(Moshi.Builder().build().let { ApiErrorMapper(MoshiResponseParser(it), it) })
    val refreshGoals = RefreshGoalsUseCase(dispatchers, offline(), cache, refreshParticipations, CheckupCoachingUseCase(offline(), offline(), dispatchers))

    companion object {
        /** Its streams emit nothing; every other call fails. */
        inline fun <reified T> offline(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (Flow::class.java.isAssignableFrom(method.returnType)) emptyFlow<Any>() else throw IllegalStateException("offline")
        } as T
    }
}
