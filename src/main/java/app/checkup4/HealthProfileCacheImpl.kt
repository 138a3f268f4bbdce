package app.checkup4

import app.block.dao.HighlightDao
import app.block.dao.LocalStore
import app.block.dao.MessageSender
import app.block.dao.ValueDaoBase
import app.cache3.CachedBlock
import app.cache3.CachedChart
import app.cache3.CachedChartSection
import app.cache3.CachedPage
import app.cache3.CachedParagraph
import app.cache3.CachedTableRow
import app.telrafen.PageContentMappers
import app.folders.ResourceCache
import app.mapping.toPlanDomain
import app.media.MediaUrlResolver
import app.model.Checkup
import app.model.CheckupListItem
import app.model.Page
import app.model.copy
import app.feed.toCachedMediaItems
import app.report.type.CheckupType
import app.report.type.ReportSectionType
import app.repository.CheckupRepository
import database.DatabaseTransactionRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pagemapping.toPage

class HealthProfileCacheImpl : CheckupRepository {

    private val pageDao: ValueDaoBase
    private val blockDao: HighlightDao
    private val paragraphDao: MessageSender
    private val checkupDao: LocalStore
    private val mediaItemDao: ResourceCache
    private val imageUrlRetriever: MediaUrlResolver
    private val transactionRunner: DatabaseTransactionRunner

    constructor(pageDao: ValueDaoBase,
                blockDao: HighlightDao,
                paragraphDao: MessageSender,
                checkupDao: LocalStore,
                mediaItemDao: ResourceCache,
                imageUrlRetriever: MediaUrlResolver,
                transactionRunner: DatabaseTransactionRunner) {
        this.pageDao = pageDao
        this.blockDao = blockDao
        this.paragraphDao = paragraphDao
        this.checkupDao = checkupDao
        this.mediaItemDao = mediaItemDao
        this.imageUrlRetriever = imageUrlRetriever
        this.transactionRunner = transactionRunner
    }


    /**
     * Each row is mapped with an empty list argument. Page content is read through fetchPage,
     * fetchPages or observePages instead.
     */
    override suspend fun fetchCheckups(): List<Checkup> =
        checkupDao.getAll().map { it.toPlanDomain(emptyList()) }

    /**
     * Runs the same row mapping as fetchCheckups on every list the DAO emits.
     */
    override fun observeCheckups(): Flow<List<Checkup>> = checkupDao.observeAll()
        .map {
            it.map { plan ->
                plan.toPlanDomain(emptyList())
            }
        }

    /**
     * Returns null when checkupDao.find has no row for the id. The row is not mapped in that case.
     */
    override suspend fun loadCheckup(checkupId: String): Checkup? {
        return checkupDao.find(checkupId)?.let { row ->
            row.toPlanDomain(emptyList())
        }
    }

    /**
     * Despite its name, this watches a page row by page id. It emits null while no such row
     * exists.
     */
    override fun observeCheckup(pageId: String): Flow<Page?> =
        pageDao.observeItem(pageId).map {
            it?.let { PageContentMappers.toDomainFeed(it, imageUrlRetriever) }
        }

    override suspend fun updateStatus(checkupId: String, version: Int) {
        checkupDao.updateVersion(checkupId, version)
    }

    override suspend fun deleteCheckup(checkupId: String) {
        checkupDao.remove(checkupId)
    }

    override suspend fun updateAnswer(checkupId: String, answer: String) {
        checkupDao.updateLabel(checkupId, answer)
    }

    /**
     * Only the type's typeId is persisted as the status, not the CheckupType itself.
     */
    override suspend fun submitAnswer(checkupId: String, type: CheckupType) {
        checkupDao.updateStatus(checkupId, type.typeId)
    }

    override suspend fun clearAnswer(checkupId: String, answer: String) {
        checkupDao.rename(checkupId, answer)
    }

