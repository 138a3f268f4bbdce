/*
 * Declares a Retrofit GET that fetches every media bundle for a given version number as one raw
 * container.
 */
package app.provider

import com.veldario.core.remote.mediaitem.model.MediaContainerRaw
import retrofit2.http.GET
import retrofit2.http.Path

interface MediaBundleApi {

    @GET("/mobileAppApi/v3/mediaBundles/{versionNumber}")
    suspend fun fetchMediaBundles(@Path("versionNumber") versionNumber: Int): MediaContainerRaw
}
