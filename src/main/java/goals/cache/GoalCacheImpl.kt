/*
 * Stores goals with their offer groups, customizations, advices and sub-items, plus user
 * participations and achievement dates, through several DAOs. It reads them back as domain objects
 * whose image URLs are resolved by MediaUrlResolver. The two bulk writes, replaceContests and
 * saveBadges, wrap their DAO syncs in one databaseTransactionRunner transaction, so parent and
 * child rows are written together. Reads either return a single snapshot through suspend calls or
 * map each DAO flow emission, so observers get converted data on each database change. The goal id
 * links a goal to its child rows, and an advice id links that advice to its sub-items.
 */
package goals.cache

import app.dramenia.DrameNia
import app.dramenia.DrameNiaParticipation
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalListItem
import app.goal.GoalParticipation
import app.goals.dao.ArticleSync
import app.goals.dao.ContactSync
import app.goals.dao.PlaylistSync
import app.goals.dao.ProfileSync
import app.goals.dao.ShelfSync
import app.goals.dao.SyncHelper
import app.goals.dao.TagSync
import app.mapping.toProfileDomain
import app.media.MediaUrlResolver
import contestdata.ContestRepository
import database.DatabaseTransactionRunner
import goal.cache.DrameNiaAdvice
import goal.cache.DrameNiaCustomization
import goal.cache.DrameNiaDateOfAchievement
import goal.cache.DrameNiaOfferGroup
import goal.cache.DrameNiaSubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.feed.toMediaItem
import viewutil.toOfferDetails

/**
 * Implements ContestRepository over the goal DAOs, with each DAO handling one kind of row. The
 * same imageUrlRetriever is passed to every conversion of stored rows into domain objects.
 */