    /**
     * All id scoping and flattening happen before the transaction, so the transaction block only
     * writes.
     */
    override suspend fun saveCheckup(checkup: Checkup, answer: String) {
        // The suffix is appended with no separator. For example, page "p1" in checkup "c9" is
        // stored as "p1c9".
        val cachedPages = checkup.pages.map {
            // Scope persisted keys by checkup id.
            it.copy(
                id = "${it.id}${checkup.id}",
                checkupId = checkup.id
            )
        }

        // Blocks come from the copied pages, but the page copy leaves each block's pageId
        // unscoped. Each block therefore gets the same suffix here, so it still matches its page,
        // e.g. "p1" becomes "p1c9".
        val cachedBlocks = cachedPages.flatMap {
            it.blocks
        }.map {
            // pageTargetId gets the suffix too, so a link points at the scoped page. A null target
            // stays null.
            // A goal block's target is its goal's id (the goal suggestion opens that goal), not a page: it stays unscoped.
            it.copy(
                id = "${it.id}${checkup.id}",
                pageId = "${it.pageId}${checkup.id}",
                pageTargetId = if (it.blockType == ReportSectionType.GOAL.value) it.pageTargetId else it.pageTargetId?.let { pageId -> "$pageId${checkup.id}" }
            )
        }

        // blockId gets the same suffix as the block ids above, so each paragraph stays joined to
        // its scoped block. Unlike blocks, a paragraph's non-null pageTargetId is always scoped,
        // with no GOAL exception.
        val cachedParagraphs = cachedBlocks.flatMap {
            it.paragraphs
        }.map {
            it.copy(
                id = "${it.id}${checkup.id}",
                blockId = "${it.blockId}${checkup.id}",
                pageTargetId = it.pageTargetId?.let { pageId -> "$pageId${checkup.id}" }
            )
        }

        // Page, block and paragraph media items may be null here. The video filter drops null
        // videoItems early, and filterNotNull below removes all remaining nulls before saving.
        val mediaItems = cachedPages.map {
            it.mediaItem
        } + cachedBlocks.map {
            it.mediaItem
        } + cachedBlocks.filter { it.videoItem != null }.map { block ->
            block.videoItem
        } + cachedParagraphs.map {
            it.mediaItem
        }

        // The checkup record, pages, blocks, paragraphs and media are all written inside this
        // single runInTransaction call.
        transactionRunner.runInTransaction {
            LocalStore.syncRecord(checkupDao, checkup)

            // The stored page rows take the scoped id and checkupId set above. The other fields
            // are copied as they are.
            pageDao.insertAll(cachedPages.map {
                CachedPage(it.id,
                    it.designation,
                    it.headline,
                    it.imageKey,
                    it.pageType,
                    it.subHeadline,
                    it.checkupId,
                    it.examiniationKey,
                    it.goalCategoryId)
            })

            blockDao.insertAll(cachedBlocks.map {
                CachedBlock(it.id,
                    it.pageId,
                    it.position,
                    it.blockType,
                    it.headline1,
                    it.headline2,
                    it.headline3,
                    it.historicValuation,
                    it.imageKey,
                    it.videoKey,
                    it.valuation,
                    it.pageTargetId)
            })

            // Each paragraph's optional chart and table row are turned into cached objects inline.
            // A null chart or tableRow stays null.
            paragraphDao.insertAll(cachedParagraphs.map { paragraph ->
                CachedParagraph(
                    paragraph.id,
                    paragraph.blockId,
                    paragraph.position,
                    paragraph.chart?.let {
                        CachedChart(
                            it.displayLabel,
                            it.comparisonValues,
                            it.historicValue,
                            it.referenceValue,
                            it.sections.map { section ->
                                CachedChartSection(
                                    section.formulaRating,
                                    section.high,
                                    section.highFormatted,
                                    section.low,
                                    section.lowFormatted,
                                    section.width,
                                    section.label,
                                    section.labels
                                )
                            },
                            it.valueFormatted,
                            it.value
                        )
                    },
                    paragraph.historicValuation,
                    paragraph.imageKey,
                    paragraph.paragraphType,
                    paragraph.text,
                    paragraph.valuation,
                    paragraph.paragraphValue,
                    paragraph.pageTargetId,
                    paragraph.tableRow?.let {
                        // A null table row value is stored as an empty string. The other fields
                        // are passed through unchanged.
                        CachedTableRow(it.paragraphId,
                            it.value ?: "",
                            it.low,
                            it.high,
                            it.valuation,
                            it.unit,
                            it.label,
                            it.abbreviation)
                    }
                )
            })
            // Only media items with a non-empty key are stored.
            mediaItemDao.saveMediaItems(mediaItems.filterNotNull()
                .filter { it.mediaKey.isNotEmpty() }.toCachedMediaItems())
        }
    }

    /**
     * Looks up a single page by goal category and checkup id. It maps with toPage(null,
     * emptyList()), not with the PageContentMappers path that fetchPages uses, and returns null
     * when no row matches.
     */
    override suspend fun fetchPage(goalCategoryId: Int, checkupId: String): Page? {
        return pageDao.loadItem(goalCategoryId, checkupId)?.let {
            it.toPage(null, emptyList())
        }
    }

    override suspend fun fetchPages(goalCategoryId: Int, checkupId: String): List<Page> {
        return pageDao.loadItems(goalCategoryId, checkupId).map {
            PageContentMappers.toDomainFeed(it, imageUrlRetriever)
        }
    }

    /**
     * This is the observable form of fetchPages. Each emitted list is re-mapped in full.
     */
    override fun observePages(goalCategoryId: Int, checkupId: String): Flow<List<Page>> {
        return pageDao.observeItems(goalCategoryId, checkupId).map {
            it.map { page ->
                PageContentMappers.toDomainFeed(page, imageUrlRetriever)
            }
        }
    }

    /**
     * Only list items are synced here, through LocalStore.syncRecords inside a transaction. No
     * pages, blocks or media are written.
     */
    override suspend fun saveCheckupListItems(plans: List<CheckupListItem>) {
        transactionRunner.runInTransaction {
            LocalStore.syncRecords(checkupDao, plans)
        }
    }
}
