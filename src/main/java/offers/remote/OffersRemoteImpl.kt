/*
 * Adapts the suspending `OffersApi` calls to `ContestRemoteDataSource`. Each method makes one
 * request and turns the raw response into app models by passing fields positionally. Fields the
 * response does not supply, such as media items, viewed times and favourite flags, are filled with
 * null, false or 0. Single offers go through `AppUtils.offerFromRaw` together with a group id.
 */
package offers.remote

import app.contest.data.ContestRemoteDataSource
import app.mapping.toDescriptionDomain
import app.model.LifestyleNameValue
import app.offer.Offer
import app.offer.OfferAndGroup
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.OfferGroupFull
import app.offer.OfferInfo
import app.util3.RawModelMappers as AppUtils
import com.veldario.core.remote.lifestyle.LifestyleNameValueRaw
import com.veldario.core.remote.lifestyle.LifestyleNameValueRequest

class OffersRemoteImpl(
  private val offersService: OffersApi,
) : ContestRemoteDataSource {
  override suspend fun fetchContestsByGroups(groupPayload:
      List<LifestyleNameValue>): List<OfferCategory> {
    // An empty payload uses the unfiltered GET endpoint. Otherwise every pair is sent in the POST
    // body: for example, one pair gives a request with one `LifestyleNameValueRaw`.
    return (if (groupPayload.isEmpty()) offersService.getOfferCategories()
    else offersService.postOfferCategories(LifestyleNameValueRequest(groupPayload.map {
      LifestyleNameValueRaw(
        name = it.name,
        value = it.value,
      )
    }))).map {
      OfferCategory(
        it.groups?.map { group ->
          // The media item, viewed time and favourite count are local and start empty.
          OfferGroup(
            group.description,
            group.executionTypeId,
            group.id,
            group.imageMediaBundleName,
            group.name,
            group.position,
            group.supplier,
            group.supplierAppLink,
            null,
            null,
            group.supplierImageHeightType,
            0,
          )
        } ?: emptyList(),
        it.id,
        it.name,
        it.position,
        it.tags,
        it.displayTypeId ?: 1,
      )
    }
  }

  override suspend fun fetchContestDetail(groupId: String, offerId: String):
      Offer {
    val offerRaw = offersService.getOffer(groupId, offerId)
    // The mapper is given the caller's `groupId`, not a value read from the response.
    return AppUtils.offerFromRaw(offerRaw, groupId)
  }

  override suspend fun fetchContestGroup(groupId: String): OfferGroupFull {
    val raw = offersService.getOfferGroup(groupId)
    // The viewed time, the media items and the favourite flags are local and start empty.
    return OfferGroupFull(
      raw.description,
      raw.executionTypeId,
      raw.id,
      raw.imageMediaBundleId,
      raw.name,
      raw.offerInfoRaws?.map {
        OfferInfo(
          it.duration ?: 0,
          it.durationUnit,
          it.filterTag,
          it.id,
          it.name,
          it.offerTypeId,
          it.position,
          it.imageMediaBundleName,
          null,
          false,
          it.level,
        )
      },
      raw.position,
      null,
      raw.supplier,
      raw.supplierAppLink,
      raw.supplierDescription?.map { it.toDescriptionDomain() },
      raw.supplierImageMediaBundleName,
      raw.supplierTeaser,
      raw.supplierWebLink,
      null,
      raw.supplierImageHeightTypeId,
    )
  }

  override suspend fun fetchParticipant(id: String): OfferAndGroup {
    val participantRaw = offersService.getOfferAndGroup(id)
    return OfferAndGroup(
      participantRaw.description,
      participantRaw.executionTypeId,
      participantRaw.id,
      participantRaw.imageMediaBundleId,
      participantRaw.name,
      participantRaw.offerInfoRaws?.map {
        // Nested offers get the response's own id as their group id.
        AppUtils.offerFromRaw(it, participantRaw.id)
      },
      participantRaw.position,
      null,
      participantRaw.supplier,
      participantRaw.supplierAppLink,
      participantRaw.supplierDescription?.map {
        it.toDescriptionDomain()
      },
      participantRaw.supplierImageMediaBundleName,
      participantRaw.supplierTeaser,
      participantRaw.supplierWebLink,
      null,
      participantRaw.supplierImageHeightTypeId,
    )
  }
}
