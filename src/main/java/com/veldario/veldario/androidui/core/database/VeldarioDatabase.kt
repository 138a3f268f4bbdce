/*
 * Declares the app's Room database as an abstract RoomDatabase subclass whose members are only
 * abstract accessors. Each accessor returns one store or helper type, and each return type is
 * distinct. The class has no state or logic of its own: callers take an object from an instance
 * and work with it directly, and a concrete subclass must supply every accessor. Several types
 * share a simple name with a type in another package, and some accessor names differ from the type
 * they return, so look up callers by return type.
 */
package com.veldario.veldario.androidui.core.database

import androidx.room.RoomDatabase
import app.data.db.ParticipantBadgeDao
import app.block.dao.ValueDaoBase
import app.contest5.ProfileSyncer
import app.contest5.ContestTrackDao
import app.data.db.CourseSyncViewModel
import app.offers.dao.DownloadDao
import app.entries.EntryMerger
import app.feed.dao.FeedBatchRepository
import app.contest5.FeedRepository
import app.challenge.ChallengeDayDao
import app.folders.FolderTreeDao
import app.goals.dao.ContactSync
import app.alerts.DuplicateGrouper
import app.alerts.DuplicateTagGrouper
import app.settings2.ItemProcessor
import app.settings2.NameProcessor
import app.participant3.AppParticipantDao
import app.bookmarks.ChallengeChatDao
import app.challenge.MemberDao
import app.offers.dao.ItemOfferSync
import app.offers.dao.OfferIngredientSync
import app.offers.dao.OfferSync
import app.goals.dao.GoalSyncDao
import app.block.dao.HighlightDao
import app.block.dao.MessageSender
import app.challenges.data.ParticipantDao
import app.questionnaire.dao.ParticipantDiffer
import app.service.RemoteSyncDao
import app.folders.ResourceCache
import app.alerts.FaqContainerDao
import app.feed.dao.FeedSource
import app.feed.dao.GroupSyncHelper
import app.explanation.ItemSyncViewModel
import app.goals.dao.ProfileSync
import app.feed.dao.ProfileSyncHelper
import app.goals.dao.SyncHelper
import app.cache.dao.TagLinkDao
import app.questionnaire.dao.AnswerSetDao
import app.questionnaire.dao.ConditionDao2
import app.contest5.ContestMessageDao
import app.questionnaire.dao.GroupSync
import app.data.db.LessonSyncViewModel
import app.offers.dao.RequestDao
import app.goals.dao.ArticleSync
import app.entries.EntryStore
import app.challenge.PageDao
import app.questionnaire.dao.ParticipantSource
import app.goals.dao.PlaylistSync
import app.data.db.RedemptionDao
import app.questionnaire.dao.ResultDao
import app.data.db.RewardDao
import app.offers.dao.GroupDownloadDao
import app.contest5.ParticipantStore
import app.service.ReminderDao
import app.goals.dao.ShelfSync
import app.block.dao.LocalStore
import app.entries.ActivityEntryDao
import app.data.db.CompletedTaskDao
import app.contest5.GroupSyncer
import app.service.ServiceItemDao
import app.goals.dao.TagSync
import app.data.db.TaskCompletionDao
import app.contest5.VolumeDao
import app.participant3.CompanySiteDao
import app.explanation.EntrySyncViewModel
import app.entries.TrackerConnectionDao

abstract class VeldarioDatabase : RoomDatabase() {

    abstract fun shelfSync(): ShelfSync

    abstract fun downloadDao(): DownloadDao

    abstract fun groupDownloadDao():GroupDownloadDao

    abstract fun requestDao():RequestDao

    /**
     * Returns the imported app.offers.dao.OfferSync; questionnaireOfferSync further down returns
     * the type of the same simple name from app.questionnaire.dao.
     */
    abstract fun offerSync(): OfferSync

    abstract fun offerIngredientSync(): OfferIngredientSync

    abstract fun itemOfferSync(): ItemOfferSync

    abstract fun entryMerger(): EntryMerger

    abstract fun folderTreeDao(): FolderTreeDao

    abstract fun resourceCache(): ResourceCache

    abstract fun tagSync(): TagSync

    /**
     * Four returned types end in ViewModel: this one and those of entrySyncViewModel,
     * lessonSyncViewModel and courseSyncViewModel. Here they are reached only as database
     * accessors, like the rest.
     */
    abstract fun itemSyncViewModel(): ItemSyncViewModel

    abstract fun faqContainerDao(): FaqContainerDao

    abstract fun feedSource(): FeedSource

