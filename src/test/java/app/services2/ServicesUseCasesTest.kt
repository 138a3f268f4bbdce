/*
 * Gives GetServicesUseCase a repository with a fixed root and six flat items, and checks the tree
 * it builds from them. It then checks ObserveServiceUseCase, which picks one service out of that
 * tree by id. Only observeProfile and observeRecords answer; both record lookups throw, so the use
 * cases are shown to pass without calling them.
 */
package app.services2

import app.blocks.ContentBlockType
import app.blocks.ServiceContainer
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.coroutines.AppCoroutineDispatchers
import app.data.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ServicesUseCasesTest {

    /**
     * Each item's name is its id, and its type id comes from the given block type. The remaining
     * optional fields are null.
     */
    private fun item(id: String, parent: String, position: Int, type: ContentBlockType = ContentBlockType.TEXT) =
        ServiceItem(id, parent, null, position, id, type.getTypeId(), null, null, null, null)

    private val repository = object : DataRepository {
        override suspend fun getLatestRecord(): ServiceContainer = throw UnsupportedOperationException()
        override suspend fun getRecordById(id: Int): ServiceContainer = throw UnsupportedOperationException()
        override fun observeProfile(): Flow<ServiceData> =
            flowOf(ServiceData(null, "root", null, null, 0, "Services", 0, null, null))
        override fun observeRecords(): Flow<List<ServiceItem>> = flowOf(
            listOf(
                item("counselling", "root", 2),
                item("sport", "root", 1),
                item("helpline", "counselling", 1),
                item("gender", "sport", 1, ContentBlockType.SELECT_LIST_GENDER),
                item("age", "sport", 2, ContentBlockType.SELECT_LIST_AGE),
                item("running", "sport", 3),
            )
        )
    }
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val getServices = GetServicesUseCase(repository, dispatchers)

    @Test
    fun servicesAreGroupedIntoATreeByParentAndPosition() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val data = getServices(null).first() as ServiceData

        // Position orders the siblings: sport has 1 and counselling has 2, so sport comes first
        // even though it is listed second.
        assertEquals(listOf("sport", "counselling"), data.items.map { it.id })
        val sport = data.items[0]
        // The gender and age selections are wrapped together in one container at the gender's position.
        assertEquals(listOf("genderage", "running"), sport.items.map { it.id })
        // The wrapper's type id is CONTAINER's. It holds gender and age as children, in their
        // position order 1 then 2.
        assertEquals(ContentBlockType.CONTAINER.getTypeId(), sport.items[0].typeId)
        assertEquals(listOf("gender", "age"), sport.items[0].items.map { it.id })
        // helpline sits under counselling, the root's second child, and nowhere else.
        assertEquals(listOf("helpline"), data.items[1].items.map { it.id })
    }

    @Test
    fun oneServiceIsObservedWithItsOwnItemsOnly() = runBlocking {
        val observe = ObserveServiceUseCase(getServices, dispatchers)

        val counselling = observe("counselling").first() as ServiceData
        // An id with no match still yields a ServiceData, but with null items rather than an empty
        // list.
        val unknown = observe("missing").first() as ServiceData

        assertEquals(listOf("helpline"), counselling.items.map { it.id })
        assertNull(unknown.items)
    }
}
