/*
 * Runs CheckupRemoteImpl through a real Retrofit service whose OkHttp client never reaches the
 * network. An interceptor records each requested path and answers with status 200 and the given
 * JSON body. The test checks the request path built from the checkup id and key, that
 * recommendation pages are appended after the normal pages, and how a null name and other fields
 * are mapped.
 */
package app.checkup.remote

import app.report.type.CheckupType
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

class CheckupRemoteImplTest {
    /**
     * The interceptor and the asserts share this list. encodedPath keeps the path's original
     * letter case, so the assert also checks the casing.
     */
    private val requested = mutableListOf<String>()

    private fun remote(body: String): CheckupRemoteImpl {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // A .invalid host can never resolve. The interceptor answers without calling proceed, so
        // no request goes out.
        return CheckupRemoteImpl(Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CheckupService::class.java))
    }

    /** A decrypted checkup is fetched by its id and key; its recommendation pages follow its pages. */
    @Test
    fun fetchedCheckupCarriesItsPagesThenItsRecommendationPages() = runBlocking {
        // Each page has two %s slots, both filled with the page id: one for the page itself and
        // one for its block's pageId. trimMargin removes the | margins used to split the string
        // across lines.
        val page = """{"id":"%s","designation":"d","pageType":1,"checkupId":"c1","blocks":[{"id":"b1","pageId":"%s","position":0,"blockType":2,
            |"historicValuation":0,"valuation":1,"paragraphs":[{"id":"t1","blockId":"b1","position":0,"historicValuation":0,"paragraphType":3,
            |"valuation":1,"chart":{"anzeigeBeschriftung":1,"anzeigeVergleichswerte":0,"sections":[]}}]}]}""".trimMargin()
        val json = """{"pages":[${page.format("p1", "p1")}],"recommendationsPages":[${page.format("r1", "r1")}],"name":null,"description":"",
            |"id":"c1","date":"2026-01-02","status":2}""".trimMargin()

        val checkup = remote(json).fetchCheckupByDate("c1", "key")

        assertEquals(listOf("/MobileAppApi/v1/checkups/c1/decryption/key"), requested)
        assertEquals(listOf("p1", "r1"), checkup.pages.map { it.id })
        // A null name comes back as an empty string, the date string is passed through unchanged,
        // and this fetch is typed TYPE_CHECKUP_RAW.
        assertEquals(listOf("", "2026-01-02", CheckupType.TYPE_CHECKUP_RAW), listOf(checkup.name, checkup.date, checkup.checkupType))
        // The chart has no sections, and its formatted value comes out as an empty string.
        assertEquals("", checkup.pages.first().blocks.single().paragraphs.single().chart.valueFormatted)
    }
}
