/*
 * Checks that OfferDetailViewModel turns an offer into a sequence of pages. Each exercise becomes
 * a rest page followed by an exercise page, in item order by position, and one closing page ends
 * the list. The offers repository is a proxy that answers only observeCondition with the offer.
 * The sync timestamp store throws on any call. After getOffer is called, the main looper is idled
 * so the view model's work completes before its value is read.
 */
package offer.detail2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutines.AppCoroutineDispatchers
import app.offer.Offer
import app.offer.OfferItem
import app.refresh.SyncTimestampStore
import app.res.OfferItemFactory
import app.services.repository.ServicesRepository
import app.solvirio.getValue
import app.usecase.UseCase
import domain.offers.usecase.GetOfferUseCase
import domain.offers.usecase.OfferGroupCache
import domain.offers.usecase.SetOfferFavoriteUseCase
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class SequenceOfferDetailViewModelTest {

    /**
     * Builds one offer item from an id, position, iteration count, duration and rest. The rest and
     * iterations may be null.
     */
    private fun item(id: String, position: Int, iterations: Int?, duration: Int, rest: Int?) = OfferItem(null, null, null, false, duration,
        "sec", "Main", id, null, emptyList(), iterations, "exercise $id", position, rest, "sec", "teaser $id", "mat", null, null, null, null,
        null, null, false, true)

    @Test
    fun eachExerciseOfTheOfferBecomesARestAndAnExercisePageThenTheClosingPage() {
        // The items are listed out of order: "2" has position 2, 30 s and a 15 s rest. "1" has
        // position 1, 3 iterations, duration 0 and no rest. The offer's duration is 45 "min".
        val offer = Offer("o1", "g1", 1, null, null, null, null, "easy", "Workout", false, 45, "min", "gym", null, emptyList(),
            listOf(item("2", 2, null, 30, 15), item("1", 1, 3, 0, null)), "Morning workout", 2, 0, null, null, null, null, null, null, null,
            null, true)
        // The offers repository: only the offer's stream is read.
        val offers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServicesRepository::class.java)) { _, method, _ ->
            if (method.name == "observeCondition") flowOf(offer) else error("not used")
        } as ServicesRepository
        // Any call to the timestamp store throws, so this path must never read or write sync
        // times.
        val timestamps = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SyncTimestampStore::class.java)) { _, _, _ -> error("not used") }
            as SyncTimestampStore
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val getOffer = GetOfferUseCase(offers, dispatchers)
        // The same repository proxy feeds the group cache, the favorite use case and
        // GetOfferUseCase.
        val viewModel = OfferDetailViewModel(OfferGroupCache(offers, timestamps, dispatchers), SetOfferFavoriteUseCase(offers, dispatchers),
            getOffer, OfferItemFactory(ApplicationProvider.getApplicationContext()))

        // The cast lets getOffer take the concrete use case as the generic UseCase it expects.
        @Suppress("UNCHECKED_CAST")
        viewModel.getOffer(getOffer as UseCase<GetOfferUseCase.GetOfferParams, GetOfferUseCase.GetOfferResponse>,
            GetOfferUseCase.GetOfferParams("o1", 0))
        // The offer arrives through work dispatched to the main looper, so it must be idled before
        // the value is read.
        shadowOf(Looper.getMainLooper()).idle()

        val pages = viewModel.getValue().data
        // By position: a rest page (type 1) before each exercise page (type 0); repetitions or seconds count the exercise.
        assertEquals(listOf("11" to 1, "10" to 0, "21" to 1, "20" to 0, "o1" to 2), pages.map { it.id to it.typeId })
        // Item "1" has no rest and counts by repetitions, so both of its pages have -1. Item "2"
        // has a 15 s rest and a 30 s exercise.
        assertEquals(listOf(-1, -1, 15, 30), pages.take(4).map { it.durationInSeconds })
        assertEquals(3, pages[1].repetitions)
        // The 3 iterations are shown as "3 mal".
        assertEquals("3 mal", pages[1].repetitionsString)
        // The closing page joins the offer's 45 and "min".
        assertEquals("45 min", pages[4].durationString)
        // exercisesCount counts both items, not the four rest and exercise pages.
        assertEquals(2, pages[4].exercisesCount)
        assertEquals(true, pages[4].favorite)
        // The 2 that comes after "Morning workout" in the offer reaches the view model as
        // categoryId.
        assertEquals(2, viewModel.categoryId)
    }
}
