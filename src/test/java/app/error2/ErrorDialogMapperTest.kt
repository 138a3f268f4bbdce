/*
 * Checks how ErrorDialogMapper turns a thrown error into the header and body texts of an error
 * dialog. It calls getErrorDialogTexts on the class, with a mapper built on a real ApiErrorMapper
 * and Moshi. The cases cover an HTTP error body buried under wrapping exceptions, an unknown host,
 * and a plain I/O error with a fallback text under two mask values.
 */
package app.error2

import app.data2.MoshiResponseParser
import app.factory.ApiErrorMapper
import com.squareup.moshi.Moshi
import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.core.ui.R
import com.veldario.core.ui.ui.StringOrResource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException

class ErrorDialogMapperTest {

    private val moshi = Moshi.Builder().build()
    private val mapper = ErrorDialogMapper(ApiErrorMapper(MoshiResponseParser(moshi), moshi))

    /**
     * The third argument is always null in these tests; only the error, fallback and mask change.
     */
    private fun texts(error: Throwable, fallback: StringOrResource?, mask: Int): ErrorDialogTexts =
        ErrorDialogMapper.getErrorDialogTexts(mapper, error, null, fallback, mask)

    @Test
    fun serverExceptionTextIsFoundThroughTheRootCause() {
        val body = """{"errorInfo":{"exceptionId":106,"exceptionText":"Der Code ist abgelaufen"}}"""
            .toResponseBody("application/json".toMediaType())
        // The HTTP error sits two causes deep, so the mapper must walk the cause chain to reach
        // the JSON body and its exception text.
        val wrapped = RuntimeException(IOException(HttpException(Response.error<Any>(400, body))))

        val texts = texts(wrapped, null, 6)

        // A server text replaces only the body; the header stays the generic failed-operation
        // string.
        assertEquals(StringOrResource(R.string.operation_failed_head), texts.header)
        assertEquals(StringOrResource("Der Code ist abgelaufen", 0, null), texts.body)
    }

    @Test
    fun unreachableHostShowsTheConnectionTexts() {
        // An UnknownHostException gives the connection texts for both header and body and ignores
        // the given fallback.
        val texts = texts(UnknownHostException("api"), StringOrResource("fallback"), 2)

        assertEquals(ErrorDialogTexts(R.string.dialog_connection_problems_header, R.string.dialog_connection_problems_description), texts)
    }

    @Test
    fun withoutServerTextTheFallbackIsUsedUnlessMaskFourDropsIt() {
        val fallback = StringOrResource("Bitte erneut versuchen")

        // For an IOException with no server text, mask 2 keeps the fallback as the body, while
        // mask 6 replaces it with the connection description.
        assertEquals(fallback, texts(IOException("reset"), fallback, 2).body)
        assertEquals(StringOrResource(R.string.dialog_connection_problems_description), texts(IOException("reset"), fallback, 6).body)
    }
}