    abstract fun syncHelper(): SyncHelper

    abstract fun groupSyncHelper(): GroupSyncHelper

    abstract fun profileSyncHelper(): ProfileSyncHelper

    abstract fun profileSync(): ProfileSync

    abstract fun tagLinkDao(): TagLinkDao

    abstract fun feedRepository(): FeedRepository

    abstract fun feedBatchRepository(): FeedBatchRepository

    abstract fun entrySyncViewModel(): EntrySyncViewModel

    abstract fun companySiteDao(): CompanySiteDao

    abstract fun trackerConnectionDao(): TrackerConnectionDao

    /**
     * The name does not follow the type: this returns NameProcessor from app.settings2.
     */
    abstract fun offerSyncHelper(): NameProcessor

    /**
     * Likewise, this returns ItemProcessor from app.settings2.
     */
    abstract fun offerItemSyncHelper(): ItemProcessor

    /**
     * Returns DuplicateTagGrouper; groupGrouper below returns DuplicateGrouper. Both types come
     * from app.alerts and are separate.
     */
    abstract fun tagGrouper(): DuplicateTagGrouper

    abstract fun groupGrouper(): DuplicateGrouper

    /**
     * Returns ContactSync, and articleSyncHelper below returns ArticleSync. Both come from
     * app.goals.dao, and neither type carries the Helper suffix that the accessor names add.
     */
    abstract fun contactSyncHelper(): ContactSync

    abstract fun articleSyncHelper(): ArticleSync

    abstract fun playlistSync(): PlaylistSync

    abstract fun redemptionDao(): RedemptionDao

    abstract fun rewardDao(): RewardDao

    abstract fun participantSource(): ParticipantSource

    abstract fun resultDao(): ResultDao

    abstract fun entryStore(): EntryStore

    /**
     * Returns the imported app.challenge.PageDao; contestPageDao below returns the other PageDao.
     */
    abstract fun pageDao(): PageDao

    /**
     * ProfileSyncer from app.contest5 is a different type from ProfileSync (profileSync) and
     * ProfileSyncHelper (profileSyncHelper).
     */
    abstract fun profileSyncer(): ProfileSyncer

    /**
     * This is written fully qualified because the simple name PageDao is already taken by the
     * import from app.challenge.
     */
    abstract fun contestPageDao(): app.contest5.PageDao

    abstract fun groupSync(): GroupSync

    abstract fun conditionDao(): ConditionDao2

    abstract fun contestMessageDao(): ContestMessageDao

    abstract fun answerSetDao(): AnswerSetDao

    /**
     * This is fully qualified because OfferSync is already imported from app.offers.dao. The two
     * types differ only by package.
     */
    abstract fun questionnaireOfferSync(): app.questionnaire.dao.OfferSync

    abstract fun lessonSyncViewModel(): LessonSyncViewModel

    abstract fun courseSyncViewModel(): CourseSyncViewModel

    abstract fun contestTrackDao(): ContestTrackDao

    abstract fun highlightDao(): HighlightDao

    abstract fun challengeDayDao(): ChallengeDayDao

    abstract fun serviceItemDao(): ServiceItemDao

    /**
     * GroupSyncer, GroupSync (groupSync) and GroupSyncHelper (groupSyncHelper) are three separate
     * types from three packages.
     */
    abstract fun groupSyncer(): GroupSyncer

    abstract fun volumeDao(): VolumeDao

    /**
     * CompletedTaskDao and TaskCompletionDao (below) are two separate types, both from
     * app.data.db.
     */
    abstract fun completedTaskDao(): CompletedTaskDao

    abstract fun taskCompletionDao(): TaskCompletionDao

    abstract fun activityEntryDao(): ActivityEntryDao

    abstract fun remoteSyncDao(): RemoteSyncDao

    abstract fun goalSyncDao(): GoalSyncDao

    abstract fun appParticipantDao(): AppParticipantDao

    abstract fun memberDao(): MemberDao

    abstract fun challengeChatDao(): ChallengeChatDao

    /**
     * participantDiffer, participantSource, participantStore, participantDao, appParticipantDao
     * and participantBadgeDao each return a different type.
     */
    abstract fun participantDiffer(): ParticipantDiffer

    abstract fun messageSender(): MessageSender

    abstract fun localStore(): LocalStore

    abstract fun valueDaoBase(): ValueDaoBase

    abstract fun participantBadgeDao(): ParticipantBadgeDao

    abstract fun participantStore(): ParticipantStore

    abstract fun reminderDao(): ReminderDao

    abstract fun participantDao(): ParticipantDao

}
