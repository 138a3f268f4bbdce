package app.mapping

import app.blocks.ServiceItem
import app.cache.service.CachedServiceItem
import com.google.android.play.core.assetpacks.x_2
import media.MediaItem

object ModelMapper : x_2 {
    /**
     * The value passes through unchanged and name is ignored.
     */
    override fun a(value: Int, name: String): Int = value

    /** A cached service row as the domain's service item, with its resolved image and children. */
    fun toItemDomain(cachedServiceItem: CachedServiceItem, imageMediaItem: MediaItem?, items: List<ServiceItem>?): ServiceItem =
        ServiceItem(cachedServiceItem.id, cachedServiceItem.parentId, cachedServiceItem.imageBundleName, cachedServiceItem.position,
            cachedServiceItem.text, cachedServiceItem.typeId, cachedServiceItem.value, cachedServiceItem.backColor, imageMediaItem, items)
}
