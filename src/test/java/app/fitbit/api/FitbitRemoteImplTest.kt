/*
 * Starts an HTTP server class by reflection in this process, points the API URL property at it and
 * builds FitbitApi through AppProviderFactory. It then reads a week of steps with a token obtained
 * from the server's OAuth code flow. start must run first, because base, remote and the property
 * all come from it. stop removes the property and shuts the server down.
 */
package app.fitbit.api

import app.datetime.DateFormatHelper
import dates.DateRange
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import providers.AppProviderFactory

/**
 * Fitbit's activity source against the stand-in's Fitbit web API (stubs/server), started in this
 * process: a week of steps read with a token from the stand-in's OAuth sign-in.
 */
class FitbitRemoteImplTest {
    /**
     * Typed as Any? because the server's class is reached only by reflection.
     */
    private var server: Any? = null
    private lateinit var base: HttpUrl
    private lateinit var remote: FitbitRemoteImpl

    @Before
    fun start() {
        // Port 0 lets the server choose a free port, and url reads the actual one back.
        server = try {
            Class.forName("com.veldario.standin.StandInServer").getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)
        } catch (e: ClassNotFoundException) {
            null
        }
        // Without the server class on the classpath, the test is skipped rather than failed.
        assumeTrue("the stand-in backend is not on the test classpath", server != null)
        base = server!!.javaClass.getMethod("url", String::class.java).invoke(server, "/") as HttpUrl
        // Set before the API is built and cleared in stop, because system properties are global to
        // the JVM and would otherwise reach later tests.
        System.setProperty("fitbit.api.url", base.toString())
        // The interceptor passes each request on unchanged.
        val api = AppProviderFactory({ Interceptor { it.proceed(it.request()) } }, 1).get() as FitbitApi
        remote = FitbitRemoteImpl(api, DateFormatHelper())
    }

    @After
    fun stop() {
        System.clearProperty("fitbit.api.url")
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun theStepsOfAWeekAreReadFromFitbit() {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val first = today.minusDays(6)
        // Runs from the start of the first day to one millisecond before tomorrow starts, so it
        // covers all seven local days and nothing after them.
        val week = DateRange(first.atStartOfDay(zone).toInstant().toEpochMilli(), today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1)

        val entries = runBlocking { remote.getActivitiesForUser(week, null, false, signIn(), "") }

        // data/activity.json: the steps repeat by the day's number
        val steps = listOf(8120, 10433, 6410, 12011, 9350, 4210, 7788)
        // There is one entry per day, in date order.
        assertEquals((0L..6L).map { first.plusDays(it).toString() }, entries.map { it.localDay })
        // The expected count for a day is steps at its epoch day modulo 7, and floorMod keeps the
        // index non-negative. For example, epoch day 20000 gives index 1, which is 10433.
        assertEquals(entries.map { steps[Math.floorMod(LocalDate.parse(it.localDay).toEpochDay(), 7L).toInt()] }, entries.map { it.count })
    }

    /** The stand-in's sign-in: the authorize page hands out a code, the token endpoint a token. */
    private fun signIn(): String {
        // Redirects are not followed, so the authorize response's Location header can be read
        // instead.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val authorize = base.newBuilder("oauth2/authorize")!!.addQueryParameter("client_id", "app").addQueryParameter("redirect_uri", "app://fitbit").build()
        val location = client.newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }
        // Takes the code between "code=" and the next '&', or up to the end when no '&' follows.
        val code = location.substringAfter("code=").substringBefore('&')
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()
        // Pulls the token out of the JSON with a regex of word characters. If nothing matches, the
        // test fails with the body as its message.
        return client.newCall(Request.Builder().url(base.resolve("oauth2/token")!!).post(form).build()).execute()
            .use { val body = it.body!!.string(); Regex("\"access_token\"\\s*:\\s*\"(\\w+)\"").find(body)?.groupValues?.get(1) ?: error(body) }
    }
}
