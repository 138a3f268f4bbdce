/*
 * Declares a multipart POST that sends one image part under the image id in the URL path,
 * returning the raw Response.
 */
package app.provider

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface PhotoApi {

    @Multipart
    @POST("mobileAppApi/v2/media/images/{imageId}")
    suspend fun uploadImage(
        @Path("imageId") imageId: String,
        @Part photo: MultipartBody.Part
    ): Response<Unit>
}
