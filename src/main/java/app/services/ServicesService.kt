package app.services

import com.veldario.veldario.remote.services.model.ServicesResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for the services page; the app's Retrofit creates it (DependencyFactory).
 * serviceData is null when the given version is the latest one.
 */
interface ServicesService {
    @GET("mobileAppApi/v1/services/{versionNumber}")
    suspend fun fetchServices(@Path("versionNumber") versionNumber: Int): ServicesResponse
}
