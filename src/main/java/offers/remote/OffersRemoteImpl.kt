package offers.remote

import app.contest.data.ContestRemoteDataSource
import app.mapping.offerFromRaw
import app.model.LifestyleNameValue
import app.offer.Offer
import app.offer.OfferAndGroup
import app.offer.OfferCategory
import app.offer.OfferGroup
import app.offer.OfferGroupFull
import app.offer.OfferInfo
import app.util3.toDescriptionDomain
import com.veldario.core.remote.lifestyle.LifestyleNameValueRaw
import com.veldario.core.remote.lifestyle.LifestyleNameValueRequest

class OffersRemoteImpl(
  private val offersService: OffersApi,
) : ContestRemoteDataSource {
  override suspend fun fetchContestsByGroups(groupPayload:
      List<LifestyleNameValue>): List<OfferCategory> {
    // An empty payload uses the unfiltered GET, so the POST is only sent with at least one
    // name/value pair.
    return (if (groupPayload.isEmpty()) offersService.getOfferCategories()
    else offersService.postOfferCategories(LifestyleNameValueRequest(groupPayload.map {
      LifestyleNameValueRaw(
        name = it.name,
        value = it.value,
      )
    }))).map {
      // Missing groups become an empty list and a missing display type becomes 1, so callers need
      // no null checks for either field.
      OfferCategory(
        groups = it.groups?.map { group ->
          OfferGroup(
            description = group.description,
            executionTypeId = group.executionTypeId,
            groupKey = group.id,
            groupMediaName = group.imageMediaBundleName,
            groupName = group.name,
            groupIndex = group.position,
            supplierName = group.supplier,
            supplierAppLink = group.supplierAppLink,
            supplierHeightTypeId = group.supplierImageHeightTypeId,
          )
        } ?: emptyList(),
        categoryKey = it.id,
        categoryName = it.name,
        categoryIndex = it.position,
        tags = it.tags,
        displayTypeId = it.displayTypeId ?: 1,
      )
    }
  }

  /**
   * The offer is mapped with the groupId that was requested, not with a value taken from the
   * response.
   */
  override suspend fun fetchContestDetail(groupId: String, offerId: String):
      Offer {
    val offerRaw = offersService.getOffer(groupId, offerId)
    return offerFromRaw(offerRaw, groupId)
  }

  override suspend fun fetchContestGroup(groupId: String): OfferGroupFull {
    val raw = offersService.getOfferGroup(groupId)
    return OfferGroupFull(
      description = raw.description,
      executionTypeId = raw.executionTypeId,
      groupKey = raw.id,
      groupMediaId = raw.imageMediaBundleId,
      groupName = raw.name,
      groupOffers = raw.offerInfoRaws?.map {
        OfferInfo(
          duration = it.duration ?: 0,
          durationUnitTypeId = it.durationUnit,
          offerFilterTag = it.filterTag,
          offerKey = it.id,
          offerName = it.name,
          offerTypeId = it.offerTypeId,
          offerIndex = it.position,
          offerMediaName = it.imageMediaBundleName,
          offerLevel = it.level,
        )
      },
      groupIndex = raw.position,
      supplierName = raw.supplier,
      supplierAppLink = raw.supplierAppLink,
      supplierDescriptions = raw.supplierDescription?.map { toDescriptionDomain(it) },
      supplierMediaName = raw.supplierImageMediaBundleName,
      supplierTeaser = raw.supplierTeaser,
      supplierWebLink = raw.supplierWebLink,
      supplierHeightTypeId = raw.supplierImageHeightTypeId,
    )
  }

  override suspend fun fetchParticipant(id: String): OfferAndGroup {
    val participantRaw = offersService.getOfferAndGroup(id)
    return OfferAndGroup(
      description = participantRaw.description,
      executionTypeId = participantRaw.executionTypeId,
      groupKey = participantRaw.id,
      groupMediaId = participantRaw.imageMediaBundleId,
      groupName = participantRaw.name,
      groupOffers = participantRaw.offers?.map {
        // Each offer is tagged with the group id from this same response, so every offer keeps the
        // group it arrived with.
        offerFromRaw(it, participantRaw.id)
      },
      groupIndex = participantRaw.position,
      supplierName = participantRaw.supplier,
      supplierAppLink = participantRaw.supplierAppLink,
      supplierDescriptions = participantRaw.supplierDescriptions?.map {
        toDescriptionDomain(it)
      },
      supplierMediaName = participantRaw.supplierImageMediaBundleName,
      supplierTeaser = participantRaw.supplierTeaser,
      supplierWebLink = participantRaw.supplierWebLink,
      supplierHeightTypeId = participantRaw.supplierImageHeightTypeId,
    )
  }
}
