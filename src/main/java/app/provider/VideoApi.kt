/*
 * Declares a streaming GET against a full URL, so the body is not buffered.
 */
package app.provider

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface VideoApi {

    @Streaming
    @GET
    suspend fun downloadVideo(@Url url: String): ResponseBody
}
