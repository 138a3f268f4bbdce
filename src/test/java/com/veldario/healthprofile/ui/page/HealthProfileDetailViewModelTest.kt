/*
 * Builds `HealthProfileDetailViewModel` from real use cases over an in-memory Room database.
 * Collaborators the test does not exercise are replaced by `java.lang.reflect.Proxy` fakes. One
 * checkup with one page, block and paragraph is saved through `HealthProfileCacheImpl`. `getPage`
 * then loads it through `GetPageWithQuestionIdUseCase` and `CheckupRepositoryImpl`, while an
 * `AnalyticsTracker` fake records tracked events. The test pumps the main looper until the state
 * carries a question id, then checks the question, the presence of data and the single open event.
 * The database is closed after each test.
 */
package com.veldario.healthprofile.ui.page

import achievements.ObserveFeedRewardTasksUseCase
import achievements.ObserveFirstWeekRewardTasksUseCase
import achievements.ObserveGoalRewardTasksUseCase
import achievements.ObserveRewardTaskByIdUseCase
import achievements.ObserveRewardTasksUseCase
import achievements.ObserveViewOffersUseCase
import achievements.RewardTasksUseCase
import achievements.RewardWeeklyPointsUseCase
import achievements.SaveTaskCompletionDataUseCase
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.checkup.usecase.GetPageWithQuestionIdUseCase
import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase
import app.checkup4.HealthProfileCacheImpl
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.datetime.DateFormatHelperProvider
import app.explanations2.ExplanationEventHandler
import app.explanations2.RefreshExplanationsUseCase
import app.explanations2.RequestExplanationPagesUseCase
import app.media.MediaUrlResolver
import app.media2.DownloadsCleanupTask
import app.model.Block
import app.model.Checkup
import app.model.Page
import app.model.Paragraph
import app.report.type.CheckupType
import app.repository.CheckupRepositoryImpl
import app.rewards3.RefreshRewardPointsFlow
import app.rewards3.RewardSyncUseCase
import app.solvirio.getValue
import app.support.RoomTransactionRunner
import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import dagger.internal.DoubleCheck
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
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
class HealthProfileDetailViewModelTest {

    /**
     * Every call on the returned instance goes to `answer` with the method's name and its
     * arguments, which are null for methods without parameters. The default answers null to
     * everything, so it only suits interfaces whose called methods return objects or `Unit`.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * JUnit creates a fresh test instance per test, so each test gets its own empty database;
     * `allowMainThreadQueries` lets the DAOs run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VeldarioDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** An opened page shows its components with the question of its examination, and its opening is tracked once. */
    @Test
    fun openedPageShowsItsComponentsAndIsTracked() {
        // Both dispatchers are `Unconfined`, so coroutines start on the calling thread and run
        // until their first real suspension.
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val cache = HealthProfileCacheImpl(db.valueDaoBase(), db.highlightDao(), db.messageSender(), db.localStore(), db.resourceCache(),
            MediaUrlResolver(fake()), RoomTransactionRunner(db))
        // The paragraph's block id `b1` matches the block below, and the block's page id `p1`
        // matches the page, so the saved rows link up.
        val paragraph = Paragraph("t1", "b1", 0, null, null, 0, null, null, 1, "Your blood values are fine.", 1, null, null)
        // Page `p1` belongs to checkup `c9` and carries the question id `q-blood`; the first
        // argument to `getPage` below is the page id followed by the checkup id, `p1c9`.
        val page = Page("p1", "c9", listOf(Block("b1", "p1", 0, 1, "Blood", null, null, 0, null, null, null, null, listOf(paragraph), 1, null, null)),
            "Blood values", "Blood", null, null, 1, null, "q-blood", 4)
        // `saveCheckup` suspends; `runBlocking` waits until the checkup is stored before the view
        // model is built.
        runBlocking { cache.saveCheckup(Checkup(listOf(page), "Checkup", "", "c9", 1, null, null, "2026-01-02", CheckupType.TYPE_CHECKUP_RAW, null, 2), "") }

        val events = mutableListOf<AnalyticsEvent2>()
        // The use cases take the concrete `DateFormatHelper`, so the holder's shared instance is
        // cast to it.
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper
        // Methods whose names start with "observe" get an empty flow, so collectors end without
        // values instead of failing on null; every other call returns null.
        val store = fake<data.source.LocalDataStore> { name, _ -> if (name.startsWith("observe")) emptyFlow<Any>() else null }
        // The reward use cases are wired up only because the view model needs `rewardTasks`; their
        // stores and flows stay empty.
        val weekly = RewardWeeklyPointsUseCase(fake(), store, RewardSyncUseCase(store, fake(), d), fake(), d)
        val rewardTasks = ObserveRewardTasksUseCase(store, formatter,
            ObserveFirstWeekRewardTasksUseCase(store, fake(), formatter, weekly, ObserveViewOffersUseCase(fake(), d), d),
            RewardTasksUseCase(store, formatter, ObserveFeedRewardTasksUseCase(fake(), store, weekly, d),
                ObserveGoalRewardTasksUseCase(fake(), store, weekly, d), weekly, ObserveRewardTaskByIdUseCase(store, weekly, d), d),
            RefreshRewardPointsFlow(store, d), d)
        val explanations = RequestExplanationPagesUseCase(d, fake(), RefreshExplanationsUseCase(d, fake(), fake(), fake()),
            DownloadsCleanupTask(fake(), fake(), d))
        // The tracker fake records the first argument of each `trackContest` call and ignores all
        // other calls, so `events` holds only contest events.
        val viewModel = HealthProfileDetailViewModel(
            GetPageWithQuestionIdUseCase(CheckupRepositoryImpl(cache, DoubleCheck.lazy { fake() }), d),
            RequestGoalsTutorialDialogIfNeededUseCase(fake(), explanations, d), ExplanationEventHandler(fake(), d),
            SaveTaskCompletionDataUseCase(store, d), rewardTasks,
            TrackEventAction(fake<AnalyticsTracker> { name, args -> if (name == "trackContest") events += args!![0] as AnalyticsEvent2; null }, d))

        viewModel.getPage("p1c9", "c9")
        // The page comes from Room's query thread.
        for (i in 0 until 100) {
            // Idling runs the main-looper posts that deliver the page to the state; the loop waits
            // up to 100 rounds of 20 ms, about two seconds, before the assertions run anyway.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.getValue().questionId != null) break
            Thread.sleep(20)
        }

        val state = viewModel.getValue()
        assertEquals("q-blood", state.questionId)
        assertTrue(state.data.isNotEmpty())
        // Exactly one event is expected, so a second open event or any other tracked event fails
        // the test.
        assertEquals(listOf("profile_page_open"), events.map { it.eventName })
    }
}