class GoalCacheImpl(
    private val goalDao: ArticleSync,
    private val goalOfferGroupDao: PlaylistSync,
    private val goalSubItemDao: TagSync,
    private val goalAdviceDao: ProfileSync,
    private val goalCustomizationDao: ContactSync,
    private val goalDateOfAchievementDao: SyncHelper,
    private val goalParticipationDao: ShelfSync,
    private val imageUrlRetriever: MediaUrlResolver,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : ContestRepository {
    /**
     * Records todayDateLocal as an achievement date for the goal. The entity takes the date first
     * and the goal id second.
     */
    override suspend fun saveContestEntry(goalId: String, todayDateLocal: String) {
        goalDateOfAchievementDao.insert(DrameNiaDateOfAchievement(todayDateLocal, goalId))
    }

    override suspend fun updateContestEntry(goalId: String, goalDateLocal: String) {
        goalDateOfAchievementDao.countItems(goalId, goalDateLocal)
    }

    /**
     * Each emission from the DAO is mapped again, so image URLs are resolved on every update.
     * The DAO emits null while the goal is not stored yet; that is skipped until a refresh stores it.
     */
    override fun observeContest(id: String): Flow<Goal> =
        goalDao.observeItem(id).filterNotNull().map { it.toProfileDomain(imageUrlRetriever) }

    /**
     * Unlike observeContests, this returns a single snapshot of the stored goals and does not
     * follow later changes.
     */
    override suspend fun getAllContests(): List<Goal> =
        goalDao.fetchRecords().map { it.toProfileDomain(imageUrlRetriever) }

    override suspend fun replaceContests(articles: List<Goal>) {
        // The goal rows and all of their child syncs run inside this one transaction, so they are
        // written as one unit.
        databaseTransactionRunner.runInTransaction {
            goalDao.syncArticles(articles.map {
                DrameNia(
                    it.id,
                    it.advertising,
                    it.imageHigh,
                    it.imageLow,
                    it.imageMedium,
                    it.name,
                    it.potential,
                    it.shortDescription,
                    it.defaultExecutionDays,
                    it.tags,
                    it.key,
                    it.categoryId
                )
            })

            // Child rows are synced per goal and keyed by the goal id, after all goal rows have
            // been synced.
            for (article in articles) {
                goalOfferGroupDao.syncPlaylists(
                    article.id,
                    article.goalOfferGroups.map {
                        DrameNiaOfferGroup(
                            it.id,
                            article.id,
                            it.potential
                        )
                    }
                )

                // A null customizations list is passed on as an empty list, so the sync call still
                // runs for this goal.
                goalCustomizationDao.syncContacts(
                    article.id,
                    (article.customizations ?: emptyList()).map {
                        DrameNiaCustomization(
                            it.id,
                            article.id,
                            it.isDefault,
                            it.position,
                            it.text
                        )
                    }
                )

                goalAdviceDao.syncItems(
                    article.id,
                    (article.advices ?: emptyList()).map {
                        DrameNiaAdvice(
                            it.id,
                            article.id,
                            it.header,
                            it.image,
                            it.position,
                            it.teaser,
                            it.text,
                            it.typeId,
                            it.pictureCredits
                        )
                    }
                )
                // Sub-items are synced per advice id. An advice with null goalSubItems gets an
                // empty list, and a goal with null advices skips this loop entirely.
                for (advice in article.advices ?: emptyList()) {
                    goalSubItemDao.syncTags(
                        advice.id,
                        (advice.goalSubItems ?: emptyList()).map {
                            DrameNiaSubItem(
                                it.id,
                                it.header,
                                it.position,
                                it.text,
                                advice.id
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns null when no goal with this id is stored, without running the mapping.
     */
    override suspend fun findContestById(id: String): Goal? =
        goalDao.fetchRecord(id)?.toProfileDomain(imageUrlRetriever)

    override fun observeContests(): Flow<List<Goal>> =
        goalDao.observeItems().map { list -> list.map { it.toProfileDomain(imageUrlRetriever) } }

    /**
     * Reads one advice row by id through the advice DAO and converts it with toOfferDetails.
     * Returns null when no such row exists.
     */
    override suspend fun findBadge(id: String): GoalAdvice? =
        goalAdviceDao.fetchDetail(id)?.toOfferDetails(imageUrlRetriever)

    /**
     * The whole list is rebuilt on each DAO emission. Each row must carry its goal entity, because
     * the !! on drameNia throws when it is null.
     */
    override fun observeBadges(): Flow<List<GoalListItem>> =
        goalDao.observeLabels().map { list ->
            list.map { item ->
                val g = item.drameNia!!
                // True when at least one participation has no end date. A goal with no
                // participations is reported as not active.
                val activeParticipationGoal =
                    item.goalParticipation.any { participation -> participation.endDateUtc == null }

                // The media items combine the joined media rows with the plain image fields of the
                // goal. The last argument is always an empty list here.
                GoalListItem(
                    g.id,
                    g.imageHigh,
                    g.imageLow,
                    g.imageMedium,
                    g.name,
                    g.potential,
                    g.advertising,
                    toMediaItem(item.imageHighMediaItem, g.imageHigh, imageUrlRetriever),
                    toMediaItem(item.imageMediumMediaItem, g.imageMedium, imageUrlRetriever),
                    toMediaItem(item.imageLowMediaItem, g.imageLow, imageUrlRetriever),
                    activeParticipationGoal,
                    emptyList()
                )
            }
        }

    override suspend fun saveBadges(userGoalParticipations: List<GoalParticipation>) {
        databaseTransactionRunner.runInTransaction {
            // Participation rows are synced before their achievement dates, and both steps run in
            // the same transaction.
            goalParticipationDao.syncShelves(
                userGoalParticipations.map {
                    DrameNiaParticipation(
                        it.id,
                        it.endDateUtc,
                        it.executionDays,
                        it.goalId,
                        it.individualCustomizationId,
                        it.individualCustomizationText,
                        it.notificationActive,
                        it.notificationLocalTime,
                        it.startDateUtc
                    )
                }
            )

            // Sorting uses compareValues, which puts a null startDateUtc before any non-null one.
            // The achievement syncs therefore run in ascending start-date order, with undated
            // participations first.
            userGoalParticipations
                .sortedWith { first, second -> compareValues(first.startDateUtc, second.startDateUtc) }
                .sortedWith { first, second -> compareValues(first.startDateUtc, second.startDateUtc) }
                .forEach {
                    // Dates contained in the participation's end date are not stored as achievements
                    goalDateOfAchievementDao.syncItems(it.id, it.datesOfAchievement?.filter { dateOfAchievement ->
                        val hasEndDate = it.endDateUtc?.contains(dateOfAchievement.date) == true
                        // The filter is a substring check on the end date text. A null endDateUtc
                        // keeps every date, and a null datesOfAchievement list sends an empty list
                        // to syncItems.
                        !hasEndDate
                    }?.map { dateOfAchievement ->
                        DrameNiaDateOfAchievement(
                            dateOfAchievement.date,
                            it.id
                        )
                    } ?: emptyList())
                }
        }
    }

}
