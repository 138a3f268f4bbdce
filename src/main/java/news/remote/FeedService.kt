/*
 * Retrofit declarations for the feed endpoints. Each suspend method fills the path placeholders
 * from its arguments and returns the decoded response.
 */
package news.remote

import retrofit2.http.GET
import retrofit2.http.Path
import com.veldario.veldario.news.remote.model.FeedLastModificationRaw
import com.veldario.veldario.news.remote.model.FeedRaw
import com.veldario.veldario.news.remote.model.FeedSequentialResponse

interface FeedService {
    /**
     * Both numbers go into the path: startNumber 40 with numberOfItems 20 requests
     * feeds/startNumber/40/numberOfItems/20.
     */
    @GET("mobileAppApi/v2/feeds/startNumber/{startNumber}/numberOfItems/{numberOfItems}")
    suspend fun getSequentialFeeds(
        @Path("startNumber") startNumber: Int,
        @Path("numberOfItems") numberOfItems: Int
    ): FeedSequentialResponse

    @GET("mobileAppApi/v2/feeds/lastModifications/{versionNumber}")
    suspend fun getLastModification(@Path("versionNumber") versionNumber: Int): FeedLastModificationRaw

    @GET("mobileAppApi/v2/feeds/numberOfItems/{numberOfItems}")
    suspend fun getFeeds(@Path("numberOfItems") numberOfItems: Int): FeedSequentialResponse

    /**
     * The feedId becomes a path segment, and Retrofit URL-encodes it by default.
     */
    @GET("mobileAppApi/v2/feeds/{feedId}")
    suspend fun getFeed(@Path("feedId") feedId: String): FeedRaw
}
