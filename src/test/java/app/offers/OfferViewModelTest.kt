/*
 * Builds a real OfferViewModel over its real caches and use cases, all fed by one in-memory
 * repository whose only working method is the offer stream. It then checks the screen state made
 * from a stored offer. Unconfined dispatchers run each coroutine on the calling thread up to its
 * first suspension, and idling the main looper flushes what was posted there, so the state is
 * settled when read. The timestamp store, tracker and downloader do nothing. Items are fed out of
 * order to check grouping, sorting, sub-header labels, the audio list and the favorite flag.
 */
package app.offers

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.model.LifestyleNameValue
import app.offer.Offer
import app.offer.OfferAndGroup
import app.offer.OfferCategory
import app.offer.OfferGroupFull
import app.offer.OfferItem
import app.refresh.SyncTimestampStore
import app.res.OfferItemFactory
import app.services.repository.ServicesRepository
import app.solvirio.getValue
import com.veldario.core.ui.mediaitem.MediaItemDownloader
import com.veldario.navigation.offers.OfferBundle
import domain.offers.usecase.GetOfferUseCase
import domain.offers.usecase.OfferCache
import domain.offers.usecase.OfferGroupCache
import domain.offers.usecase.SetOfferFavoriteUseCase
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import media.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class OfferViewModelTest {

    /** The offer stream the view model's use case reads; nothing else is reached. */
    private class Repository : ServicesRepository {
        /**
         * Starts null. The test sets the offer before building the view model, so a collector of
         * this state flow gets the offer as its current value.
         */
        val offer = MutableStateFlow<Offer?>(null)

        /**
         * The unchecked cast lets the nullable state flow serve as a Flow<Offer>; a collector that
         * read it before a value was set would receive the initial null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun observeCondition(conditionId: String): Flow<Offer> = offer as Flow<Offer>
        /**
         * This member and every other member below throws, so the test fails if the view model
         * reaches any of them.
         */
        override fun observeServices(): Flow<List<OfferCategory>> = error("not used")
        override fun observeQuestionnaire(questionnaireId: String): Flow<OfferGroupFull> = error("not used")
        override suspend fun loadServices(): List<OfferCategory> = error("not used")
        override suspend fun saveServices(services: List<OfferCategory>): Unit = error("not used")
        override suspend fun removeService(serviceId: String): Unit = error("not used")
        override suspend fun updateServiceState(serviceId: String, enabled: Boolean): Unit = error("not used")
        override suspend fun buildServices(values: List<LifestyleNameValue>): List<OfferCategory> = error("not used")
        override suspend fun fetchCondition(questionnaireId: String, conditionId: String): Offer = error("not used")
        override suspend fun fetchQuestionnaire(questionnaireId: String): OfferGroupFull = error("not used")
        override suspend fun fetchGroup(groupId: String): Offer = error("not used")
        override suspend fun fetchConditions(questionnaireId: String): OfferAndGroup = error("not used")
        override suspend fun fetchQuestion(questionId: String): OfferGroupFull = error("not used")
    }

    /**
     * Reports no stored timestamps and sync switched off; saves and clears are ignored.
     */
    private val timestamps = object : SyncTimestampStore {
        override suspend fun getTimestamp(key: String): Instant? = null
        override fun isSyncEnabled() = false
        override suspend fun saveTimestamp(key: String, instant: Instant) = Unit
        override suspend fun clearTimestamp(key: String) = Unit
    }

    private val tracker = object : AnalyticsTracker {
        override suspend fun trackChallenge(p0: analytics2.LogEvent) = Unit
        override suspend fun trackContest(p0: analytics2.AnalyticsEvent2) = Unit
        override suspend fun trackParticipant(p0: participant.Participant) = Unit
    }

    private val downloads = object : MediaItemDownloader {
        override fun enqueue(urls: List<String>) = Unit
        override fun enqueueUrls(urls: List<String>) = Unit
    }

    /**
     * Builds an item with id, group, position, iterations, duration in sec and optional audio set;
     * the title and teaser follow from the id. A null audio url leaves the item without a media
     * item.
     */
    private fun item(id: String, group: String, position: Int, iterations: Int?, duration: Int, audio: String?) = OfferItem(
        null, null, null, false, duration, "sec", group, id, null, emptyList(), iterations, "item $id", position,
        null, null, "teaser $id", null, null, null, null, null, null,
        audio?.let { MediaItem("a$id", null, null, null, it) }, false, false
    )

    private fun viewModel(repository: Repository): OfferViewModel {
        // Both dispatchers are unconfined, so work inside the use cases runs on the test thread
        // without a scheduler to advance.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        return OfferViewModel(
            OfferGroupCache(repository, timestamps, dispatchers),
            OfferCache(repository, timestamps, dispatchers),
            GetOfferUseCase(repository, dispatchers),
            SetOfferFavoriteUseCase(repository, dispatchers),
            downloads,
            TrackEventAction(tracker, dispatchers),
            OfferItemFactory(ApplicationProvider.getApplicationContext()),
        )
    }

    @Test
    fun storedOfferBecomesTheScreenState() {
        // Item 1 has 3 repetitions and duration 0, item 2 no repetitions and 30, and item 3
        // neither. The expected sub-headers are therefore "3 mal", "30 sec" and empty.
        val repository = Repository()
        // Items arrive out of order; the warm-up group comes first by position, then the main group.
        repository.offer.value = Offer(
            "o1", "g1", 2, null, null, null, null, "easy", "Stretch daily", false, 15, "min", "yoga", null,
            emptyList(),
            listOf(
                item("3", "Main", 3, null, 0, "https://a/3.mp3"),
                item("1", "Warm-up", 1, 3, 0, "https://a/1.mp3"),
                item("2", "Main", 2, null, 30, "https://a/2.mp3"),
            ),
            "Morning stretch", 1, 0, null, null, null, null, null, null, null, null, true
        )
        val vm = viewModel(repository)
        // The bundle names offer o1 in group g1, the same ids as the stored offer, and is applied
        // before getOffer loads it.
        vm.applyOfferBundle(OfferBundle("o1", "g1", "Yoga", "supplier"))

        // getOffer starts the load; the idle then runs what it posted to the main looper before
        // the state is read.
        vm.getOffer()
        shadowOf(Looper.getMainLooper()).idle()

        val state = vm.getValue()
        assertEquals("Morning stretch", state.offerName)
        // The offer's 15 and "min" join as "15 min", and the 2 in its third argument comes back as
        // the servings.
        assertEquals("15 min", state.duration)
        assertEquals(2, state.servings)
        assertEquals("Stretch daily", state.offerDescription)
        // A header row opens each group; repetitions win over duration, and no count leaves the label empty.
        assertEquals(
            listOf("Warm-up" to "", "1" to "3 mal", "Main" to "", "2" to "30 sec", "3" to ""),
            state.offerItems.map { it.id to it.subHeader }
        )
        // The audio list follows position order 1, 2, 3, not the stored order 3, 1, 2, and header
        // rows add no entry: three items give three urls.
        assertEquals(listOf("https://a/1.mp3", "https://a/2.mp3", "https://a/3.mp3"), state.allAudioOfferItems.map { it.audioUrl })
        // The only true among the stored offer's flags is its last argument, and the state reports
        // favorite as true.
        assertEquals(true, state.favorite)
    }
}
