/*
 * Checks that OffersRemoteImpl maps an offer detail response. The offers API goes through Retrofit
 * with a Moshi converter. An interceptor records each request path and answers with one fixed 200
 * JSON body, without any network. The test covers the path built from the group and offer ids, the
 * group id added from the call's arguments, and how null or absent fields are filled.
 */
package offers.remote

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class OffersRemoteImplTest {
    /**
     * Paths in request order; the assertion expects exactly one.
     */
    private val requested = mutableListOf<String>()

    /** The offers remote over a client that answers every request with [body], without a network. */
    private fun remote(body: String): OffersRemoteImpl {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The interceptor answers without calling proceed, so no host is ever contacted.
        return OffersRemoteImpl(Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(OffersApi::class.java))
    }

    @Test
    fun anOfferKeepsItsGroupAndFillsMissingValues() = runBlocking {
        // downloadable and filterTag are null. baseServing and duration are absent. The item's
        // group and duration are null.
        val json = """{"id":"o1","name":"Yoga","offerTypeId":2,"position":3,"downloadable":null,"filterTag":null,
            |"calories":120,"level":"easy","items":[{"id":"i1","downloadable":true,"position":1,"name":"Warm-up",
            |"group":null,"duration":null,"descriptions":[{"id":"d1","position":1,"subHeader":null,"text":"Breathe","description":null}]}]}""".trimMargin()

        // The group id "g1" is not in the JSON, so it can reach offerGroupId only through this
        // argument.
        val offer = remote(json).fetchContestDetail("g1", "o1")

        assertEquals(listOf("/mobileAppApi/v1/offerGroups/g1/offers/o1"), requested)
        // offerGroupId comes from the call, and the null filterTag becomes "".
        assertEquals(listOf("o1", "g1", "Yoga", "", "easy"), listOf(offer.id, offer.offerGroupId, offer.name, offer.filterTag, offer.level))
        // The absent baseServing and duration both become 0, while offerTypeId 2 and position 3
        // are kept.
        assertEquals(listOf(0, 0, 2, 3), listOf(offer.baseServing, offer.duration, offer.offerTypeId, offer.position))
        // The null downloadable becomes false.
        assertEquals(false, offer.downloadable)
        assertEquals(120, offer.calories)
        val item = offer.items.single()
        // The item's null group becomes "", and the text of its description comes through.
        assertEquals(listOf("i1", "", "Warm-up", "Breathe"), listOf(item.id, item.group, item.name, item.descriptions.single().text))
        assertEquals(0, item.duration)
    }
}
