/*
 * Writes Offer rows through BaseDao's insert, update and delete, alongside abstract reads by id
 * and by group. Each write path reads the stored row or rows first and then picks update or insert
 * by id. The group sync also deletes stored rows whose ids are missing from its input.
 */
package app.offers.dao

import app.database.BaseDao
import app.offer.OfferInfo
import app.offer.cache.GroupInfo
import app.offer.cache.Offer
import kotlinx.coroutines.flow.Flow

abstract class RequestDao : BaseDao<Offer>() {
    abstract fun observeRequests(groupId: String?): Flow<GroupInfo?>?

    abstract suspend fun getRequestsByGroup(groupId: String): List<GroupInfo>

    abstract suspend fun getRequest(id: String): Offer?

    abstract suspend fun getRequestsList(groupId: String): List<Offer>

    // Flips the favorite flag of the stored offer, if any
    open suspend fun requeueDownload(id: String) {
        val offer = getRequest(id)
        if (offer != null) {
            // An unknown id does nothing; copy keeps every other column as stored.
            update(offer.copy(favorite = !offer.favorite))
        }
    }

    // Refreshes the stored offer from the given info, keeping its id, group, image, level and favorite flag
    open suspend fun insertOrUpdateRequest(request: app.offer.Offer) {
        val existing = getRequest(request.id)
        if (existing != null) {
            update(existing.copy(name = request.name, offerTypeId = request.offerTypeId, duration = request.duration, durationUnit = request.durationUnit, filterTag = request.filterTag, position = request.position, quoteImageMediaBundleName = request.quoteImageMediaBundleName, videoMediaBundleName = request.videoMediaBundleName, baseServing = request.baseServing, calories = request.calories, carbs = request.carbs, protein = request.protein, fat = request.fat, description = request.description, downloadable = request.downloadable, quoteName = request.quoteName, quoteText = request.quoteText, tools = request.tools))
        } else {
            // A new row takes every field from the request, including group, image, level and
            // favorite.
            insert(Offer(request.id, request.offerGroupId, request.name, request.offerTypeId, request.duration, request.durationUnit, request.filterTag, request.position, request.imageMediaBundleName, request.quoteImageMediaBundleName, request.videoMediaBundleName, request.baseServing, request.calories, request.carbs, request.protein, request.fat, request.description, request.downloadable, request.level, request.quoteName, request.quoteText, request.tools, request.favorite))
        }
    }

    open suspend fun syncGroupRequests(groupId: String, requests: List<OfferInfo>) {
        val current = getRequestsList(groupId)
        for (request in requests) {
            val exists = current.firstOrNull{ r -> r.id == request.id }
            if (exists != null) {
                // Only name, type, duration, unit, position, image and level are refreshed;
                // filterTag and the nutrition, media and text columns keep their stored values.
                update(exists.copy(name = request.name, offerTypeId = request.offerTypeId, duration = request.duration, durationUnit = request.durationUnit, position = request.position, imageMediaBundleName = request.imageMediaBundleName, level = request.level))
            } else {
                // New rows use the groupId argument, with zero serving and nutrition values, null
                // quote, video, description and tools, and false downloadable and favorite.
                insert(Offer(request.id, groupId, request.name, request.offerTypeId, request.duration, request.durationUnit, request.filterTag, request.position, request.imageMediaBundleName, null, null, 0, 0, 0, 0, 0, null, false, request.level, null, null, null, false))
            }
        }
        // This compares against the list read before the loop, so rows just inserted are never
        // deleted; e.g. stored {a,b} and requests {b,c} update b, insert c and delete a.
        for (existingRequest in current) {
            if (requests.none { r -> r.id == existingRequest.id }) {
                delete(existingRequest)
            }
        }
    }
}
