/*
 * Builds a ChallengeStateViewModel from its real use cases, with proxy fakes beneath them. It
 * makes the participant summary lookup throw and reads the resulting state to see which
 * authentication prompt it sets. Both dispatchers are Unconfined and the main looper is idled, so
 * the sync has finished before getValue reads the state. An OAuthNotAuthenticatedException must
 * set only authenticateFitbit, and a ContestValidationException must set only
 * authenticateGoogleFit. In both cases syncing must end false.
 */
package app.challenge.state

import achievements.ObserveFeedRewardTasksUseCase
import achievements.ObserveFirstWeekRewardTasksUseCase
import achievements.ObserveGoalRewardTasksUseCase
import achievements.ObserveRewardTaskByIdUseCase
import achievements.ObserveRewardTasksUseCase
import achievements.ObserveViewOffersUseCase
import achievements.RewardTasksUseCase
import achievements.RewardWeeklyPointsUseCase
import achievements.SaveTaskCompletionDataUseCase
import analytics.usecase.TrackEventAction
import android.os.Looper
import app.challenge.usecase.ChallengeLookupUseCase
import app.challenge5.SyncActivityForChallengeUseCase
import app.challenge5.SyncChallengeActivityAndUpdateParticipants
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.datetime.DateFormatHelperProvider
import app.rewards3.RefreshRewardPointsFlow
import app.rewards3.RewardSyncUseCase
import app.solvirio.getValue
import challenge2.ParticipantStatsUseCase
import challenge2.RefreshChallengeParticipantUseCase
import com.veldario.core.ui.challenge.ChallengeContestValidation
import contest.store.ContestItemStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import oauth.OAuthNotAuthenticatedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import validation.ContestValidationException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ChallengeStateViewModelTest {

    /**
     * Every method of the fake is answered by its name alone. The default answer is null, so a
     * caller only has to cover the names that matter to its test.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The state after a sync whose participant lookup fails with the given error. */
    private fun stateAfterSyncFailingWith(error: Throwable): ChallengeStateData {
        // Unconfined starts coroutines on the calling thread at once, so the work started by
        // viewModel.sync runs without a separate dispatcher thread.
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The formatter is taken from the provider's holder and cast to DateFormatHelper for the
        // use cases that take it.
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper
        // Only fetchSummary throws, and every other store call returns null, so the error comes
        // from the participant summary lookup.
        val cache = fake<ContestItemStore> { name -> if (name == "fetchSummary") throw error else null }
        // No weekly points are stored, so no reward task progress is shown.
        val store = fake<data.source.LocalDataStore> { name -> if (name == "observeWeeklyPointsItemsAscending") emptyFlow<Any>() else null }
        val weekly = RewardWeeklyPointsUseCase(fake(), store, RewardSyncUseCase(store, fake(), d), fake(), d)
        val rewardTasks = ObserveRewardTasksUseCase(store, formatter,
            ObserveFirstWeekRewardTasksUseCase(store, fake(), formatter, weekly, ObserveViewOffersUseCase(fake(), d), d),
            RewardTasksUseCase(store, formatter, ObserveFeedRewardTasksUseCase(fake(), store, weekly, d),
                ObserveGoalRewardTasksUseCase(fake(), store, weekly, d), weekly, ObserveRewardTaskByIdUseCase(store, weekly, d), d),
            RefreshRewardPointsFlow(store, d), d)
        val track = TrackEventAction(fake(), d)
        // The throwing cache is shared by the lookup, the stats and the sync use cases, so they
        // all read the same fake store.
        val sync = SyncChallengeActivityAndUpdateParticipants(cache, fake(), formatter,
            SyncActivityForChallengeUseCase(fake(), cache, fake(), formatter, track, d), RefreshChallengeParticipantUseCase(fake(), cache, d),
            weekly, SaveTaskCompletionDataUseCase(store, d), d)

        val viewModel = ChallengeStateViewModel(ChallengeLookupUseCase(cache, d), ParticipantStatsUseCase(cache, formatter, d), sync,
            fake(), ChallengeContestValidation(), rewardTasks)
        viewModel.sync("c1", "p1")
        // Runs any tasks posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.getValue()
    }

    @Test
    fun aSyncWithoutTrackerAccessAsksForFitbitOrGoogleFitAuthentication() {
        // Each call builds a new view model, so the two cases share no state.
        val fitbit = stateAfterSyncFailingWith(OAuthNotAuthenticatedException())
        assertNotNull(fitbit.authenticateFitbit)
        assertEquals(null, fitbit.authenticateGoogleFit)
        // syncing must also be false after a failure, so a failed sync is not left marked as still
        // running.
        assertFalse(fitbit.syncing)

        val googleFit = stateAfterSyncFailingWith(ContestValidationException("no Google Fit access"))
        assertNotNull(googleFit.authenticateGoogleFit)
        assertEquals(null, googleFit.authenticateFitbit)
        assertFalse(googleFit.syncing)
    }
}
