/*
 * Implements CheckupRepository as a local database cache for individual feed items and one feed
 * container. Each write goes through databaseTransactionRunner so that changes spanning several
 * DAOs commit together. Reads turn joined rows back into FeedItem or FeedContainer models,
 * resolving media through imageUrlRetriever. The container is always stored under one fixed id,
 * and saveSettings only patches its version fields once saveProfile has stored a container.
 */
package app.feed.cache

import app.checkup.repository.CheckupRepository
import database.DatabaseTransactionRunner
import app.feed.FeedContainer
import app.feed.FeedDescription
import app.feed.FeedItem
import app.feed.FeedModificationInformation
import app.feed.FeedQuizAnswer
import app.feed.FeedReference
import app.feed.container.toFeedModel
import app.feed.dao.FeedBatchRepository
import app.feed.dao.FeedRepository
import app.feed.dao.FeedSource
import app.feed.dao.GroupSyncHelper
import app.feed.dao.ProfileSyncHelper
import app.feed.toMediaItem
import app.media.MediaUrlResolver
import feed.cache.CachedFeedContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Local database cache for feed items and the feed container.
 */
class FeedCacheImpl(
    private val feedDao: FeedRepository,
    private val feedDescriptionDao: FeedBatchRepository,
    private val feedQuizAnswerDao: ProfileSyncHelper,
    private val feedContainerDao: FeedSource,
    private val feedReferenceDao: GroupSyncHelper,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : CheckupRepository {

    /**
     * The read and the conditional write share one transaction. This keeps the null check and the
     * timestamp update together. The condition is also true when fetchFeed finds no row, so
     * updateFeedTimestamp is called for an unknown id as well.
     */
    override suspend fun clearCheckup(checkupId: String) {
        databaseTransactionRunner.runInTransaction {
            val feed = feedDao.fetchFeed(checkupId)
            // Only the first answer is timestamped.
            if (feed?.answeredTimestamp == null) {
                feedDao.updateFeedTimestamp(checkupId, System.currentTimeMillis())
            }
        }
    }

    /**
     * Rebuilds a FeedItem on every emission of the observed row. When the row is absent, the
     * emission is null, so collectors see the item disappear rather than the flow ending.
     */
    override fun observeCheckups(checkupId: String): Flow<FeedItem?> {
        return feedDao.observeFeed(checkupId).map { entry ->
            if (entry == null) return@map null

            val item = entry.feedItem
            // If a joined entry arrives without its item row, this throws IllegalStateException
            // inside map, which terminates the flow for every collector.
            checkNotNull(item)

            // The stored position becomes the model's order. The list keeps whatever order the DAO
            // emitted; it is not sorted here.
            val descriptions = entry.descriptions.map { description ->
                FeedDescription(
                    id = description.id,
                    order = description.position,
                    subHeader = description.subHeader,
                    teaser = description.teaser,
                    text = description.text
                )
            }

            // The answer constructor is positional. The order is answer text, id, the correctness
            // flag, then position, so swapping arguments compiles silently if the types match.
            val quizAnswers = entry.quizAnswers.map { answer ->
                FeedQuizAnswer(answer.answer, answer.id, answer.isCorrectAnswer, answer.position)
            }

            val references = entry.feedReferences.map { reference ->
                FeedReference(
                    text = reference.description,
                    id = reference.id,
                    order = reference.position,
                    type = reference.typeId,
                    value = reference.value
                )
            }

            // Each of the five images is built from its joined media row plus the bundle name on
            // the item. The raw bundle names are also copied into the FeedItem below.
            val imageQuizNotOk = toMediaItem(entry.imageQuizNotOkMediaItem, item.imageQuizNotOkBundleName, imageUrlRetriever)
            val imageQuizOk = toMediaItem(entry.imageQuizOkMediaItem, item.imageQuizOkBundleName, imageUrlRetriever)
            val imageMain = toMediaItem(entry.imageMainMediaItem, item.imageMainBundleName, imageUrlRetriever)
            val imageFeed = toMediaItem(entry.feedMediaItem, item.imageFeedBundleName, imageUrlRetriever)
            val symbol = toMediaItem(entry.symbolMediaItem, item.symbolMediaItemName, imageUrlRetriever)

            FeedItem(
                id = item.id,
                formatTypeId = item.formatTypeId,
                itemTypeId = item.itemTypeId,
                title = item.title,
                availableFrom = item.availableFromUtc,
                availableUntil = item.availableUntilUtc,
                classification = item.classification,
                classificationFeed = item.classificationFeed,
                feedDescriptions = descriptions,
                feedQuizAnswers = quizAnswers,
                feedReferences = references,
                teaser = item.teaser,
                isFavorite = item.isFavorite,
                titleFeed = item.titleFeed,
                active = item.active,
                answeredTimestamp = item.answeredTimestamp,
                text = item.text,
                read = item.read,
                pictureCredits = item.pictureCredits,
                imageFeedBundleName = item.imageFeedBundleName,
                imageMainBundleName = item.imageMainBundleName,
                imageQuizNotOkBundleName = item.imageQuizNotOkBundleName,
                imageQuizOkBundleName = item.imageQuizOkBundleName,
                symbolMediaItemName = item.symbolMediaItemName,
                imageMainMediaItem = imageMain,
                imageQuizNotOkMediaItem = imageQuizNotOk,
                imageQuizOkMediaItem = imageQuizOk,
                imageFeedMediaItem = imageFeed,
                symbolMediaItem = symbol
            )
        }
    }

    /**
     * The item row and its three child lists are written in one transaction. If any sync fails,
     * none of the four writes is kept. Each child sync is scoped to checkup.id.
     */
    override suspend fun saveCheckup(checkup: FeedItem) {
        databaseTransactionRunner.runInTransaction {
            feedDao.refreshFeedItem(checkup)
            feedDescriptionDao.syncFeedBatch(checkup.feedDescriptions, checkup.id)
            feedQuizAnswerDao.syncItems(checkup.feedQuizAnswers, checkup.id)
            feedReferenceDao.syncItems(checkup.feedReferences, checkup.id)
        }
    }

    override suspend fun saveProfile(container: FeedContainer) {
        databaseTransactionRunner.runInTransaction {
            // The fixed id means every saveProfile call targets the same single container row. It
            // is also the row that fetchFeedUpdate later reads.
            val cachedContainer = CachedFeedContainer(
                id = "cached_feed_container",
                nextRequestUrl = container.nextRequestUrl,
                paramCurrentSequentialNumber = container.paramCurrentSequentialNumber,
                paramNumberOfItems = container.paramNumberOfItems,
                paramStartNumber = container.paramStartNumber,
                latestVersionNumber = container.latestVersionNumber,
                maxNumberOfItemsReached = container.maxNumberOfItemsReached,
                latestSequentialNumber = container.latestSequentialNumber
            )
            feedContainerDao.applyFeedUpdate(cachedContainer)
            // The container fields and the item list are written in the same transaction, so
            // observers never see a new container paired with stale items.
            feedDao.syncFeedItems(container.feedListItems)
        }
    }

    /**
     * Emits null while no container is cached. Otherwise it passes the joined feed items to
     * toFeedModel.
     */
    override fun observeProfile(): Flow<FeedContainer?> {
        return feedContainerDao.observeFeedUpdates().map { updates ->
            updates?.feedContainer?.toFeedModel(updates.feedItem, imageUrlRetriever)
        }
    }

    override suspend fun saveSettings(update: FeedModificationInformation) {
        // Null lists count as empty.
        val updates = update.modifiedItems.orEmpty()
        val additions = update.newItems.orEmpty()
        val removals = update.deletedItems.orEmpty()
        // If all three lists are empty, the method returns before opening a transaction. For
        // example, a payload with only a newer latestVersionNumber and no item changes leaves the
        // cached version fields untouched.
        if (updates.isEmpty() && additions.isEmpty() && removals.isEmpty()) {
            return
        }

        databaseTransactionRunner.runInTransaction {
            // Modified and new items are merged into a single sync call. For example, two updates
            // and one addition give one list of three.
            feedDao.syncFeedItems(updates + additions)
            // Deleted items are not removed here. Each one is passed by id to updateFeedState.
            removals.forEach { item ->
                feedDao.updateFeedState(item.id)
            }

            // Only when a container already exists is it rewritten. The paging fields are copied
            // from the stored row, and the three version fields are taken from the update.
            val existing = feedContainerDao.fetchFeedUpdate()
            if (existing != null) {
                feedContainerDao.update(
                    CachedFeedContainer(
                        id = existing.id,
                        nextRequestUrl = existing.nextRequestUrl,
                        paramCurrentSequentialNumber = existing.paramCurrentSequentialNumber,
                        paramNumberOfItems = existing.paramNumberOfItems,
                        paramStartNumber = existing.paramStartNumber,
                        latestVersionNumber = update.latestVersionNumber,
                        maxNumberOfItemsReached = update.maxNumberOfItemsReached,
                        latestSequentialNumber = update.latestSequentialNumber
                    )
                )
            }
        }
    }

    override suspend fun fetchProfile(): FeedContainer? {
        // Passes an empty item list, whereas observeProfile passes the joined feed items. It
        // returns null when no container is cached.
        return feedContainerDao.fetchFeedUpdate()?.toFeedModel(emptyList(), imageUrlRetriever)
    }

    /**
     * Forwards the id and read flag unchanged to refreshFeed, wrapped in a transaction.
     */
    override suspend fun updateCheckupStatus(checkupId: String, readFlag: Boolean) {
        databaseTransactionRunner.runInTransaction {
            feedDao.refreshFeed(checkupId, readFlag)
        }
    }

    /**
     * Delegates to refreshSingleFeed inside a transaction. The effect on the row is defined by
     * that DAO call, not here.
     */
    override suspend fun removeCheckup(checkupId: String) {
        databaseTransactionRunner.runInTransaction {
            feedDao.refreshSingleFeed(checkupId)
        }
    }
}
