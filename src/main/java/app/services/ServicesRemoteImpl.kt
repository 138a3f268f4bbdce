package app.services

import app.blocks.ServiceContainer
import app.blocks.ServiceData
import app.blocks.ServiceItem
import app.contest.api.ContestPageLoader
import com.veldario.veldario.remote.services.model.ServiceDataRaw
import com.veldario.veldario.remote.services.model.ServiceItemRaw

/** The services remote: the services page of the given version, as the backend sends it (no page data when that version is the latest). */
class ServicesRemoteImpl(private val servicesService: ServicesService) : ContestPageLoader {
    override suspend fun loadPage(page: Int): ServiceContainer =
        servicesService.fetchServices(page).let { ServiceContainer(it.latestVersionNumber, it.serviceData?.toServiceData()) }
}

/** The services page's root; its items take the root's id as their parentId. */
fun ServiceDataRaw.toServiceData(): ServiceData =
    ServiceData(backColor, id, imageBundleName, items?.map { it.toServiceItem(id) }, position, text, typeId, value, null)

/**
 * Sub-items take this item's id as their parentId, recursively. Null subItems stay null, and the
 * modification note is always null here.
 */
fun ServiceItemRaw.toServiceItem(parentId: String): ServiceItem = ServiceItem(
    id,
    parentId,
    imageBundleName,
    position,
    text.orEmpty(),
    typeId,
    value,
    backColor,
    null,
    items?.map { it.toServiceItem(id) }
)
