/*
 * Tests the heart grid state of RewardTokenViewModel, fed by ObserveRewardTokenBalanceUseCase over
 * a RecordingStore. Main is swapped for an UnconfinedTestDispatcher before each test and reset
 * after. Work the view model starts on Main therefore runs at once, and its value can be read
 * straight after construction. One case checks a balance of 27 filling a grid of 30, and the other
 * checks a balance of 3 in the smallest grid of 25.
 */
package app.reward4

import app.coroutines.AppCoroutineDispatchers
import app.reward.Redemption
import app.reward5.ObserveRewardTokenBalanceUseCase
import app.solvirio.value
import data.source.RecordingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.model.WeeklyPointsItem
import java.time.ZonedDateTime

/** The my-hearts grid: the balance of hearts earned less redeemed, padded to the next row of five, the earned ones first. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardTokenViewModelTest {

    /**
     * Unconfined, so the use case emits without a thread pool.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The last argument is the week's hearts. The leading 10 fills the points slot.
     */
    private fun week(id: String, hearts: Int) = WeeklyPointsItem(10, null, null, null, null, id, "2026-01-01", "2026-12-14", 51, hearts)

    @Test
    fun balanceAboveTwentyFiveFillsUpToTheNextRowOfFive() {
        // 28 hearts earned, one redeemed for 1: a balance of 27 in a grid of 30.
        val store = RecordingStore(
            weeks = listOf(week("w1", 20), week("w2", 8)),
            redemptions = listOf(Redemption("r1", "a", 1, ZonedDateTime.now().toString(), false, "t", "c", "d", "a", "img", null, "")),
        )

        // value is read at once, with no flow collection or looper idling.
        val state = RewardTokenViewModel(ObserveRewardTokenBalanceUseCase(store, dispatchers)).value

        assertEquals("27", state.heartCount)
        // 27 is rounded up to the next multiple of five, which is 30.
        assertEquals(30, state.hearts.size)
        assertEquals(27, state.hearts.count { it.isCompleted })
        // Earned hearts come first, so index 27 is the first empty cell.
        assertEquals(false, state.hearts[27].isCompleted)
    }

    @Test
    fun smallBalanceStillShowsTwentyFiveHearts() {
        val state = RewardTokenViewModel(ObserveRewardTokenBalanceUseCase(RecordingStore(weeks = listOf(week("w1", 3))), dispatchers)).value

        // A balance of 3 is below 25, so the grid stays at 25 and only its first three cells are
        // completed.
        assertEquals(25, state.hearts.size)
        assertEquals(listOf(true, true, true, false), state.hearts.take(4).map { it.isCompleted })
    }
}
