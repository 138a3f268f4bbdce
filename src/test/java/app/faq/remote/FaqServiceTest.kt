/*
 * Builds the real Retrofit FaqService on an OkHttp client whose interceptor answers every call
 * itself. The test then checks the request line that was sent and how the JSON body is parsed.
 */
package app.faq.remote

import com.squareup.moshi.Moshi
import com.veldario.core.remote.faq.model.FaqItemRaw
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

class FaqServiceTest {
    /**
     * Each request adds "METHOD path" in call order; the first assertion reads this list.
     */
    private val requested = mutableListOf<String>()

    /** Answers every request of the client with [code] and [body], without a network. */
    private fun service(code: Int, body: String): FaqService {
        // The interceptor never calls proceed, so no connection is made and the base host is never
        // resolved.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().method + " " + chain.request().url.encodedPath
            // OkHttp's Response.Builder needs request, protocol, code and message before build, so
            // each is set even though only code and body matter here.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        return Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(FaqService::class.java)
    }

    @Test
    fun fetchesTheFaqsWithTheirGroupsAndEntries() = runBlocking {
        // trimMargin strips everything up to the | on the second line. textBottom is absent, and
        // the entry's answer is null.
        val json = """{"name":"Help","textTop":"Top","groups":[{"name":"Account","position":1,
            |"entries":[{"position":1,"textQuestion":"Sign in?","textAnswer":null}]}]}""".trimMargin()

        val faqs = service(200, json).getFaqs()

        assertEquals(listOf("GET /mobileAppApi/v1/faqs"), requested)
        assertEquals("Help", faqs.name)
        // A field missing from the JSON comes back as null.
        assertEquals(null, faqs.textBottom)
        assertEquals(listOf(FaqItemRaw(1, null, "Sign in?")), faqs.faqGroupRaw.single().faqItemsRaw)
    }
}
