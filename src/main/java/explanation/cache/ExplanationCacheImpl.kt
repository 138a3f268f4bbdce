/*
 * Keeps explanation items and their pages in the local database and rebuilds them as domain
 * objects. Saving runs the item reconcile and then the page reconcile inside one transaction
 * block. Reading loads an item with its pages and joined image media. It then maps each page back
 * and builds its media item through the URL resolver.
 */
package explanation.cache

import database.DatabaseTransactionRunner
import app.explanation.EntrySyncViewModel
import app.explanation.ItemSyncViewModel
import app.explanation.cache.CachedExplanationItem
import app.explanation.cache.CachedExplanationPage
import app.explanations2.ExplanationSource
import app.feed.toMediaItem
import app.media.MediaUrlResolver
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage

class ExplanationCacheImpl(
    private val transactionRunner: DatabaseTransactionRunner,
    private val explanationItemDao: ItemSyncViewModel,
    private val explanationPageDao: EntrySyncViewModel,
    private val imageUrlRetriever: MediaUrlResolver,
) : ExplanationSource {

    override suspend fun saveExplanations(explanationItems: List<ExplanationItem>) {
        transactionRunner.runInTransaction {
            explanationItemDao.reconcile(
                explanationItems.map { explanationItem -> CachedExplanationItem(explanationItem.id) },
            )
            // Pages of every item are flattened into one list, so the page DAO gets a single
            // reconcile call. Position is stored as given, apart from the index used in the id.
            explanationPageDao.reconcile(explanationItems.map { item ->
                item.explanationPages.mapIndexed { index, page ->
                    CachedExplanationPage(
                        item.id + index, // unique ID using both ID and position
                        item.id,
                        page.button,
                        page.header,
                        page.image,
                        page.position,
                        page.text,

                        )
                }
            }.flatten())
        }
    }

    /**
     * Null when no row matches id; a found row must carry its item and every page its page record,
     * or !! throws.
     */
    override suspend fun fetchExplanation(id: String): ExplanationItem? =
        explanationItemDao.fetchDetails(id)?.let { itemWithDetails ->
            ExplanationItem(
                itemWithDetails.explanationItem!!.id,
                itemWithDetails.explanationPages.map { pageWithImage ->
                    val explanationPage = pageWithImage.explanationPage!!
                    ExplanationPage(
                        explanationPage.button,
                        explanationPage.header,
                        explanationPage.image,
                        explanationPage.position,
                        explanationPage.text,
                        toMediaItem(
                            pageWithImage.imageHighMediaItem,
                            pageWithImage.explanationPage?.image,
                            imageUrlRetriever
                        ),
                    )
                },
            )
        }
}
