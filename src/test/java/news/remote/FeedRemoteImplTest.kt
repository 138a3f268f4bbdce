/*
 * Checks that FeedRemoteImpl maps the first feed page. The feed service goes through Retrofit with
 * a Moshi converter. An interceptor records each request path and answers every request with one
 * fixed JSON body, without any network. The test covers the request path, item fields that fall
 * back when null, and page fields such as the end-of-list flag and the sequence number.
 */
package news.remote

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

class FeedRemoteImplTest {
    /**
     * Only paths are recorded here, not HTTP methods, unlike in the goals test.
     */
    private val requested = mutableListOf<String>()

    /** The feed remote over a client that answers every request with [body], without a network. */
    private fun remote(body: String): FeedRemoteImpl {
        // Logs the encoded path of each request before it builds the answer.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        return FeedRemoteImpl(Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(FeedService::class.java))
    }

    @Test
    fun firstPageMapsTheListItemsAndEndsWithoutNextUrl() = runBlocking {
        // titleFeed and classification are null. The symbol comes as "symbol". nextRequestUrl is
        // null, and paramCurrentSequentialNumber is 7.
        val json = """{"feedItems":[{"id":"n1","availableFromUtc":"2026-12-01","availableUntilUtc":null,
            |"formatTypeId":2,"itemTypeId":3,"position":4,"title":"Tips","titleFeed":null,"classification":null,
            |"classificationFeed":"News","teaser":"Read","symbol":"s","imageFeedBundleName":"img","pictureCredits":"c"}],
            |"nextRequestUrl":null,"paramCurrentSequentialNumber":7,"paramNumberOfItems":20,"paramStartNumber":0,
            |"latestVersionNumber":5}""".trimMargin()

        val page = remote(json).fetchProfile()

        // The first page asks for 20 items; the count is part of the path.
        assertEquals(listOf("/mobileAppApi/v2/feeds/numberOfItems/20"), requested)
        val item = page.feedListItems.single()
        // The null titleFeed falls back to the title "Tips", while the null classification becomes
        // "". The symbol ends up in symbolMediaItemName.
        assertEquals(listOf("n1", "Tips", "Tips", "", "News", "s", "Read", "c"),
            listOf(item.id, item.title, item.titleFeed, item.classification, item.classificationFeed,
                item.symbolMediaItemName, item.teaser, item.pictureCredits))
        assertEquals(listOf(3, 4, 2), listOf(item.itemTypeId, item.position, item.formatTypeId))
        // nextRequestUrl is null, so the page reports that the maximum number of items is reached.
        assertEquals(true, page.maxNumberOfItemsReached)
        // latestSequentialNumber takes paramCurrentSequentialNumber (7), not latestVersionNumber
        // (5).
        assertEquals(7, page.latestSequentialNumber)
    }
}
