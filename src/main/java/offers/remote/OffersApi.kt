/*
 * Declares the Retrofit endpoints under `mobileAppApi/v1` for offer groups, single offers and
 * offer categories. Every call is a suspending function that returns the raw response model.
 */
package offers.remote

import com.veldario.core.remote.lifestyle.LifestyleNameValueRequest
import com.veldario.core.remote.offers.model.OfferAndGroupRaw
import com.veldario.core.remote.offers.model.OfferCategoryRaw
import com.veldario.core.remote.offers.model.OfferGroupFullRaw
import com.veldario.core.remote.offers.model.OfferRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OffersApi {
  @GET("mobileAppApi/v1/offerGroups/{groupId}")
  suspend fun getOfferGroup(@Path("groupId") groupId:
      String): OfferGroupFullRaw

  @GET("mobileAppApi/v1/offerGroups/{groupId}/offers/{offerId}")
  suspend fun getOffer(
    @Path("groupId") groupId: String,
    @Path("offerId") offerId: String
  ): OfferRaw

  /**
   * Categories can be fetched unfiltered by GET, or by POST with a body of name/value pairs.
   */
  @POST("mobileAppApi/v1/offerCategories")
  suspend fun postOfferCategories(@Body
      lifestyleNameValueRequest: LifestyleNameValueRequest): List<OfferCategoryRaw>

  @GET("mobileAppApi/v1/offers/{offerId}")
  suspend fun getOfferAndGroup(@Path("offerId") offerId: String):
      OfferAndGroupRaw

  @GET("mobileAppApi/v1/offerCategories")
  suspend fun getOfferCategories(): List<OfferCategoryRaw>
}
