/*
 * Checks how GoalRemoteImpl maps the goals JSON into domain goals. It runs over a real Retrofit
 * service with a Moshi converter. An OkHttp interceptor records each request's method and path and
 * answers it with a fixed 200 JSON body. Because the interceptor never calls chain.proceed, no
 * connection is made to the base URL. The assertions cover the request path, and show that nulls
 * and absent fields become empty strings, -1 or empty lists.
 */
package goals.remote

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

class GoalRemoteImplTest {
    /**
     * Filled by the interceptor in call order, so the assertion also proves that exactly one
     * request was made.
     */
    private val requested = mutableListOf<String>()

    /** The goal remote over a client that answers every request with [body], without a network. */
    private fun remote(body: String): GoalRemoteImpl {
        // Records "METHOD /path" before building the response, so even a request whose body fails
        // to parse is logged.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().method + " " + chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The ".invalid" host is never resolved, because the interceptor answers first.
        return GoalRemoteImpl(Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(GoalService::class.java))
    }

    @Test
    fun goalsMapTheirAdvicesAndCustomizationsAndFillMissingValues() = runBlocking {
        // name, categoryId and offerGroups are null. advertising and the image fields are absent.
        // The sub-item's text is null.
        val json = """[{"id":"g1","key":"walk","name":null,"potential":3,"categoryId":null,"offerGroups":null,
            |"advices":[{"id":"a1","position":1,"typeId":2,"text":"Go","subItems":[{"id":"s1","position":"1","text":null}]}],
            |"customizations":[{"id":"c1","isDefault":true,"position":2,"text":"Morning"}]}]""".trimMargin()

        val goal = remote(json).fetchGoals().single()

        assertEquals(listOf("GET /mobileAppApi/v2/goals"), requested)
        // The null name, and the absent advertising and imageHigh, all come out as "".
        assertEquals(listOf("g1", "walk", "", "", ""), listOf(goal.id, goal.key, goal.name, goal.advertising, goal.imageHigh))
        // The null categoryId becomes -1, while the given potential of 3 is kept.
        assertEquals(listOf(3, -1), listOf(goal.potential, goal.categoryId))
        assertEquals(emptyList<Any>(), goal.goalOfferGroups)
        val advice = goal.advices.single()
        assertEquals(listOf("a1", "Go", 2), listOf(advice.id, advice.text, advice.typeId))
        // The sub-item keeps its string position "1", and its null text becomes "".
        assertEquals(listOf("s1", "1", ""), advice.goalSubItems.single().let { listOf(it.id, it.position, it.text) })
        val customization = goal.customizations.single()
        assertEquals(listOf("c1", true, 2, "Morning"), listOf(customization.id, customization.isDefault, customization.position, customization.text))
    }
}
