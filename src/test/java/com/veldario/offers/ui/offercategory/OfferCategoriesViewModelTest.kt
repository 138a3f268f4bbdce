/*
 * Checks how the offer categories view model turns categories into display rows and how its
 * variant filter toggles. The services state flow is what the repository returns for
 * observeServices. Each test pushes categories by setting its value and then idles the main
 * looper. The other dependencies are proxies that answer by method name with null or fixed values,
 * chosen so that neither a refresh nor a tutorial request is made. viewModel also returns the
 * GetOfferCategoriesUseCase so tests can read its filter list.
 */
package com.veldario.offers.ui.offercategory

import android.os.Looper
import app.checkup.CheckupCoachingUseCase
import app.coroutines.AppCoroutineDispatchers
import app.explanations2.ExplanationEventHandler
import app.explanations2.RefreshExplanationsUseCase
import app.explanations2.RequestExplanationPagesUseCase
import app.media2.DownloadsCleanupTask
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.Variant
import app.offers2.UIOfferCategory
import app.offers2.UIOfferGroup
import app.offers2.UIOfferHeader
import app.refresh.SyncTimestampStore
import app.services.repository.ServicesRepository
import app.solvirio.getValue
import app.workout.PlaybackController
import domain.offers.usecase.ExplanationPagesUseCase
import domain.offers.usecase.GetOfferCategoriesUseCase
import domain.offers.usecase.RefreshOfferCategoriesUseCase
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class OfferCategoriesViewModelTest {
    /**
     * Unconfined dispatchers run use case work on the calling thread. The idle calls let anything
     * queued on the main looper run.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Starts empty. A test's assignment emits the new list to whoever collects the flow.
     */
    private val services = MutableStateFlow<List<OfferCategory>>(emptyList())

    /**
     * Every call reaches answer with its method name only. The untyped fake { null } calls take T
     * from the constructor parameter they fill.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * id fills two constructor arguments, executionType defaults to 3, and favorites is passed as
     * the last argument.
     */
    private fun group(id: String, favorites: Int, executionType: Int = 3) =
        OfferGroup(null, executionType, id, null, id, 0, "supplier", null, null, null, 0, favorites)

    private fun viewModel(): Pair<OfferCategoriesViewModel, GetOfferCategoriesUseCase> {
        val repository = fake<ServicesRepository> { if (it == "observeServices") services else null }
        // The stored refresh time is now, so the categories are not fetched again.
        val timestamps = fake<SyncTimestampStore> { if (it == "getTimestamp") Instant.now() else false }
        // Playback runs, so no tutorial is asked for.
        val player = fake<PlaybackController> { if (it == "isPlaying") true else null }
        val categories = GetOfferCategoriesUseCase(repository, dispatchers)
        val vm = OfferCategoriesViewModel(
            RefreshOfferCategoriesUseCase(repository, CheckupCoachingUseCase(fake { null }, fake { null }, dispatchers), timestamps, dispatchers),
            categories,
            ExplanationPagesUseCase(player, RequestExplanationPagesUseCase(dispatchers, fake { null }, RefreshExplanationsUseCase(dispatchers, timestamps, fake { null }, fake { null }), DownloadsCleanupTask(fake { null }, timestamps, dispatchers)), dispatchers),
            ExplanationEventHandler(player, dispatchers)
        )
        // Drains the main looper once construction is done, before a test sets any categories.
        shadowOf(Looper.getMainLooper()).idle()
        return vm to categories
    }

    @Test
    fun categoriesBecomeHeaderAndCategoryRowsAndASingleGroupForDisplayTypeTwo() {
        val (vm, _) = viewModel()
        services.value = listOf(
            OfferCategory(listOf(group("g1", 1), group("g2", 0)), "c1", "Sport", 0, null, 1),
            OfferCategory(listOf(group("g3", 2), group("g4", 0)), "c2", "Food", 1, null, 2),
        )
        shadowOf(Looper.getMainLooper()).idle()

        // getValue reads the current view state, and the !! fails the test if no rows were built.
        val rows = vm.getValue().offerCategories!!
        // Two categories give three rows: one header for the whole list, a category row for c1 and
        // a single group row for c2.
        assertEquals(listOf(UIOfferHeader::class, UIOfferCategory::class, UIOfferGroup::class), rows.map { it::class })
        assertEquals(listOf("g1", "g2"), (rows[1] as UIOfferCategory).categoryGroups.map { it.id })
        // The display-type-2 category shows its first group only, spanning the whole row.
        assertEquals(listOf("g3", 0), (rows[2] as UIOfferGroup).let { listOf(it.id, it.type) })
        // isLoading is false once the rows are built.
        assertEquals(false, vm.getValue().isLoading)
    }

    @Test
    fun aFilteredEmptyResultCountsAsLoadedAndTogglingTheVariantAgainClearsTheFilter() {
        val (vm, categories) = viewModel()
        // An on-site group only, then the online filter.
        services.value = listOf(OfferCategory(listOf(group("g1", 1, 2)), "c1", "Sport", 0, null, 1))
        shadowOf(Looper.getMainLooper()).idle()
        // The online filter drops the only group, the one with executionType 2, so no category
        // remains.
        vm.toggleFilter(Variant.Online)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), vm.getValue().offerCategories)
        // The toggled variant is stored in the use case's categories flow.
        assertEquals(listOf(Variant.Online), categories.categories.value)
        // Nothing matches the filter: loaded, so the empty-state art can show.
        assertEquals(false, vm.getValue().isLoading)

        // A second toggle of the same variant removes it. Both lists are read without idling the
        // looper, so the toggle must update them before it returns.
        vm.toggleFilter(Variant.Online)
        assertEquals(emptyList<Variant>(), categories.categories.value)
        assertEquals(emptyList<Variant>(), vm.getValue().currentFilter)
    }
}
