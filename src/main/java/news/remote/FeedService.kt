package news.remote

import ay.f_2
import ay.s_2
import com.veldario.veldario.news.remote.model.FeedLastModificationRaw
import com.veldario.veldario.news.remote.model.FeedRaw
import com.veldario.veldario.news.remote.model.FeedSequentialResponse

interface FeedService {
    /**
     * Both values go into the path, so the page window comes from the arguments, not a query
     * string.
     */
    @f_2("mobileAppApi/v2/feeds/startNumber/{startNumber}/numberOfItems/{numberOfItems}")
    suspend fun getSequentialFeeds(
        @s_2("startNumber") startNumber: Int,
        @s_2("numberOfItems") numberOfItems: Int
    ): FeedSequentialResponse

    /**
     * Changes are requested relative to the versionNumber the caller already holds.
     */
    @f_2("mobileAppApi/v2/feeds/lastModifications/{versionNumber}")
    suspend fun getLastModification(@s_2("versionNumber") versionNumber: Int): FeedLastModificationRaw

    @f_2("mobileAppApi/v2/feeds/numberOfItems/{numberOfItems}")
    suspend fun getFeeds(@s_2("numberOfItems") numberOfItems: Int): FeedSequentialResponse

    /**
     * feedId is placed into the path as given.
     */
    @f_2("mobileAppApi/v2/feeds/{feedId}")
    suspend fun getFeed(@s_2("feedId") feedId: String): FeedRaw
}
