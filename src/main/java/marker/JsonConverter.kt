package marker

import com.squareup.moshi.JsonAdapter
import okhttp3.Response

/**
 * Parses JSON with a Moshi adapter from a string, a response body or an error's body; each gives
 * null where there is nothing to parse (MoshiResponseParser).
 */
interface JsonConverter {
    fun <T> fromJson(json: String?, type: Class<T>, adapter: JsonAdapter<T>): T?

    fun <T> fromResponse(responseBody: Response, type: Class<T>, adapter: JsonAdapter<T>): T?

    fun <T> fromError(error: Throwable?, type: Class<T>, adapter: JsonAdapter<T>): T?
}
