package app.feed;

import com.veldario.veldario.news.remote.model.FeedListItemRaw;
import com.veldario.veldario.news.remote.model.FeedSequentialResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The feed's remote-to-domain mappers, moved out of the R8-merged ScheduleMappersKt (toFeedItem) and
 * ContestRegistrationMappers (toFeedPage); the feed remote imports this class under those names.
 */
public final class FeedPageMappers {
    public static final FeedListItem toFeedItem(FeedListItemRaw feedListItemRaw) {
        Intrinsics.checkNotNullParameter(feedListItemRaw, "<this>");
        String imageUrl = feedListItemRaw.getClassification();
        String url = feedListItemRaw.getTitle();
        String shareUrl = feedListItemRaw.getTitleFeed();
        // A null classification or title becomes an empty string. titleFeed falls back to the title,
        // then to "": titleFeed null with title "a" gives "a". active comes from the raw item;
        // the remaining flags start as false or null.
        return new FeedListItem(feedListItemRaw.getId(), feedListItemRaw.getItemTypeId(), feedListItemRaw.getPosition(), feedListItemRaw.getAvailableFromUtc(), feedListItemRaw.getAvailableUntilUtc(), imageUrl == null ? "" : imageUrl, feedListItemRaw.getClassificationFeed(), feedListItemRaw.getFormatTypeId(), feedListItemRaw.getImageFeedBundleName(), feedListItemRaw.getSymbol(), url == null ? "" : url, false, shareUrl == null ? url == null ? "" : url : shareUrl, feedListItemRaw.getTeaser(), null, null, feedListItemRaw.getActive(), null, false, feedListItemRaw.getPictureCredits());
    }

    /**
     * A null item list maps to the empty list. The boolean argument is true exactly when nextRequestUrl
     * is null, and paramCurrentSequentialNumber is passed twice.
     */
    public static final FeedContainer toFeedPage(FeedSequentialResponse feedSequentialResponse) {
        List list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedSequentialResponse, "<this>");
        Iterable<FeedListItemRaw> iterable = feedSequentialResponse.getFeedListItems();
        if (iterable != null) {
            list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<FeedListItemRaw> it = iterable.iterator();
            while (it.hasNext()) {
                list.add(toFeedItem(it.next()));
            }
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return new FeedContainer(list, feedSequentialResponse.getNextRequestUrl(), feedSequentialResponse.getParamCurrentSequentialNumber(), feedSequentialResponse.getParamNumberOfItems(), feedSequentialResponse.getParamStartNumber(), feedSequentialResponse.getLatestVersionNumber(), feedSequentialResponse.getNextRequestUrl() == null, feedSequentialResponse.getParamCurrentSequentialNumber());
    }
}
