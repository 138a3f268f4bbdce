package app.service

import androidx.fragment.app.o_2
import app.cache.service.CachedServiceContainer

/** Room DAO of the services container (table service_container). */
abstract class ReminderDao : o_2<CachedServiceContainer>() {

    abstract suspend fun getContainer(): CachedServiceContainer?
}
