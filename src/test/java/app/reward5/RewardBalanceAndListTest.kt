/*
 * Tests two reward use cases over a RecordingStore. ObserveRewardTokenBalanceUseCase adds each
 * week's hearts and subtracts redemption costs. The list test needs ObserveRewardListUseCase, with
 * RewardValidator, to keep only rewards still redeemable under their limit type and past
 * redemptions. In the balance case the total is w1 2 plus w2 1 (points but no hearts) plus w3 0,
 * less the cost of 1, giving 2.
 */
package app.reward5

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.reward.Redemption
import app.reward.Reward
import data.source.RecordingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import progress.model.WeeklyPointsItem
import rewardlimit.RewardLimitType
import java.time.ZonedDateTime

class RewardBalanceAndListTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun week(id: String, points: Int?, hearts: Int) =
        WeeklyPointsItem(points, null, null, null, null, id, "2026-01-01", "2026-12-14", 51, hearts)

    /**
     * The date is part of the id, so redemptions of one reward on different dates get different
     * ids.
     */
    private fun redemption(rewardId: String, cost: Int, date: ZonedDateTime) =
        Redemption("r-$rewardId-$date", rewardId, cost, date.toString(), false, "t", "c", "d", "a", "img", null, "")

    /**
     * The limit type and the limit count are the only fields the list test varies.
     */
    private fun reward(id: String, limitType: Int, limit: Int?) =
        Reward(id, 0, id, "c", "d", "b", "a", "img", null, "", 1, limit, limitType)

    @Test
    fun balanceIsHeartsEarnedLessRedemptionCosts() = runBlocking {
        // 2 hearts, a week with points but no hearts counts one, a week without either none.
        val store = RecordingStore(
            redemptions = listOf(redemption("a", 1, ZonedDateTime.now())),
            weeks = listOf(week("w1", 10, 2), week("w2", 5, 0), week("w3", null, 0)),
        )

        // invoke(null) returns a flow, and the first emitted balance is checked.
        assertEquals(2, ObserveRewardTokenBalanceUseCase(store, dispatchers)(null).first())
    }

    @Test
    fun onlyRewardsStillRedeemableUnderTheirLimitAreListed() = runBlocking {
        val now = ZonedDateTime.now()
        val store = RecordingStore(
            rewards = listOf(
                reward("never", RewardLimitType.NONE, null),
                reward("always", RewardLimitType.UNLIMITED, null),
                reward("total-used", RewardLimitType.TOTAL, 1),
                reward("yearly", RewardLimitType.YEARLY, 1),
            ),
            // The yearly reward was redeemed last year only, so it is open again this year.
            redemptions = listOf(redemption("total-used", 1, now.minusYears(2)), redemption("yearly", 1, now.minusYears(1))),
        )

        // RewardValidator uses DateFormatHelper to place redemption dates within the limit
        // periods.
        val listed = ObserveRewardListUseCase(store, RewardValidator(DateFormatHelper()), dispatchers)(null).first()

        // NONE is excluded, UNLIMITED is kept, TOTAL is excluded after its one use, and YEARLY is
        // kept. The input order is preserved.
        assertEquals(listOf("always", "yearly"), listed.map { it.id })
    }
}
