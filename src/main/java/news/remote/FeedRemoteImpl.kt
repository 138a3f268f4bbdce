/*
 * Adapts the feed HTTP service to the CheckupService contract. Each method makes one service call
 * and maps the raw response into app feed models. Page fetches use a fixed size of 20 and either
 * take the default first page or start at a given sequential number. The modification check maps
 * new, modified and deleted raw items through one shared item mapper, while a single fetched feed
 * is built field by field in this class.
 */
package news.remote

import app.checkup.repository.CheckupService
import app.feed.FeedContainer
import app.feed.FeedDescription
import app.feed.FeedItem
import app.feed.FeedModificationInformation
import app.feed.FeedQuizAnswer
import app.feed.FeedReference
import app.feed.FeedPageMappers as ScheduleMappersKt
import app.feed.FeedPageMappers as ContestRegistrationMappers

class FeedRemoteImpl(private val feedService: FeedService) : CheckupService {
    // pages hold 20 items
    override suspend fun fetchProfile(): FeedContainer {
        // Converted with toFeedPage, the same mapper fetchProfileById uses, so both methods return
        // pages of the same shape.
        return ContestRegistrationMappers.toFeedPage(feedService.getFeeds(20))
    }

    override suspend fun getCheckupItem(versionNumber: Int): FeedModificationInformation {
        val feedLastModificationRaw = feedService.getLastModification(versionNumber)
        // When the response omits any of the three item lists, that list stays null rather than
        // becoming empty, so callers must handle null and empty differently.
        return FeedModificationInformation(
            feedLastModificationRaw.latestVersionNumber,
            feedLastModificationRaw.maxNumberOfItemsReached,
            feedLastModificationRaw.latestSequentialNumber,
            feedLastModificationRaw.newItems?.map { ScheduleMappersKt.toFeedItem(it) },
            feedLastModificationRaw.modifiedItems?.map { ScheduleMappersKt.toFeedItem(it) },
            feedLastModificationRaw.deletedItems?.map { ScheduleMappersKt.toFeedItem(it) }
        )
    }
    override suspend fun fetchProfileById(startNumber: Int): FeedContainer {
        // Uses the same 20-item size as fetchProfile but starts at the given startNumber, which is
        // passed through unchanged.
        return ContestRegistrationMappers.toFeedPage(feedService.getSequentialFeeds(startNumber, 20))
    }

    /**
     * A missing title or classification becomes an empty string. The display title falls back to
     * the title, so a null titleFeed with the title "News" gives "News" in both fields.
     * Descriptions, quiz answers and references stay null when absent and are otherwise mapped one
     * to one.
     */
    override suspend fun fetchCheckup(feedId: String): FeedItem = feedService.getFeed(feedId).let { feedRaw ->
        // The local-only fields (favorite, answered time, read flag and the media items) start
        // false or null.
        FeedItem(
            feedRaw.id,
            feedRaw.formatTypeId,
            feedRaw.itemTypeId,
            feedRaw.title.orEmpty(),
            feedRaw.availableFromUtc,
            feedRaw.availableUntilUtc,
            feedRaw.classification.orEmpty(),
            feedRaw.classificationFeed,
            feedRaw.feedDescriptions?.map { description ->
                FeedDescription(
                    description.id,
                    description.position,
                    description.subHeader,
                    description.teaser,
                    description.text
                )
            },
            feedRaw.feedQuizAnswers?.map { quizAnswer ->
                FeedQuizAnswer(
                    quizAnswer.answer,
                    quizAnswer.id,
                    quizAnswer.isCorrectAnswer,
                    quizAnswer.position
                )
            },
            feedRaw.feedReferences?.map { feedReference ->
                FeedReference(
                    feedReference.description,
                    feedReference.id,
                    feedReference.position,
                    feedReference.typeId,
                    feedReference.value
                )
            },
            feedRaw.teaser,
            false,
            feedRaw.titleFeed ?: feedRaw.title.orEmpty(),
            feedRaw.active,
            null,
            feedRaw.text,
            false,
            feedRaw.pictureCredits,
            feedRaw.imageFeedBundleName,
            feedRaw.imageMainBundleName,
            feedRaw.imageQuizNotOkBundleName,
            feedRaw.imageQuizOkBundleName,
            feedRaw.symbol,
            null,
            null,
            null,
            null,
            null
        )
    }
}
