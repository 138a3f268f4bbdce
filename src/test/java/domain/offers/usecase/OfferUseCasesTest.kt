/*
 * Drives GetOfferUseCase, GetOfferCategoriesUseCase, GetOfferGroupUseCase and
 * ObserveViewOffersUseCase against a hand-written ServicesRepository whose observed streams are
 * state flows the tests set directly. Each use case is invoked and its first emission read, so a
 * value changed before the next call shows up in the next result. The tests cover scaling a recipe
 * to a number of servings, filtering categories by variant and favourites, filtering a group's
 * offers by tag, and whether any group has been viewed.
 */
package domain.offers.usecase

import achievements.ObserveViewOffersUseCase
import app.coroutines.AppCoroutineDispatchers
import app.model.LifestyleNameValue
import app.offer.Offer
import app.offer.OfferAndGroup
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.OfferGroupFull
import app.offer.OfferInfo
import app.offer.OfferIngredient
import app.offer.OfferItem
import app.offer.Variant
import app.services.repository.ServicesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class OfferUseCasesTest {

    /** The repository's streams, each a state flow the test fills. */
    private class Repository : ServicesRepository {
        /**
         * Backing values for observeServices, observeCondition and observeQuestionnaire; each test
         * sets the ones it reads.
         */
        val services = MutableStateFlow<List<OfferCategory>>(emptyList())
        val offer = MutableStateFlow<Offer?>(null)
        val group = MutableStateFlow<OfferGroupFull?>(null)

        override fun observeServices(): Flow<List<OfferCategory>> = services
        /**
         * The unchecked cast lets the nullable state flow stand in for the non-null stream the
         * interface declares.
         */
        @Suppress("UNCHECKED_CAST")
        override fun observeCondition(conditionId: String): Flow<Offer> = offer as Flow<Offer>
        @Suppress("UNCHECKED_CAST")
        override fun observeQuestionnaire(questionnaireId: String): Flow<OfferGroupFull> = group as Flow<OfferGroupFull>
        /**
         * Members these use cases do not reach throw when called.
         */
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

    private val repository = Repository()
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /**
     * Ingredients differ only in quantity; a null quantity is an amount without a number.
     */
    private fun ingredient(quantity: Float?) = OfferIngredient("i", "flour", 0, quantity, "g")

    /**
     * The same ingredients sit on the offer and on its one item, so scaling can be checked at both
     * levels. baseServing is the number of servings the stored quantities are for.
     */
    private fun recipe(baseServing: Int, ingredients: List<OfferIngredient>) = Offer(
        "o1", "g1", baseServing, null, null, null, null, null, null, false, 0, null, null, null,
        ingredients,
        listOf(OfferItem(null, null, null, false, 0, null, "warm-up", "item", null, ingredients, null, "step", 0,
            null, null, null, null, null, null, null, null, null, null, false, false)),
        "Pancakes", 2, 0, null, null, null, null, null, null, null, null, false
    )

    /**
     * executionType places a group in a variant (the tests use 1 for online, 2 for on site, 3 for
     * both). position sets the order and favorites counts favourites.
     */
    private fun group(id: String, executionType: Int, position: Int, favorites: Int) =
        OfferGroup(null, executionType, id, null, id, position, "supplier", null, null, null, 0, favorites)

    @Suppress("UNCHECKED_CAST")
    private fun categories(useCase: GetOfferCategoriesUseCase) =
        runBlocking { (useCase(null) as Flow<List<OfferCategory>>).first() }

    @Test
    fun recipeIsScaledToTheRequestedServings() = runBlocking {
        repository.offer.value = recipe(2, listOf(ingredient(100f), ingredient(null)))
        val useCase = GetOfferUseCase(repository, dispatchers)

        // Base 2 and a request for 3 multiply every quantity by 3 / 2, so 100 becomes 150.
        val scaled = (useCase(GetOfferUseCase.GetOfferParams("o1", 3)).first() as GetOfferUseCase.GetOfferResponse).offer

        assertEquals(150f, scaled.ingredients[0].quantity!!, 0.001f)
        assertNull(scaled.ingredients[1].quantity)
        assertEquals(150f, scaled.items[0].ingredients[0].quantity!!, 0.001f)
        // Quantities change, but the base serving stays as stored.
        assertEquals(2, scaled.baseServing)
    }

    @Test
    fun servingsZeroOrEqualToTheBaseLeaveTheRecipeAsItIs() = runBlocking {
        val offer = recipe(2, listOf(ingredient(100f)))
        repository.offer.value = offer
        val useCase = GetOfferUseCase(repository, dispatchers)

        // Zero and the base serving itself both hand back the very same instance, not a scaled
        // copy.
        for (servings in listOf(0, 2)) {
            val result = useCase(GetOfferUseCase.GetOfferParams("o1", servings)).first() as GetOfferUseCase.GetOfferResponse
            assertSame(offer, result.offer)
        }
    }

    @Test
    fun categoriesAreFilteredByVariantAndFavoritesAndEmptyOnesDropped() {
        val online = group("online", 1, 2, 0)
        val onSite = group("onsite", 2, 1, 3)
        val both = group("both", 3, 0, 1)
        // Category c0 has position 0 and c1 has position 1. Within c1 the groups have positions
        // both 0, onsite 1 and online 2.
        repository.services.value = listOf(
            OfferCategory(listOf(online, onSite, both), "c1", "Sport", 1, null, 1),
            OfferCategory(listOf(onSite), "c0", "Food", 0, null, 1),
        )
        val useCase = GetOfferCategoriesUseCase(repository, dispatchers)

        // No filter: every group, categories and groups ordered by position.
        assertEquals(listOf("c0", "c1"), categories(useCase).map { it.id })
        assertEquals(listOf(both, onSite, online), categories(useCase)[1].groups)

        // Online only: online and combined groups stay, the on-site-only category goes.
        useCase.categories.value = listOf(Variant.Online)
        assertEquals(listOf("c1"), categories(useCase).map { it.id })
        assertEquals(listOf(both, online), categories(useCase)[0].groups)

        // Both variants keep only combined groups; favourites-only then drops groups without any.
        useCase.categories.value = listOf(Variant.OnSite, Variant.Online)
        assertEquals(listOf(both), categories(useCase)[0].groups)
        useCase.categories.value = emptyList()
        useCase.filterEnabled.value = true
        // With no variant filter but favourites only, online (0 favourites) goes while both (1)
        // and onsite (3) stay. c0 keeps its onsite group, so c1 is at index 1.
        assertEquals(listOf(both, onSite), categories(useCase)[1].groups)
    }

    @Test
    fun offerGroupKeepsOffersCarryingEverySelectedTag() = runBlocking {
        // tags is a comma-separated string or null; the last flag marks a favourite.
        fun info(id: String, position: Int, tags: String?, favorite: Boolean) =
            OfferInfo(0, null, tags, id, id, 1, position, null, null, favorite, null)
        val yoga = info("yoga", 1, "calm,home", true)
        val run = info("run", 0, "outdoor,", false)
        val stretch = info("stretch", 2, null, false)
        repository.group.value = OfferGroupFull(null, 1, "g1", null, "Moves", listOf(yoga, run, stretch), 0,
            null, "supplier", null, null, null, null, null, null, 0)
        val useCase = GetOfferGroupUseCase(repository, dispatchers)
        val params = GetOfferGroupUseCase.GetOfferGroupParams("g1")

        var response = useCase(params).first() as GetOfferGroupUseCase.GetOfferGroupResponse
        // Tags are collected in offer order: run's outdoor first, then yoga's calm and home. The
        // trailing comma adds no empty tag, and stretch adds none.
        assertEquals(listOf("outdoor", "calm", "home"), response.availableFilter)
        // Offers are ordered by position: run 0, yoga 1, stretch 2.
        assertEquals(listOf(run, yoga, stretch), response.offerGroupWithFilteredOffers.offerInfoRaws)

        useCase.availableFilters.value = listOf("calm", "home")
        response = useCase(params).first() as GetOfferGroupUseCase.GetOfferGroupResponse
        // An offer must carry every selected tag, so run and stretch are dropped.
        assertEquals(listOf(yoga), response.offerGroupWithFilteredOffers.offerInfoRaws)

        useCase.availableFilters.value = emptyList()
        useCase.isLoading.value = true
        response = useCase(params).first() as GetOfferGroupUseCase.GetOfferGroupResponse
        // With no tag selected but isLoading set, only yoga, the one favourite, remains.
        assertEquals(listOf(yoga), response.offerGroupWithFilteredOffers.offerInfoRaws)
    }

    @Test
    fun viewedOffersAreSeenOnceAGroupHasAViewedTimestamp() = runBlocking {
        val unseen = group("g1", 1, 0, 0)
        // The tenth argument, 1_000L, is the viewed timestamp that unseen leaves null.
        val seen = OfferGroup(null, 1, "g2", null, "g2", 1, "supplier", null, null, 1_000L, 0, 0)
        repository.services.value = listOf(OfferCategory(listOf(unseen), "c1", "Sport", 0, null, 1))
        @Suppress("UNCHECKED_CAST")
        val viewed = ObserveViewOffersUseCase(repository, dispatchers)(null) as Flow<Boolean>

        assertEquals(false, viewed.first())
        repository.services.value = listOf(OfferCategory(listOf(unseen, seen), "c1", "Sport", 0, null, 1))
        // Adding one group with a timestamp turns the result to true.
        assertEquals(true, viewed.first())
    }
}
