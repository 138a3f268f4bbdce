package news.remote

import app.checkup.repository.CheckupService
import app.feed.FeedContainer
import app.feed.FeedDescription
import app.feed.FeedItem
import app.feed.FeedModificationInformation
import app.feed.FeedQuizAnswer
import app.feed.FeedReference
import app.schedule.toFeedItem
import com.veldario.contest.ui.register.toFeedPage

class FeedRemoteImpl(private val feedService: FeedService) : CheckupService {
    // pages hold 20 items
    override suspend fun fetchInitialFeedItems(): FeedContainer {
        // Must match the page size in fetchFeedItems so the first page and later pages line up.
        return feedService.getFeeds(20).toFeedPage()
    }

    override suspend fun fetchLastFeedModificationInformation(versionNumber: Int): FeedModificationInformation {
        val feedLastModificationRaw = feedService.getLastModification(versionNumber)
        // Null item lists stay null rather than becoming empty, so a missing list differs from an
        // empty one.
        return FeedModificationInformation(
            feedLastModificationRaw.latestVersionNumber,
            feedLastModificationRaw.maxNumberOfItemsReached,
            feedLastModificationRaw.latestSequentialNumber,
            feedLastModificationRaw.newItems?.map { it.toFeedItem() },
            feedLastModificationRaw.modifiedItems?.map { it.toFeedItem() },
            feedLastModificationRaw.deletedItems?.map { it.toFeedItem() }
        )
    }
    override suspend fun fetchFeedItems(startNumber: Int): FeedContainer {
        // startNumber passes through unchanged. Paging arithmetic, such as advancing by 20, is up
        // to the caller.
        return feedService.getSequentialFeeds(startNumber, 20).toFeedPage()
    }

    /**
     * A missing title becomes "". titleFeed falls back to title and then to "". For example,
     * titleFeed null with title "Tips" gives "Tips". classification becomes "" when null. Other
     * fields and the nested lists are copied as they arrive, null included, with no sorting by
     * position.
     */
    override suspend fun fetchFeedItem(feedId: String): FeedItem = feedService.getFeed(feedId).let { feedRaw ->
        FeedItem(
            id = feedRaw.id,
            formatTypeId = feedRaw.formatTypeId,
            itemTypeId = feedRaw.itemTypeId,
            title = feedRaw.title.orEmpty(),
            titleFeed = feedRaw.titleFeed ?: feedRaw.title.orEmpty(),
            availableFromUtc = feedRaw.availableFromUtc,
            availableUntilUtc = feedRaw.availableUntilUtc,
            classification = feedRaw.classification.orEmpty(),
            classificationFeed = feedRaw.classificationFeed,
            teaser = feedRaw.teaser,
            active = feedRaw.active,
            symbol = feedRaw.symbol,
            text = feedRaw.text,
            pictureCredits = feedRaw.pictureCredits,
            imageMainBundleName = feedRaw.imageMainBundleName,
            imageFeedBundleName = feedRaw.imageFeedBundleName,
            imageQuizOkBundleName = feedRaw.imageQuizOkBundleName,
            imageQuizNotOkBundleName = feedRaw.imageQuizNotOkBundleName,
            feedItemDescriptions = feedRaw.descriptions?.map { description ->
                FeedDescription(
                    description.id,
                    description.position,
                    description.subHeader,
                    description.teaser,
                    description.text
                )
            },
            feedReferences = feedRaw.feedReferences?.map { feedReference ->
                FeedReference(
                    feedReference.label,
                    feedReference.id,
                    feedReference.position,
                    feedReference.typeId,
                    feedReference.value
                )
            },
            quizAnswers = feedRaw.quizAnswers?.map { quizAnswer ->
                FeedQuizAnswer(
                    quizAnswer.answer,
                    quizAnswer.id,
                    quizAnswer.isCorrectAnswer,
                    quizAnswer.position
                )
            }
        )
    }
}
