/*
 * Wires QuizViewModel from real use cases over reflective fakes of the feed repository, sync
 * timestamps, analytics and reward store. The test then observes one quiz feed item and checks
 * that its title and text reach the state. The main looper is drained after observing, so the item
 * has been collected before the state is read.
 */
package feed.quiz

import achievements.ObserveRewardTasksUseCase
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.app.Application
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.feed.FeedItem
import app.refresh.SyncTimestampStore
import app.refresh2.FeedCacheFreshness
import app.refresh2.HideFeedItemUseCase
import app.refresh2.ObserveFeedItemUseCase
import app.rewards3.RefreshRewardPointsFlow
import app.solvirio.getValue
import data.source.LocalDataStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ItemRepository
import sun.misc.Unsafe

/** The quiz shows the question of its feed item, as the feed repository holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizViewModelTest {

    /**
     * Reads the JVM's Unsafe instance from its private static field through reflection.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    /**
     * Every member call goes to answer with only the method name, and its result is returned as
     * is.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** A dependency that the quiz never reaches while no reward points are stored. */
    private inline fun <reified T> unused(): T = unsafe.allocateInstance(T::class.java) as T

    @Test
    fun observingItsFeedItemShowsTheQuestion() {
        val item = FeedItem("quiz-1", 2, 12, "How much water?", "2026-01-01T00:00:00", "2027-01-01T00:00:00", "Health", null, null, null,
            null, null, false, "Quiz", true, null, "Pick one answer", false, null, null, null, null, null, null, null, null, null, null, null)
        // observeByName serves the item; any other repository call returns Unit.
        val repository = fake<ItemRepository> { name -> if (name == "observeByName") flowOf(item) else Unit }
        // The ascending weekly stream completes without emitting; any other call on the store
        // returns null.
        val rewards = fake<LocalDataStore> { name -> if (name == "observeWeeklyPointsItemsAscending") emptyFlow<Any>() else null }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The three unused() instances come from allocateInstance, which creates them without
        // running a constructor, so all their fields hold default values.
        val viewModel = QuizViewModel(ObserveFeedItemUseCase(repository, dispatchers),
            FeedCacheFreshness(repository, fake<SyncTimestampStore> { null }, dispatchers), HideFeedItemUseCase(repository, dispatchers),
            TrackEventAction(fake<AnalyticsTracker> { Unit }, dispatchers),
            ObserveRewardTasksUseCase(rewards, unused(), unused(), unused(), RefreshRewardPointsFlow(rewards, dispatchers), dispatchers))

        // Starts collecting the feed item. Unconfined dispatchers start the work on this thread,
        // and anything posted to the main looper runs at idle().
        viewModel.observeFeedItemById("quiz-1")
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        assertEquals(listOf("How much water?", "Pick one answer"), listOf(state.title, state.text))
        // The item sets no quiz answers, so the list is empty.
        assertEquals(emptyList<Any>(), state.quizAnswers)
        // Observing an item also keeps its id on the view model.
        assertEquals("quiz-1", viewModel.itemId)
    }
}
