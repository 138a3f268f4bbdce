/*
 * Builds DalneRoActivityViewModel by hand from real use cases over interface fakes, so each test
 * controls what the trackers, activity entries and badges return. fake answers every call on an
 * interface with a value chosen by method name alone. offline supplies dependencies whose fields
 * were never set. Both coroutine dispatchers are Unconfined, so work starts in the calling thread.
 * After construction or a fetch, the main looper is idled and the view model's current state is
 * read with getValue.
 */
package com.veldario.veldario.dalnero.ui.activity

import activity.ActivityEntry
import app.badges.ParticipantBadgesItem
import app.challenge.usecase.ChallengeStreamUseCase
import app.datetime.DateFormatHelper
import app.events.ListItem
import com.veldario.core.ui.R
import com.veldario.core.ui.ui.StringOrResource
import contest.store.ContestItemStore
import contest2.ContestListUseCase
import rewards.activities.ObserveActivityItemsUseCase
import android.os.Looper
import app.contest.ContestRepository
import app.contest.validation.ContestValidationHolder
import app.coroutines.AppCoroutineDispatchers
import app.explanations2.ExplanationEventHandler
import app.reward3.RewardSyncUseCase
import app.solvirio.getValue
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.ActiveTrackingItemsUseCase
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.challenge.ChallengeContestValidation_Factory
import data.source.LocalDataStore
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import app.repository2.ContentRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.activities.FetchHighestTrackingCapabilitiesUseCase
import sun.misc.Unsafe

/** The activities tab: today's highest values of the connected trackers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class DalneRoActivityViewModelTest {

    /**
     * A java.lang.reflect.Proxy routes every method of T, including toString, equals and hashCode,
     * through answer with the method's name. Arguments are ignored, and T must be an interface.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The refreshes and the tutorial run against the backend: here they fail into the view model's error handling. */
    private inline fun <reified T> offline(): T {
        // theUnsafe is a private static field, so it is made accessible and read with a null
        // receiver. allocateInstance then creates T without running any constructor, leaving each
        // field at its default null, zero or false.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(T::class.java) as T
    }

    @Test
    fun todaysStepsOfTheConnectedTrackerAreShown() {
        val tracker = TrackingItem(
            listOf(Capability(1, "steps", null)), "cat", null, "desc", 1, null, null, null,
            "t-a", null, "Tracker", 1, null, null, listOf(TrackerConnection("a", 1, null, null, null, null, null, "t-a")),
        )
        // Only the two calls the tracker path needs are answered. Any other call fails the test
        // through error with the method's name.
        val cache = fake<TrackerCache> {
            when (it) {
                "requestTrackingItems" -> listOf(tracker)
                "observeTrackingItems" -> flowOf(listOf(tracker))
                else -> error(it)
            }
        }
        // One entry dated today with 12000 as its last value; loadMessages is the only repository
        // call that gets an answer.
        val entries = listOf(ActivityEntry(LocalDate.now().toString(), "", 0L, 0L, 12000))
        val repository = fake<ContestRepository> { if (it == "loadMessages") entries else error(it) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val store = fake<LocalDataStore> { null }

        val viewModel = DalneRoActivityViewModel(
            offline(), FetchHighestTrackingCapabilitiesUseCase(ActiveTrackingItemsUseCase(cache, dispatchers), repository, dispatchers),
            RewardSyncUseCase(store, fake { null }, dispatchers), offline(),
            ContestValidationHolder(ChallengeContestValidation_Factory.create().get() as ChallengeContestValidation), offline(),
            NumberFormat.getIntegerInstance(Locale.US), ExplanationEventHandler(fake { null }, dispatchers),
            ObserveConnectedTrackingItemsUseCase(cache, dispatchers), offline(),
        )
        // Work the view model posts to the main thread runs only when the looper is idled, so the
        // state is read after this.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        assertEquals(true, state.hasActiveTracker)
        assertEquals(LocalDate.now(), state.selectedDate)
        // US grouping turns 12000 into "12,000". The percent is 12000 * 100 / 10000 = 120, so a
        // value above the goal is not capped at 100.
        assertEquals("12,000", state.stepsLabel)
        // 12,000 of the 10,000 steps a day.
        assertEquals(120, state.stepsPercent)
        // The tracker offers only a steps capability, and the floors label is expected to read
        // "0".
        assertEquals("0", state.floorsLabel)
    }

    @Test
    fun theListEndsWithTheChallengeAndContestBadgeCards() {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Gold, silver, bronze and none: challenges 3, 2, 1, 0 and contests 1, 0, 0, 4.
        val badges = ParticipantBadgesItem(1, 3, 0, 2, 0, 1, 4, 0, "p-1")
        // Only observeParticipantBadges yields data; every other store call returns null.
        val store = fake<LocalDataStore> { if (it == "observeParticipantBadges") flowOf(listOf(badges)) else null }
        val items = ObserveActivityItemsUseCase(
            store, ContestListUseCase(fake<ContentRepository> { flowOf(emptyList<Any>()) }, DateFormatHelper(), dispatchers),
            ChallengeStreamUseCase(fake<ContestItemStore> { flowOf(emptyList<Any>()) }, DateFormatHelper(), dispatchers), dispatchers,
        )
        // observeTrackingItems gives an empty flow, and every other cache call gives an empty
        // list.
        val cache = fake<TrackerCache> { if (it == "observeTrackingItems") flowOf(emptyList<Any>()) else emptyList<Any>() }
        val viewModel = DalneRoActivityViewModel(
            items, FetchHighestTrackingCapabilitiesUseCase(ActiveTrackingItemsUseCase(cache, dispatchers), fake { emptyList<Any>() }, dispatchers),
            RewardSyncUseCase(store, fake { null }, dispatchers), offline(),
            ContestValidationHolder(ChallengeContestValidation_Factory.create().get() as ChallengeContestValidation), offline(),
            NumberFormat.getIntegerInstance(Locale.US), ExplanationEventHandler(fake { null }, dispatchers),
            ObserveConnectedTrackingItemsUseCase(cache, dispatchers), offline(),
        )

        // The badges are fetched explicitly, then the looper is idled so the collected list
        // reaches the state.
        viewModel.fetchParticipantBadges()
        shadowOf(Looper.getMainLooper()).idle()

        val list = viewModel.getValue().activityList!!
        // Without contests and challenges only the completed header and the two cards are shown.
        assertEquals(StringOrResource(res = R.string.label_completed), (list[0] as ListItem.TextListItem).text)
        val challengeCard = list[1] as ListItem.TitledListItem
        // The challenge card carries id 1 and the counts 3, 2, 1, 0 in leftMargin, topMargin,
        // rightMargin and bottomMargin, from gold to none. The contest card below it carries id 0
        // and the counts 1, 0, 0, 4.
        assertEquals(listOf("1", "3", "2", "1", "0"), listOf(challengeCard.id, challengeCard.leftMargin, challengeCard.topMargin, challengeCard.rightMargin, challengeCard.bottomMargin).map { it.toString() })
        val contestCard = list[2] as ListItem.TitledListItem
        assertEquals(listOf("0", "1", "0", "0", "4"), listOf(contestCard.id, contestCard.leftMargin, contestCard.topMargin, contestCard.rightMargin, contestCard.bottomMargin).map { it.toString() })
    }
}
