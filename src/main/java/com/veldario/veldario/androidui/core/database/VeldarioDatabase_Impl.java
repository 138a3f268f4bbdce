/*
 * Supplies the concrete Room database: it creates, drops, validates and clears a fixed set of 68
 * SQLite tables, and it hands out one lazily built data-access object per accessor.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper and passes that
 * to the configured helper factory. RoomOpenHelper then calls the delegate to create tables on a
 * fresh file, to drop them on destructive migration, to prepare each opened connection, and to
 * compare the live tables with the expected columns, keys and indices. createInvalidationTracker
 * and clearAllTables name the same tables that the schema creates. Each accessor pairs one
 * volatile field with a double-checked lock on this object, so callers on any thread share a
 * single instance.
 */
package com.veldario.veldario.androidui.core.database;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import app.sqlite.SqlBatch;
import app.alerts.DuplicateGrouper;
import app.alerts.DuplicateTagGrouper;
import app.alerts.FaqContainerDao;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.block.dao.BlockDao;
import app.block.dao.CheckupDao;
import app.block.dao.HighlightDao;
import app.block.dao.LocalStore;
import app.block.dao.MessageSender;
import app.block.dao.PageDaoImpl;
import app.block.dao.ParagraphDao;
import app.block.dao.ValueDaoBase;
import app.bookmarks.ChallengeChatDao;
import app.bookmarks.ChallengeChatDaoImpl;
import app.challenge.ChallengeDaoImpl;
import app.challenge.ChallengeDayDao;
import app.challenge.ChallengeDayDaoImpl;
import app.challenge.ChallengeParticipantDao;
import app.challenge.MemberDao;
import app.contest5.ContestMessageDao;
import app.contest5.ContestTrackDao;
import app.contest5.FeedRepository;
import app.contest5.GroupSyncer;
import app.challenge.PageDao;
import app.contest5.ParticipantStore;
import app.contest5.ProfileSyncer;
import app.contest5.VolumeDao;
import app.data.db.CompletedTaskDao;
import app.data.db.CompletedTaskDaoImpl;
import app.data.db.CourseSyncViewModel;
import app.data.db.LessonSyncViewModel;
import app.data.db.ParticipantBadgeDao;
import app.data.db.ParticipantBadgeDaoImpl;
import app.data.db.RedemptionDao;
import app.data.db.RedemptionDaoImpl;
import app.data.db.RewardDao;
import app.data.db.RewardDaoImpl;
import app.data.db.TaskCompletionDao;
import app.data.db.TaskCompletionDaoImpl;
import app.data.db.TaskItemDaoImpl;
import app.entries.ActivityEntryDao;
import app.entries.ActivityEntryDaoImpl;
import app.entries.CapabilityDaoImpl;
import app.entries.EntryMerger;
import app.entries.EntryStore;
import app.entries.TrackerConnectionDao;
import app.explanation.EntrySyncViewModel;
import app.explanation.ItemSyncViewModel;
import app.feed.dao.FeedBatchRepository;
import app.feed.dao.GroupSyncHelper;
import app.feed.dao.ProfileSyncHelper;
import app.feed.dao.FeedSource;
import app.challenges.data.ParticipantDao;
import app.folders.FolderTreeDao;
import app.folders.FolderTreeDaoImpl;
import app.folders.ResourceCache;
import app.goals.dao.ArticleSync;
import app.goals.dao.ContactSync;
import app.goals.dao.GoalSyncDao;
import app.goals.dao.PlaylistSync;
import app.goals.dao.ProfileSync;
import app.goals.dao.ShelfSync;
import app.goals.dao.SyncHelper;
import app.goals.dao.TagSync;
import app.offers.dao.DownloadDao;
import app.offers.dao.GroupDownloadDao;
import app.offers.dao.ItemOfferSync;
import app.offers.dao.OfferDaoImpl;
import app.offers.dao.OfferDescriptionDaoImpl;
import app.offers.dao.OfferGroupDaoImpl;
import app.offers.dao.OfferIngredientDaoImpl;
import app.offers.dao.OfferIngredientSync;
import app.offers.dao.OfferItemDao;
import app.offers.dao.OfferSync;
import app.offers.dao.RequestDao;
import app.participant3.AppParticipantDao;
import app.participant3.AppParticipantDaoImpl;
import app.participant3.CompanySiteDao;
import app.participant3.CompanySiteDaoImpl;
import app.questionnaire.dao.AnswerDaoImpl;
import app.questionnaire.dao.AnswerSetDao;
import app.questionnaire.dao.AnswerSetDaoImpl;
import app.questionnaire.dao.ConditionDao2;
import app.questionnaire.dao.GroupSync;
import app.questionnaire.dao.OptionDaoImpl;
import app.questionnaire.dao.ParticipantDiffer;
import app.questionnaire.dao.ParticipantSource;
import app.questionnaire.dao.QuestionDaoImpl;
import app.questionnaire.dao.QuestionGroupDaoImpl;
import app.questionnaire.dao.QuestionnaireDao;
import app.service.ServiceDataDao;
import app.questionnaire.dao.ResultDao;
import app.service.RemoteSyncDao;
import app.service.ReminderDao;
import app.service.ServiceContainerDao;
import app.service.ServiceItemDao;
import app.service.ServiceItemDaoImpl;
import app.settings2.ItemProcessor;
import app.settings2.NameProcessor;
import app.cache.dao.TagLinkDao;
import app.cache.dao.TagLinkDaoImpl;

import app.goals.dao.GoalDaoImpl;
import app.goals.dao.GoalCustomizationDaoImpl;
import app.contest5.ContestMessageDaoImpl;
import app.contest5.WaypointDao;
import app.contest5.ContestTrackDaoImpl;
import app.data.db.WeeklyPointsDaoImpl;
import app.entries.TrackingItemDaoImpl;
import app.explanation.ExplanationPageDao;
import app.alerts.FaqContainerDaoImpl;
import app.feed.dao.FeedDescriptionDao;
import app.contest5.ContestDao_Impl;
import app.feed.dao.FeedContainerDaoImpl;
import app.goals.dao.GoalSyncDaoImpl;
import app.alerts.FaqGroupDaoImpl;
import app.feed.dao.FeedReferenceDao;
import app.contest5.GroupDao;
import app.explanation.ExplanationItemDaoImpl;
import app.goals.dao.GoalOfferGroupDaoImpl;
import app.goals.dao.GoalAdviceDao;
import app.feed.dao.FeedQuizAnswerDao;
import app.contest5.ContestParticipantDao;
import app.goals.dao.GoalDao;
import app.goals.dao.GoalDateDaoImpl;
import app.alerts.FaqItemDao;
import app.goals.dao.GoalSubItemDaoImpl;
import app.entries.TrackerConnectionDaoImpl;
import app.contest5.DayDao;
import app.feed.dao.FeedBatchRepository;

import app.questionnaire.dao.ConditionDao;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of VeldarioDatabase. Each DAO accessor below builds its instance on the
 * first call. It then returns that same object on every later call for the life of this database
 * object, so callers may re-fetch a DAO freely without creating duplicates.
 */
public final class VeldarioDatabase_Impl extends VeldarioDatabase {
  /**
   * Builds the SQLite helper that Room opens the database through. The anonymous delegate below
   * holds every schema step. RoomOpenHelper wraps it together with the two hash strings and
   * becomes the callback of the platform helper, so opening, creating, upgrading and validating
   * all pass through that delegate. The method only assembles objects; no SQL runs until something
   * asks the returned helper for a database. A config whose context is null is rejected before the
   * factory is touched.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The integer passed to RoomOpenHelper.Delegate is the schema version that the delegate
    // reports. RoomOpenHelper compares it with the version stored in the file to choose between
    // create, migrate and a plain open. The first string after the delegate is the identity hash
    // that createAllTables writes into room_master_table. The second is the legacy hash, which
    // Room also accepts when it checks an existing file. Table definitions, validation blocks,
    // drop lists and these values describe one schema and must change together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(218) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Starts with checkups, the table that pages, blocks and paragraphs cascade from, and the
        // media bundle table. Both carry a unique index on the same column as their single primary
        // key. Validation expects exactly the index names index_checkups_id and
        // index_mediabundles_mediaKey. In mediabundles the two local-url columns and sha256 are
        // NOT NULL and the three remote urls are not; the validation block mirrors this with its
        // notNull flags.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `checkups` (`name` TEXT NOT NULL, `id` TEXT NOT NULL, `date` TEXT NOT NULL, `description` TEXT NOT NULL, `checkupTypeKey` INTEGER NOT NULL, `status` INTEGER NOT NULL, `veldarioKey` TEXT, `checkupId` TEXT, `answerSetId` TEXT, `versNr` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_checkups_id` ON `checkups` (`id`)", "CREATE TABLE IF NOT EXISTS `mediabundles` (`mediaKey` TEXT NOT NULL, `imageUrl` TEXT, `videoUrl` TEXT, `videoLocalUrl` TEXT NOT NULL, `sha256` TEXT NOT NULL, `audioUrl` TEXT, `audioLocalUrl` TEXT NOT NULL, PRIMARY KEY(`mediaKey`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_mediabundles_mediaKey` ON `mediabundles` (`mediaKey`)");
        // pages references checkups and blocks references pages, each with ON DELETE CASCADE and
        // ON UPDATE NO ACTION. With foreign keys on, deleting one checkup removes its pages and
        // then their blocks. Each child gets a plain index on its reference column (checkupId,
        // page_id); without one, SQLite has to scan the whole child table on every parent delete
        // to find the rows to cascade to. Both indices are also part of what validation expects.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `designation` TEXT NOT NULL, `headline` TEXT NOT NULL, `imageKey` TEXT, `pageType` INTEGER NOT NULL, `subHeadline` TEXT, `checkupId` TEXT NOT NULL, `examiniationKey` TEXT, `goalCategoryId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`checkupId`) REFERENCES `checkups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_pages_checkupId` ON `pages` (`checkupId`)", "CREATE TABLE IF NOT EXISTS `blocks` (`id` TEXT NOT NULL, `page_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `blockType` INTEGER NOT NULL, `headline1` TEXT, `headline2` TEXT, `headline3` TEXT, `historicValuation` INTEGER NOT NULL, `imageKey` TEXT, `videoKey` TEXT, `valuation` INTEGER NOT NULL, `pageTargetId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`page_id`) REFERENCES `pages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_blocks_page_id` ON `blocks` (`page_id`)");
        // paragraphs ends the cascade chain. A checkup delete passes through pages and blocks down
        // to paragraphs: one checkup with 2 pages of 3 blocks each takes 2 pages, 6 blocks and
        // every paragraph of those 6 blocks with it. contests has no foreign keys of its own but
        // is the parent of contestgroups and contestmessages. contestparticipants names
        // contestgroups as its parent before that table exists. SQLite accepts this because it
        // looks up a foreign key's parent only when the constraint is checked, not at CREATE time.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `paragraphs` (`id` TEXT NOT NULL, `block_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `historicValuation` INTEGER NOT NULL, `imageKey` TEXT, `paragraphType` INTEGER NOT NULL, `text` TEXT NOT NULL, `valuation` INTEGER NOT NULL, `paragraphValue` REAL, `pageTargetId` TEXT, `anzeigeBeschriftung` INTEGER, `anzeigeVergleichswerte` INTEGER, `historicValue` REAL, `referenceValue` REAL, `sections` TEXT, `valueFormatted` TEXT, `value` REAL, `paragraphId` TEXT, `tableRowValue` TEXT, `low` TEXT, `high` TEXT, `tableRowValuation` INTEGER, `unit` TEXT, `label` TEXT, `abbreviation` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`block_id`) REFERENCES `blocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_paragraphs_block_id` ON `paragraphs` (`block_id`)", "CREATE TABLE IF NOT EXISTS `contests` (`id` TEXT NOT NULL, `allow_conversion_activity` INTEGER NOT NULL, `allow_conversion_cycling` INTEGER NOT NULL, `allow_manual_tracking` INTEGER NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `sate_id` INTEGER NOT NULL, `time_limit` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `track_id` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `invitation_mail` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mediaBundleName` TEXT, `feedMediaBundleName` TEXT, `chatBadgeCount` INTEGER NOT NULL, `allowCrossGroupChat` INTEGER NOT NULL, `userJoinedWithParticipantId` TEXT, `setTrackerTimestamp` INTEGER, `trackerConnectionId` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `contestparticipants` (`color` TEXT NOT NULL, `groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `id` TEXT NOT NULL, `lengthSum` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `stepsSum` INTEGER NOT NULL, `contestId` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `points` INTEGER NOT NULL, `imageUrl` TEXT, `lastSync` TEXT, `trackerName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`groupId`) REFERENCES `contestgroups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The two contestparticipants indices must come after its CREATE TABLE at the end of the
        // previous batch, because CREATE INDEX fails on a missing table; keep this order if
        // statements move between batches. contestgroups references contests with a cascading
        // delete, so removing a contest removes its groups and, through the groupId key, their
        // participants. The groupId index is plain and the id index is unique, as validation
        // expects.
        SqlBatch.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_contestparticipants_groupId` ON `contestparticipants` (`groupId`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_contestparticipants_id` ON `contestparticipants` (`id`)", "CREATE TABLE IF NOT EXISTS `contestgroups` (`contestId` TEXT NOT NULL, `color` TEXT NOT NULL, `id` TEXT NOT NULL, `lengthSum` INTEGER NOT NULL, `name` TEXT NOT NULL, `stepsSum` INTEGER NOT NULL, `userJoinedWithParticipantId` TEXT, `rank` INTEGER NOT NULL, `days` INTEGER, `hours` INTEGER, `minutes` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`contestId`) REFERENCES `contests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_contestgroups_contestId` ON `contestgroups` (`contestId`)");
        // index_contestgroups_id also follows the table it indexes from the batch before.
        // contestdataday has no single id column: its primary key is the pair (reference_id,
        // date), so it holds one row per reference per date, and a second insert with the same
        // pair runs into the key. contesttrack stands alone with no foreign keys. contestmessages
        // is the second child of contests and cascades on delete like contestgroups.
        SqlBatch.executeAll(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contestgroups_id` ON `contestgroups` (`id`)", "CREATE TABLE IF NOT EXISTS `contestdataday` (`reference_id` TEXT NOT NULL, `date` TEXT NOT NULL, `length` INTEGER NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`reference_id`, `date`))", "CREATE TABLE IF NOT EXISTS `contesttrack` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `latitude` REAL NOT NULL, `length` INTEGER NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `zoom` REAL NOT NULL, `path` TEXT NOT NULL, `style` TEXT, `paddingBottom` INTEGER NOT NULL, `paddingRight` INTEGER NOT NULL, `paddingLeft` INTEGER NOT NULL, `paddingTop` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `contestmessages` (`messageId` TEXT NOT NULL, `contestId` TEXT NOT NULL, `createdTSUtc` TEXT NOT NULL, `isMessageOwner` INTEGER NOT NULL, `message` TEXT NOT NULL, `nickname` TEXT, `participantId` TEXT, `syncOperation` TEXT NOT NULL, `syncVersion` INTEGER NOT NULL, `messageHeader` TEXT, `participantImageUrl` TEXT, `imageBundleName` TEXT, `messageTypeId` INTEGER NOT NULL, PRIMARY KEY(`messageId`), FOREIGN KEY(`contestId`) REFERENCES `contests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The contestmessages indices follow its table from the previous batch. messageId gets a
        // unique index in addition to being the primary key, and validation expects both indices.
        // contestwaypoints declares trackId as NOT NULL but without a foreign key, so no cascade
        // reaches waypoints. questionnaire_questionnaires, created last here, is the parent that
        // question groups and conditions cascade from.
        SqlBatch.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_contestmessages_contestId` ON `contestmessages` (`contestId`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_contestmessages_messageId` ON `contestmessages` (`messageId`)", "CREATE TABLE IF NOT EXISTS `contestwaypoints` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `long` REAL NOT NULL, `position` INTEGER NOT NULL, `stopover` INTEGER NOT NULL, `trackId` TEXT NOT NULL, `image` TEXT, `text` TEXT, `orientation` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `questionnaire_questionnaires` (`id` TEXT NOT NULL, `finishSubtitle` TEXT NOT NULL, `finishTitle` TEXT NOT NULL, `naSubtitle` TEXT NOT NULL, `naTitle` TEXT NOT NULL, `name` TEXT NOT NULL, `specification` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // questionnaire_question_options has a three-column primary key (id, question_id,
        // condition_id) and no foreign keys. The same option id may therefore appear once per
        // question and condition pair: option id o1 under questions q1 and q2 with one condition
        // gives two rows. questionnaire_question_groups cascades from questionnaire_questionnaires
        // through questionnaire_id, and it carries a unique index on id and a plain index on
        // questionnaire_id.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `questionnaire_question_options` (`id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `condition_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`id`, `question_id`, `condition_id`))", "CREATE TABLE IF NOT EXISTS `questionnaire_question_groups` (`id` TEXT NOT NULL, `conditionId` TEXT, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `specification` TEXT, `subtitle` TEXT NOT NULL, `title` TEXT NOT NULL, `questionnaire_id` TEXT NOT NULL, `mediaKey` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`questionnaire_id`) REFERENCES `questionnaire_questionnaires`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_questionnaire_question_groups_id` ON `questionnaire_question_groups` (`id`)", "CREATE INDEX IF NOT EXISTS `index_questionnaire_question_groups_questionnaire_id` ON `questionnaire_question_groups` (`questionnaire_id`)");
        // app_participant is keyed by firstName, not by id, and its id column may be NULL. A
        // second row with the same firstName as an existing one meets the primary key.
        // company_site keys rows by `key` alone, so participantId plays no part in uniqueness.
        // questionnaire_questions cascades from question groups through group_id, so deleting a
        // questionnaire removes its groups and then their questions.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `app_participant` (`firstName` TEXT NOT NULL, `id` TEXT, `lastName` TEXT NOT NULL, `gender` INTEGER, `birthday` TEXT, `mail` TEXT, `photoUrl` TEXT, `nickname` TEXT, `phoneNumber` TEXT, `limitedIdentificationOperation` INTEGER NOT NULL, `limitedIdentificationParticipant` INTEGER NOT NULL, `participantExists` INTEGER NOT NULL, `siteId` TEXT, `tenantId` TEXT, `assignmentId` TEXT, `companyId` TEXT, `coachingEnabledAtUtc` TEXT, PRIMARY KEY(`firstName`))", "CREATE TABLE IF NOT EXISTS `company_site` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `participantId` TEXT NOT NULL, PRIMARY KEY(`key`))", "CREATE TABLE IF NOT EXISTS `questionnaire_questions` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `conditionId` TEXT, `questionKey` TEXT NOT NULL, `optional` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `minValue` REAL, `maxValue` REAL, `unit` TEXT, `specification` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`group_id`) REFERENCES `questionnaire_question_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_questionnaire_questions_id` ON `questionnaire_questions` (`id`)");
        // index_questionnaire_questions_group_id follows its table from the previous batch.
        // contestparticipations has the primary key (participantId, challengeId): one row per
        // participant per challenge, with participantId as the leading key column even though
        // challengeId is declared first. questionnaire_conditions is the second child of
        // questionnaire_questionnaires; it cascades on delete and has a unique index on id.
        SqlBatch.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_questionnaire_questions_group_id` ON `questionnaire_questions` (`group_id`)", "CREATE TABLE IF NOT EXISTS `contestparticipations` (`challengeId` TEXT NOT NULL, `contestGroupId` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `participantId` TEXT NOT NULL, `lastSyncedUtc` TEXT, `dataSourceLoggedIn` INTEGER NOT NULL, `trackingId` TEXT, `photoUrl` TEXT, PRIMARY KEY(`participantId`, `challengeId`))", "CREATE TABLE IF NOT EXISTS `questionnaire_conditions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `questionId` TEXT NOT NULL, `questionnaire_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`questionnaire_id`) REFERENCES `questionnaire_questionnaires`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_questionnaire_conditions_id` ON `questionnaire_conditions` (`id`)");
        // The questionnaire_id index on conditions follows its table from the batch before.
        // offer_groups is keyed by the pair (id, categoryId), so one group may be stored once per
        // category: a group g1 listed in categories c1 and c2 becomes two rows that share id g1.
        // The separate plain indices on id and imageMediaBundleName are expected by validation and
        // must be kept under these exact names.
        SqlBatch.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_questionnaire_conditions_questionnaire_id` ON `questionnaire_conditions` (`questionnaire_id`)", "CREATE TABLE IF NOT EXISTS `offer_groups` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `description` TEXT, `executionTypeId` INTEGER NOT NULL, `imageMediaBundleName` TEXT, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `supplier` TEXT NOT NULL, `supplierAppLink` TEXT, `viewedTimestamp` INTEGER, `supplierImageMediaBundleName` TEXT, `supplierTeaser` TEXT, `supplierWebLink` TEXT, `supplierImageHeightTypeId` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryId`))", "CREATE INDEX IF NOT EXISTS `index_offer_groups_id` ON `offer_groups` (`id`)", "CREATE INDEX IF NOT EXISTS `index_offer_groups_imageMediaBundleName` ON `offer_groups` (`imageMediaBundleName`)");
        // index_offer_groups_categoryId completes the three offer_groups indices that the
        // validation block lists. offer_categories carries a unique index on id in addition to its
        // primary key. offers holds 23 columns. Among them, calories, carbs, protein and fat are
        // nullable INTEGER columns, so NULL is a legal value there, while the favorite and
        // downloadable flags are NOT NULL integers.
        SqlBatch.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_offer_groups_categoryId` ON `offer_groups` (`categoryId`)", "CREATE TABLE IF NOT EXISTS `offer_categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `tags` TEXT, `displayTypeId` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_offer_categories_id` ON `offer_categories` (`id`)", "CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `offerGroupId` TEXT NOT NULL, `name` TEXT NOT NULL, `offerTypeId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `durationUnit` TEXT, `filterTag` TEXT, `position` INTEGER NOT NULL, `imageMediaBundleName` TEXT, `quoteImageMediaBundleName` TEXT, `videoMediaBundleName` TEXT, `baseServing` INTEGER NOT NULL, `calories` INTEGER, `carbs` INTEGER, `protein` INTEGER, `fat` INTEGER, `description` TEXT, `downloadable` INTEGER NOT NULL, `level` TEXT, `quoteName` TEXT, `quoteText` TEXT, `tools` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // offer_item names one column `group`, a reserved SQL word that works as a column name
        // only because it is quoted. offer_description has a single NOT NULL reference column,
        // offerItemOrOfferGroupId, and no foreign key. offer_ingredient has a three-part key (id,
        // offerId, offerItemId), so one ingredient id can repeat once per offer and item pair.
        // questionnaire_answer_sets keeps its payload in the NOT NULL TEXT column data.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `offer_item` (`id` TEXT NOT NULL, `audioMediaBundleName` TEXT, `clarification` TEXT, `downloadable` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `durationUnit` TEXT, `group` TEXT NOT NULL, `imageMediaBundleName` TEXT, `iterations` INTEGER, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `restPeriod` INTEGER, `restPeriodUnit` TEXT, `teaser` TEXT, `tools` TEXT, `videoMediaBundleName` TEXT, `offerId` TEXT NOT NULL, `restSoundAvailable` INTEGER NOT NULL, `actionSoundAvailable` INTEGER NOT NULL, `videoStartSec` INTEGER, `videoEndSec` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `offer_description` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `subHeader` TEXT NOT NULL, `text` TEXT NOT NULL, `offerItemOrOfferGroupId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `offer_ingredient` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `quantity` REAL, `unit` TEXT, `offerId` TEXT NOT NULL, `offerItemId` TEXT NOT NULL, PRIMARY KEY(`id`, `offerId`, `offerItemId`))", "CREATE TABLE IF NOT EXISTS `questionnaire_answer_sets` (`data` TEXT NOT NULL, `id` TEXT NOT NULL, `currentPosition` INTEGER, PRIMARY KEY(`id`))");
        // feed has 23 columns. availableFromUtc is NOT NULL while availableUntilUtc may be NULL,
        // and read, active and isFavorite are NOT NULL integers. questionnaire_answer is keyed by
        // (questionId, questionnaireAnswerSetId), which allows one value per question within an
        // answer set; that value is a nullable REAL. feed_description and feed_reference each
        // carry a NOT NULL feedId without a foreign key, so they do not cascade from feed.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `feed` (`id` TEXT NOT NULL, `itemTypeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT, `titleFeed` TEXT NOT NULL, `position` INTEGER NOT NULL, `classification` TEXT NOT NULL, `classificationFeed` TEXT, `formatTypeId` INTEGER NOT NULL, `availableFromUtc` TEXT NOT NULL, `availableUntilUtc` TEXT, `teaser` TEXT, `isFavorite` INTEGER NOT NULL, `active` INTEGER NOT NULL, `symbolMediaItemName` TEXT, `containerId` TEXT NOT NULL, `read` INTEGER NOT NULL, `answeredTimestamp` INTEGER, `pictureCredits` TEXT, `imageFeedBundleName` TEXT, `imageMainBundleName` TEXT, `imageQuizNotOkBundleName` TEXT, `imageQuizOkBundleName` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `questionnaire_answer` (`questionId` TEXT NOT NULL, `questionnaireAnswerSetId` TEXT NOT NULL, `value` REAL, PRIMARY KEY(`questionId`, `questionnaireAnswerSetId`))", "CREATE TABLE IF NOT EXISTS `feed_description` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `subHeader` TEXT, `teaser` TEXT, `text` TEXT NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `feed_reference` (`description` TEXT, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `value` TEXT NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // timestamps stores one lastUpdateMillis per text id. service_item and service_data share
        // most columns, but text is NOT NULL in service_item and nullable in service_data, and
        // only service_item has parentId. service_container is the one table whose key is INTEGER
        // PRIMARY KEY AUTOINCREMENT. SQLite assigns its id on insert when none is given, and
        // AUTOINCREMENT stops it from reusing an id that belonged to a deleted row.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `timestamps` (`id` TEXT NOT NULL, `lastUpdateMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `service_item` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `imageBundleName` TEXT, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `value` TEXT, `backColor` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `service_data` (`id` TEXT NOT NULL, `backColor` TEXT, `imageBundleName` TEXT, `position` INTEGER NOT NULL, `text` TEXT, `typeId` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `service_container` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latestVersionNumber` INTEGER NOT NULL)");
        // feed_container has only its id NOT NULL; every paging column, such as nextRequestUrl and
        // paramStartNumber, may be NULL. feed_quiz_answer links to feed through a NOT NULL feedId
        // without a foreign key. goals quotes its column `key`, which is an ordinary text column
        // and not the primary key, and its three image columns are NOT NULL. goal_customizations
        // stores text per goal with an isDefault flag and a position.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `feed_container` (`id` TEXT NOT NULL, `nextRequestUrl` TEXT, `paramCurrentSequentialNumber` INTEGER, `paramNumberOfItems` INTEGER, `paramStartNumber` INTEGER, `latestVersionNumber` INTEGER, `maxNumberOfItemsReached` INTEGER, `latestSequentialNumber` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `feed_quiz_answer` (`id` TEXT NOT NULL, `answer` TEXT NOT NULL, `isCorrectAnswer` INTEGER NOT NULL, `position` INTEGER NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `advertising` TEXT NOT NULL, `imageHigh` TEXT NOT NULL, `imageLow` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `name` TEXT NOT NULL, `potential` INTEGER NOT NULL, `shortDescription` TEXT, `defaultExecutionDays` TEXT, `tags` TEXT, `key` TEXT, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `goal_customizations` (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // goal_advices keeps header, image, teaser and text nullable but makes typeId and position
        // NOT NULL. goal_offer_groups is keyed by (id, goalId), so the same offer group id may be
        // linked to several goals, one row each. goal_sync_items records a date, a doneTypeId and
        // a createTS for each id. goal_sub_items stores position as TEXT, not INTEGER; the
        // validation block also expects TEXT there, so the two must change together.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `goal_advices` (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `header` TEXT, `image` TEXT, `position` INTEGER NOT NULL, `teaser` TEXT, `text` TEXT, `typeId` INTEGER NOT NULL, `pictureCredits` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `goal_offer_groups` (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `potential` INTEGER NOT NULL, PRIMARY KEY(`id`, `goalId`))", "CREATE TABLE IF NOT EXISTS `goal_sync_items` (`id` TEXT NOT NULL, `participationId` TEXT NOT NULL, `goalId` TEXT NOT NULL, `date` TEXT NOT NULL, `doneTypeId` INTEGER NOT NULL, `createTS` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `goal_sub_items` (`id` TEXT NOT NULL, `header` TEXT, `position` TEXT NOT NULL, `text` TEXT NOT NULL, `goalAdviceId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // goal_participations has a NOT NULL startDateUtc, a nullable endDateUtc and a NOT NULL
        // executionDays text. goal_dates_of_achievement has no columns besides its key (date,
        // participationId), so a row exists at most once per date per participation, and inserting
        // the same pair again runs into the key. explanation_pages is keyed by id and refers to
        // its parent through a NOT NULL parentId. explanation_items has a single column, its text
        // id.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `goal_participations` (`id` TEXT NOT NULL, `endDateUtc` TEXT, `executionDays` TEXT NOT NULL, `goalId` TEXT NOT NULL, `individualCustomizationId` TEXT, `individualCustomizationText` TEXT, `notificationActive` INTEGER NOT NULL, `notificationLocalTime` TEXT, `startDateUtc` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `goal_dates_of_achievement` (`date` TEXT NOT NULL, `participationId` TEXT NOT NULL, PRIMARY KEY(`date`, `participationId`))", "CREATE TABLE IF NOT EXISTS `explanation_pages` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `button` TEXT, `header` TEXT, `image` TEXT, `position` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `explanation_items` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // faq_item is keyed by its question text and faq_group by its name. Two items with the
        // same question text, or two groups with the same name, therefore cannot both be stored.
        // faq_item refers to groups through faqGroupName and faq_group refers to containers
        // through containerId; neither has a foreign key, so deleting a container removes nothing
        // else. mediabundles_container keeps a version and a lastUpdated value per id.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `faq_container` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `textBottom` TEXT, `textTop` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `faq_item` (`textQuestion` TEXT NOT NULL, `position` INTEGER NOT NULL, `faqGroupName` TEXT NOT NULL, `textAnswer` TEXT NOT NULL, PRIMARY KEY(`textQuestion`))", "CREATE TABLE IF NOT EXISTS `faq_group` (`name` TEXT NOT NULL, `containerId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`name`))", "CREATE TABLE IF NOT EXISTS `mediabundles_container` (`id` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tracks has a NOT NULL `synchronized` integer, as traces does further down. challenge is
        // the widest table, with 34 columns. Eleven of them are NOT NULL: the first nine through
        // startDateUtc plus the challengeArchived and challengeDeclined flags.
        // challengeParticipant and challengeChatItem refer to challenges through text columns with
        // no foreign key. In challengeParticipant that column is spelled challengeID and may be
        // NULL.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `options` TEXT NOT NULL, `created` INTEGER NOT NULL, `synchronized` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `chatBadgeCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ianaTimeZoneId` TEXT NOT NULL, `image` TEXT NOT NULL, `imageFeed1` TEXT NOT NULL, `imageFeed2` TEXT NOT NULL, `name` TEXT NOT NULL, `startDateUtc` TEXT NOT NULL, `userJoinedWithParticipantId` TEXT, `bronze` INTEGER, `gold` INTEGER, `label` TEXT, `parameter` TEXT, `parameterId` INTEGER, `recommendation` INTEGER, `bronzeLabel` TEXT, `silverLabel` TEXT, `goldLabel` TEXT, `referenceType` TEXT, `referenceTypeId` INTEGER, `silver` INTEGER, `textInvitation` TEXT, `textRegistration` TEXT, `textStatus` TEXT, `type` TEXT, `typeId` INTEGER, `unit` TEXT, `unitShort` TEXT, `explanation` TEXT, `setTrackerTimestamp` INTEGER, `trackerConnectionId` TEXT, `challengeArchived` INTEGER NOT NULL, `challengeDeclined` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `challengeParticipant` (`id` TEXT NOT NULL, `challengeID` TEXT, `lastSyncUtc` TEXT, `nickname` TEXT NOT NULL, `photoUrl` TEXT, `rank` INTEGER NOT NULL, `points` INTEGER NOT NULL, `valuesSum` INTEGER NOT NULL, `currentValue` INTEGER, `averageValue` INTEGER, `trackerName` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `challengeChatItem` (`id` TEXT NOT NULL, `challengeId` TEXT NOT NULL, `createdUtc` TEXT NOT NULL, `message` TEXT NOT NULL, `messageHeader` TEXT, `messageTypeId` INTEGER NOT NULL, `participantId` TEXT, `syncOperation` TEXT NOT NULL, `syncVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // challengeDay is keyed by (date, challengeParticipantId), which gives one value per
        // participant per day. trackingItem requires category, description, name, deviceTypeId and
        // osTypeId; its other columns may be NULL. capability is keyed by an INTEGER id together
        // with trackingItemId, so the same numeric id can exist once per tracking item.
        // trackerConnection keeps the two token columns and expirationTime as nullable columns
        // next to a NOT NULL trackerId.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `challengeDay` (`date` TEXT NOT NULL, `challengeParticipantId` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`date`, `challengeParticipantId`))", "CREATE TABLE IF NOT EXISTS `trackingItem` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `connected` TEXT, `description` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `explanation` TEXT, `failure` TEXT, `icon` TEXT, `information` TEXT, `name` TEXT NOT NULL, `osTypeId` INTEGER NOT NULL, `success` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `capability` (`id` INTEGER NOT NULL, `trackingItemId` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUsedTimestamp` INTEGER, PRIMARY KEY(`id`, `trackingItemId`))", "CREATE TABLE IF NOT EXISTS `trackerConnection` (`id` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `expirationTime` INTEGER, `accountName` TEXT, `lastSyncedTimestamp` INTEGER, `trackerId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // taskItem is keyed by an INTEGER id rather than text, matching the INTEGER taskId in
        // completedTask and taskCompletionData. reward quotes `limit`, a reserved word, and allows
        // it to be NULL while limitType is NOT NULL. redemption repeats several reward text
        // columns and refers to a reward only through idReward, without a foreign key.
        // weeklyPoints may hold NULL points but requires joinDateUtc, startOfWeek, weekNumber and
        // hearts.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `taskItem` (`id` INTEGER NOT NULL, `image` TEXT, `text` TEXT NOT NULL, `category` TEXT, `reportedCount` INTEGER NOT NULL, `buttonTextCompleted` TEXT, `buttonTextStart` TEXT, `requiredSteps` INTEGER NOT NULL, `weekNumberEnd` INTEGER NOT NULL, `weekNumberStart` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `reward` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `textBeforeRedemption` TEXT NOT NULL, `textAfterRedemption` TEXT NOT NULL, `image` TEXT NOT NULL, `imageCredits` TEXT NOT NULL, `price` INTEGER NOT NULL, `limit` INTEGER, `limitType` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `redemption` (`id` TEXT NOT NULL, `idReward` TEXT NOT NULL, `cost` INTEGER NOT NULL, `date` TEXT NOT NULL, `documentAvailable` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `textAfterRedemption` TEXT NOT NULL, `image` TEXT NOT NULL, `imageCredits` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `weeklyPoints` (`id` TEXT NOT NULL, `points` INTEGER, `badgeChallengeId` TEXT, `badgeTimestamp` TEXT, `badgeTypeId` INTEGER, `joinDateUtc` TEXT NOT NULL, `startOfWeek` TEXT NOT NULL, `weekNumber` INTEGER NOT NULL, `hearts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // completedTask holds only its key (taskId, weeklyPointsId): one row per task per weekly
        // points entry. taskCompletionData gives each completion a text id, a NOT NULL weekNumber,
        // and a nullable badgeTypeId and dateOfAchievement. activity_entry declares localDay first
        // but keys on (connectionId, capabilityId, localDay) in that order, which the validation
        // block mirrors with key positions 1, 2 and 3. participantBadges keeps eight NOT NULL
        // counters per participant.
        SqlBatch.executeAll(_db, "CREATE TABLE IF NOT EXISTS `completedTask` (`taskId` INTEGER NOT NULL, `weeklyPointsId` TEXT NOT NULL, PRIMARY KEY(`taskId`, `weeklyPointsId`))", "CREATE TABLE IF NOT EXISTS `taskCompletionData` (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `referenceId` TEXT, `badgeTypeId` INTEGER, `weekNumber` INTEGER NOT NULL, `dateOfAchievement` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `activity_entry` (`localDay` TEXT NOT NULL, `createdUtc` TEXT NOT NULL, `startLong` INTEGER NOT NULL, `endLong` INTEGER NOT NULL, `count` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `capabilityId` INTEGER NOT NULL, PRIMARY KEY(`connectionId`, `capabilityId`, `localDay`))", "CREATE TABLE IF NOT EXISTS `participantBadges` (`participantId` TEXT NOT NULL, `challengeBronze` INTEGER NOT NULL, `challengeGold` INTEGER NOT NULL, `challengeNoBadges` INTEGER NOT NULL, `challengeSilver` INTEGER NOT NULL, `contestBronze` INTEGER NOT NULL, `contestGold` INTEGER NOT NULL, `contestNoBadges` INTEGER NOT NULL, `contestSilver` INTEGER NOT NULL, PRIMARY KEY(`participantId`))");
        // traces is created with a separate execSQL call after the batches. Its six columns are
        // all NOT NULL, which matches the last validation block in validateRewardAndTraceTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `traces` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `message` TEXT NOT NULL, `created` INTEGER NOT NULL, `synchronized` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that Room reads back on later opens to confirm
        // that the file matches this schema. It is not among the tables that this class drops,
        // clears or tracks. Its row therefore survives dropAllTables, and the INSERT below
        // rewrites it when creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the first string passed to RoomOpenHelper
        // after the callback, so the two change together. INSERT OR REPLACE overwrites any
        // existing row with id 42, so running creation again leaves a single row, not a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ddc52528161fc35d0f6151e00cbb2b4')");
      }

      // Drops the same 68 tables that createAllTables makes, in 17 batches of four. IF EXISTS
      // keeps a drop from failing on a table that is not in the file. Indices go away with their
      // tables, so none are dropped separately, and room_master_table is left in place. Registered
      // callbacks learn of the loss only after every drop, through onDestructiveMigration.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `checkups`", "DROP TABLE IF EXISTS `mediabundles`", "DROP TABLE IF EXISTS `pages`", "DROP TABLE IF EXISTS `blocks`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `paragraphs`", "DROP TABLE IF EXISTS `contests`", "DROP TABLE IF EXISTS `contestparticipants`", "DROP TABLE IF EXISTS `contestgroups`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `contestdataday`", "DROP TABLE IF EXISTS `contesttrack`", "DROP TABLE IF EXISTS `contestmessages`", "DROP TABLE IF EXISTS `contestwaypoints`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `questionnaire_questionnaires`", "DROP TABLE IF EXISTS `questionnaire_question_options`", "DROP TABLE IF EXISTS `questionnaire_question_groups`", "DROP TABLE IF EXISTS `app_participant`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `company_site`", "DROP TABLE IF EXISTS `questionnaire_questions`", "DROP TABLE IF EXISTS `contestparticipations`", "DROP TABLE IF EXISTS `questionnaire_conditions`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `offer_groups`", "DROP TABLE IF EXISTS `offer_categories`", "DROP TABLE IF EXISTS `offers`", "DROP TABLE IF EXISTS `offer_item`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `offer_description`", "DROP TABLE IF EXISTS `offer_ingredient`", "DROP TABLE IF EXISTS `questionnaire_answer_sets`", "DROP TABLE IF EXISTS `feed`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `questionnaire_answer`", "DROP TABLE IF EXISTS `feed_description`", "DROP TABLE IF EXISTS `feed_reference`", "DROP TABLE IF EXISTS `timestamps`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `service_item`", "DROP TABLE IF EXISTS `service_data`", "DROP TABLE IF EXISTS `service_container`", "DROP TABLE IF EXISTS `feed_container`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `feed_quiz_answer`", "DROP TABLE IF EXISTS `goals`", "DROP TABLE IF EXISTS `goal_customizations`", "DROP TABLE IF EXISTS `goal_advices`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `goal_offer_groups`", "DROP TABLE IF EXISTS `goal_sync_items`", "DROP TABLE IF EXISTS `goal_sub_items`", "DROP TABLE IF EXISTS `goal_participations`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `goal_dates_of_achievement`", "DROP TABLE IF EXISTS `explanation_pages`", "DROP TABLE IF EXISTS `explanation_items`", "DROP TABLE IF EXISTS `faq_container`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `faq_item`", "DROP TABLE IF EXISTS `faq_group`", "DROP TABLE IF EXISTS `mediabundles_container`", "DROP TABLE IF EXISTS `tracks`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `challenge`", "DROP TABLE IF EXISTS `challengeParticipant`", "DROP TABLE IF EXISTS `challengeChatItem`", "DROP TABLE IF EXISTS `challengeDay`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `trackingItem`", "DROP TABLE IF EXISTS `capability`", "DROP TABLE IF EXISTS `trackerConnection`", "DROP TABLE IF EXISTS `taskItem`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `reward`", "DROP TABLE IF EXISTS `redemption`", "DROP TABLE IF EXISTS `weeklyPoints`", "DROP TABLE IF EXISTS `completedTask`");
        SqlBatch.executeAll(_db, "DROP TABLE IF EXISTS `taskCompletionData`", "DROP TABLE IF EXISTS `activity_entry`", "DROP TABLE IF EXISTS `participantBadges`", "DROP TABLE IF EXISTS `traces`");
        // mCallbacks is null when no callbacks were registered, hence the null check. The loop
        // indexes over a size read once before it starts, so onDestructiveMigration is called once
        // for each callback in the list, in registration order, with the same database handle the
        // drops used.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once the tables exist on a fresh file. Unlike dropAllTables and onOpen, it forwards
      // nothing to the callbacks. Because the loop calls requireNonNull on each entry, a null
      // entry in mCallbacks throws NullPointerException here, on creation, instead of later.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks have nothing to do on create; only their presence is checked.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs on every open, after any creation or migration. It stores the connection in mDatabase
      // first, then enables foreign keys, then starts invalidation tracking, and only after that
      // lets callbacks run. A callback's onOpen therefore already sees cascades enforced and table
      // changes tracked.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection for the tables listed in
        // createInvalidationTracker, so observers are notified when DAO writes touch those tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty: nothing is prepared before migrations run.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Removes any triggers Room keeps for syncing full-text tables. No table created here is
        // declared as a full-text table, so for this schema the call only clears such triggers if
        // an older file still has them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the live schema one table at a time, in creation order, and returns at the first
      // table whose columns, foreign keys or indices differ from the expected ones. When that
      // happens, later tables are not checked. Each failure carries the table name, an entity
      // class name and both descriptions, so a log shows exactly which flag or index disagrees.
      // The checks from redemption to traces live in validateRewardAndTraceTables and run only
      // after reward passes. A valid result comes back only when all 68 tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Expected checkups columns. In each TableInfo.Column, the boolean is the NOT NULL flag
        // and the next integer is the column's place in the primary key, with 0 meaning not part
        // of it; null means no default value is expected. Here only id has key position 1, and the
        // seven true flags match the NOT NULL columns in the SQL. Columns are matched by name, so
        // the order of the puts does not matter.
        final HashMap<String, TableInfo.Column> _columnsCheckups = new HashMap<String, TableInfo.Column>(10);
        _columnsCheckups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCheckups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCheckups.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsCheckups.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCheckups.put("checkupTypeKey", new TableInfo.Column("checkupTypeKey", "INTEGER", true, 0, null, 1));
        _columnsCheckups.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCheckups.put("veldarioKey", new TableInfo.Column("veldarioKey", "TEXT", false, 0, null, 1));
        _columnsCheckups.put("checkupId", new TableInfo.Column("checkupId", "TEXT", false, 0, null, 1));
        _columnsCheckups.put("answerSetId", new TableInfo.Column("answerSetId", "TEXT", false, 0, null, 1));
        _columnsCheckups.put("versNr", new TableInfo.Column("versNr", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckups = new HashSet<TableInfo.ForeignKey>(0);
        // Index arguments are the name, uniqueness, column list and per-column sort order.
        // TableInfo.equals compares index sets too, so dropping or renaming index_checkups_id in
        // the SQL fails validation even though the primary key is still unique.
        final HashSet<TableInfo.Index> _indicesCheckups = new HashSet<TableInfo.Index>(1);
        _indicesCheckups.add(new TableInfo.Index("index_checkups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCheckups = new TableInfo("checkups", _columnsCheckups, _foreignKeysCheckups, _indicesCheckups);
        final TableInfo _existingCheckups = TableInfo.read(_db, "checkups");
        // Any difference, even one notNull flag, fails the whole open. The message names the table
        // and an entity class, then prints the expected and the found description one after the
        // other so they can be compared.
        if (!_infoCheckups.equals(_existingCheckups)) {
          return new RoomOpenHelper.ValidationResult(false, "checkups(com.veldario.veldario.healthprofile.cache.model.CachedCheckup).\n"
                  + " Expected:\n" + _infoCheckups + "\n"
                  + " Found:\n" + _existingCheckups);
        }
        // mediabundles is keyed by mediaKey alone. Of its seven columns, videoLocalUrl,
        // audioLocalUrl and sha256 must be NOT NULL, while imageUrl, videoUrl and audioUrl may be
        // NULL. A live table with a nullable sha256, for example, fails here even though every
        // column name matches.
        final HashMap<String, TableInfo.Column> _columnsMediabundles = new HashMap<String, TableInfo.Column>(7);
        _columnsMediabundles.put("mediaKey", new TableInfo.Column("mediaKey", "TEXT", true, 1, null, 1));
        _columnsMediabundles.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsMediabundles.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
        _columnsMediabundles.put("videoLocalUrl", new TableInfo.Column("videoLocalUrl", "TEXT", true, 0, null, 1));
        _columnsMediabundles.put("sha256", new TableInfo.Column("sha256", "TEXT", true, 0, null, 1));
        _columnsMediabundles.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
        _columnsMediabundles.put("audioLocalUrl", new TableInfo.Column("audioLocalUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediabundles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediabundles = new HashSet<TableInfo.Index>(1);
        // Validation expects the unique index_mediabundles_mediaKey in addition to the primary
        // key, matching the last statement of the first create batch.
        _indicesMediabundles.add(new TableInfo.Index("index_mediabundles_mediaKey", true, Arrays.asList("mediaKey"), Arrays.asList("ASC")));
        final TableInfo _infoMediabundles = new TableInfo("mediabundles", _columnsMediabundles, _foreignKeysMediabundles, _indicesMediabundles);
        final TableInfo _existingMediabundles = TableInfo.read(_db, "mediabundles");
        if (!_infoMediabundles.equals(_existingMediabundles)) {
          return new RoomOpenHelper.ValidationResult(false, "mediabundles(com.veldario.core.cache.mediaitem.model.CachedMediaItem).\n"
                  + " Expected:\n" + _infoMediabundles + "\n"
                  + " Found:\n" + _existingMediabundles);
        }
        // pages expects nine columns, with id as the only key column. checkupId is NOT NULL, so
        // every page must name a checkup; imageKey, subHeadline and examiniationKey are the
        // nullable ones and must keep exactly these names, since columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(9);
        _columnsPages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPages.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
        _columnsPages.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
        _columnsPages.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, 1));
        _columnsPages.put("pageType", new TableInfo.Column("pageType", "INTEGER", true, 0, null, 1));
        _columnsPages.put("subHeadline", new TableInfo.Column("subHeadline", "TEXT", false, 0, null, 1));
        _columnsPages.put("checkupId", new TableInfo.Column("checkupId", "TEXT", true, 0, null, 1));
        _columnsPages.put("examiniationKey", new TableInfo.Column("examiniationKey", "TEXT", false, 0, null, 1));
        _columnsPages.put("goalCategoryId", new TableInfo.Column("goalCategoryId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are, in order, the referenced table, the on-delete action, the
        // on-update action, the local columns and the referenced columns. CASCADE here is
        // therefore the delete rule and NO ACTION the update rule, matching ON UPDATE NO ACTION ON
        // DELETE CASCADE in the SQL even though the SQL lists them the other way round.
        _foreignKeysPages.add(new TableInfo.ForeignKey("checkups", "CASCADE", "NO ACTION", Arrays.asList("checkupId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(1);
        // The plain index on checkupId matches index_pages_checkupId. Its false marks it as not
        // unique, since many pages share one checkup.
        _indicesPages.add(new TableInfo.Index("index_pages_checkupId", false, Arrays.asList("checkupId"), Arrays.asList("ASC")));
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (!_infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, "pages(com.veldario.veldario.healthprofile.cache.model.CachedPage).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // blocks expects twelve columns. Its reference column is page_id in snake case, unlike
        // most names here, and it must be spelled that way in both places. position, blockType,
        // historicValuation and valuation are NOT NULL integers; the three headlines, imageKey,
        // videoKey and pageTargetId may be NULL.
        final HashMap<String, TableInfo.Column> _columnsBlocks = new HashMap<String, TableInfo.Column>(12);
        _columnsBlocks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBlocks.put("page_id", new TableInfo.Column("page_id", "TEXT", true, 0, null, 1));
        _columnsBlocks.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsBlocks.put("blockType", new TableInfo.Column("blockType", "INTEGER", true, 0, null, 1));
        _columnsBlocks.put("headline1", new TableInfo.Column("headline1", "TEXT", false, 0, null, 1));
        _columnsBlocks.put("headline2", new TableInfo.Column("headline2", "TEXT", false, 0, null, 1));
        _columnsBlocks.put("headline3", new TableInfo.Column("headline3", "TEXT", false, 0, null, 1));
        _columnsBlocks.put("historicValuation", new TableInfo.Column("historicValuation", "INTEGER", true, 0, null, 1));
        _columnsBlocks.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, 1));
        _columnsBlocks.put("videoKey", new TableInfo.Column("videoKey", "TEXT", false, 0, null, 1));
        _columnsBlocks.put("valuation", new TableInfo.Column("valuation", "INTEGER", true, 0, null, 1));
        _columnsBlocks.put("pageTargetId", new TableInfo.Column("pageTargetId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlocks = new HashSet<TableInfo.ForeignKey>(1);
        // page_id references pages.id with a delete cascade, one level below the cascade from
        // pages to checkups.
        _foreignKeysBlocks.add(new TableInfo.ForeignKey("pages", "CASCADE", "NO ACTION", Arrays.asList("page_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBlocks = new HashSet<TableInfo.Index>(1);
        _indicesBlocks.add(new TableInfo.Index("index_blocks_page_id", false, Arrays.asList("page_id"), Arrays.asList("ASC")));
        final TableInfo _infoBlocks = new TableInfo("blocks", _columnsBlocks, _foreignKeysBlocks, _indicesBlocks);
        final TableInfo _existingBlocks = TableInfo.read(_db, "blocks");
        if (!_infoBlocks.equals(_existingBlocks)) {
          return new RoomOpenHelper.ValidationResult(false, "blocks(com.veldario.veldario.healthprofile.cache.model.CachedBlock).\n"
                  + " Expected:\n" + _infoBlocks + "\n"
                  + " Found:\n" + _existingBlocks);
        }
        // paragraphs is the widest table in the checkup chain, with 25 columns, and only seven are
        // NOT NULL: id, block_id, position, historicValuation, paragraphType, text and valuation.
        // The other 18, from paragraphValue to abbreviation, are nullable, so their expected flags
        // must be false. A live NOT NULL on any of them fails validation.
        final HashMap<String, TableInfo.Column> _columnsParagraphs = new HashMap<String, TableInfo.Column>(25);
        _columnsParagraphs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsParagraphs.put("block_id", new TableInfo.Column("block_id", "TEXT", true, 0, null, 1));
        _columnsParagraphs.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsParagraphs.put("historicValuation", new TableInfo.Column("historicValuation", "INTEGER", true, 0, null, 1));
        _columnsParagraphs.put("imageKey", new TableInfo.Column("imageKey", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("paragraphType", new TableInfo.Column("paragraphType", "INTEGER", true, 0, null, 1));
        _columnsParagraphs.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsParagraphs.put("valuation", new TableInfo.Column("valuation", "INTEGER", true, 0, null, 1));
        _columnsParagraphs.put("paragraphValue", new TableInfo.Column("paragraphValue", "REAL", false, 0, null, 1));
        _columnsParagraphs.put("pageTargetId", new TableInfo.Column("pageTargetId", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("anzeigeBeschriftung", new TableInfo.Column("anzeigeBeschriftung", "INTEGER", false, 0, null, 1));
        _columnsParagraphs.put("anzeigeVergleichswerte", new TableInfo.Column("anzeigeVergleichswerte", "INTEGER", false, 0, null, 1));
        _columnsParagraphs.put("historicValue", new TableInfo.Column("historicValue", "REAL", false, 0, null, 1));
        _columnsParagraphs.put("referenceValue", new TableInfo.Column("referenceValue", "REAL", false, 0, null, 1));
        _columnsParagraphs.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("valueFormatted", new TableInfo.Column("valueFormatted", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsParagraphs.put("paragraphId", new TableInfo.Column("paragraphId", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("tableRowValue", new TableInfo.Column("tableRowValue", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("low", new TableInfo.Column("low", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("high", new TableInfo.Column("high", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("tableRowValuation", new TableInfo.Column("tableRowValuation", "INTEGER", false, 0, null, 1));
        _columnsParagraphs.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsParagraphs.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParagraphs = new HashSet<TableInfo.ForeignKey>(1);
        // block_id references blocks.id with a delete cascade, the last link in the chain from
        // checkups through pages and blocks to paragraphs.
        _foreignKeysParagraphs.add(new TableInfo.ForeignKey("blocks", "CASCADE", "NO ACTION", Arrays.asList("block_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesParagraphs = new HashSet<TableInfo.Index>(1);
        _indicesParagraphs.add(new TableInfo.Index("index_paragraphs_block_id", false, Arrays.asList("block_id"), Arrays.asList("ASC")));
        final TableInfo _infoParagraphs = new TableInfo("paragraphs", _columnsParagraphs, _foreignKeysParagraphs, _indicesParagraphs);
        final TableInfo _existingParagraphs = TableInfo.read(_db, "paragraphs");
        if (!_infoParagraphs.equals(_existingParagraphs)) {
          return new RoomOpenHelper.ValidationResult(false, "paragraphs(com.veldario.veldario.healthprofile.cache.model.CachedParagraph).\n"
                  + " Expected:\n" + _infoParagraphs + "\n"
                  + " Found:\n" + _existingParagraphs);
        }
        // contests expects 20 columns and no constraints besides its id key. Most columns are NOT
        // NULL, including the allow_ flags, timestamp and allowCrossGroupChat. Only
        // mediaBundleName, feedMediaBundleName, userJoinedWithParticipantId, setTrackerTimestamp
        // and trackerConnectionId may be NULL. The column sate_id must keep exactly that name.
        final HashMap<String, TableInfo.Column> _columnsContests = new HashMap<String, TableInfo.Column>(20);
        _columnsContests.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContests.put("allow_conversion_activity", new TableInfo.Column("allow_conversion_activity", "INTEGER", true, 0, null, 1));
        _columnsContests.put("allow_conversion_cycling", new TableInfo.Column("allow_conversion_cycling", "INTEGER", true, 0, null, 1));
        _columnsContests.put("allow_manual_tracking", new TableInfo.Column("allow_manual_tracking", "INTEGER", true, 0, null, 1));
        _columnsContests.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContests.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, 1));
        _columnsContests.put("sate_id", new TableInfo.Column("sate_id", "INTEGER", true, 0, null, 1));
        _columnsContests.put("time_limit", new TableInfo.Column("time_limit", "INTEGER", true, 0, null, 1));
        _columnsContests.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, 1));
        _columnsContests.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 0, null, 1));
        _columnsContests.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
        _columnsContests.put("invitation_mail", new TableInfo.Column("invitation_mail", "TEXT", true, 0, null, 1));
        _columnsContests.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsContests.put("mediaBundleName", new TableInfo.Column("mediaBundleName", "TEXT", false, 0, null, 1));
        _columnsContests.put("feedMediaBundleName", new TableInfo.Column("feedMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsContests.put("chatBadgeCount", new TableInfo.Column("chatBadgeCount", "INTEGER", true, 0, null, 1));
        _columnsContests.put("allowCrossGroupChat", new TableInfo.Column("allowCrossGroupChat", "INTEGER", true, 0, null, 1));
        _columnsContests.put("userJoinedWithParticipantId", new TableInfo.Column("userJoinedWithParticipantId", "TEXT", false, 0, null, 1));
        _columnsContests.put("setTrackerTimestamp", new TableInfo.Column("setTrackerTimestamp", "INTEGER", false, 0, null, 1));
        _columnsContests.put("trackerConnectionId", new TableInfo.Column("trackerConnectionId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContests = new HashSet<TableInfo.ForeignKey>(0);
        // Both sets are created empty, with capacity 0, because contests declares no foreign keys
        // and no named indices. A CREATE INDEX added to the live table later would make the index
        // sets differ and fail this check.
        final HashSet<TableInfo.Index> _indicesContests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContests = new TableInfo("contests", _columnsContests, _foreignKeysContests, _indicesContests);
        final TableInfo _existingContests = TableInfo.read(_db, "contests");
        if (!_infoContests.equals(_existingContests)) {
          return new RoomOpenHelper.ValidationResult(false, "contests(com.veldario.contest.cache.model.CachedContest).\n"
                  + " Expected:\n" + _infoContests + "\n"
                  + " Found:\n" + _existingContests);
        }
        // contestparticipants expects 13 columns; imageUrl, lastSync and trackerName are the only
        // nullable ones. contestId is NOT NULL but, unlike groupId, has no foreign key, so only
        // the group link cascades.
        final HashMap<String, TableInfo.Column> _columnsContestparticipants = new HashMap<String, TableInfo.Column>(13);
        _columnsContestparticipants.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsContestparticipants.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsContestparticipants.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsContestparticipants.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContestparticipants.put("lengthSum", new TableInfo.Column("lengthSum", "INTEGER", true, 0, null, 1));
        _columnsContestparticipants.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsContestparticipants.put("stepsSum", new TableInfo.Column("stepsSum", "INTEGER", true, 0, null, 1));
        _columnsContestparticipants.put("contestId", new TableInfo.Column("contestId", "TEXT", true, 0, null, 1));
        _columnsContestparticipants.put("ranking", new TableInfo.Column("ranking", "INTEGER", true, 0, null, 1));
        _columnsContestparticipants.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsContestparticipants.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsContestparticipants.put("lastSync", new TableInfo.Column("lastSync", "TEXT", false, 0, null, 1));
        _columnsContestparticipants.put("trackerName", new TableInfo.Column("trackerName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestparticipants = new HashSet<TableInfo.ForeignKey>(1);
        // groupId references contestgroups.id with a delete cascade. Participants go when their
        // group goes, and groups go when their contest goes.
        _foreignKeysContestparticipants.add(new TableInfo.ForeignKey("contestgroups", "CASCADE", "NO ACTION", Arrays.asList("groupId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContestparticipants = new HashSet<TableInfo.Index>(2);
        // Two indices are expected: a plain one on groupId for the foreign key and a unique one on
        // id. Both names must match the create batch exactly, because indices are compared by name
        // as well as by columns.
        _indicesContestparticipants.add(new TableInfo.Index("index_contestparticipants_groupId", false, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesContestparticipants.add(new TableInfo.Index("index_contestparticipants_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoContestparticipants = new TableInfo("contestparticipants", _columnsContestparticipants, _foreignKeysContestparticipants, _indicesContestparticipants);
        final TableInfo _existingContestparticipants = TableInfo.read(_db, "contestparticipants");
        if (!_infoContestparticipants.equals(_existingContestparticipants)) {
          return new RoomOpenHelper.ValidationResult(false, "contestparticipants(com.veldario.contest.cache.model.CachedContestParticipant).\n"
                  + " Expected:\n" + _infoContestparticipants + "\n"
                  + " Found:\n" + _existingContestparticipants);
        }
        // contestgroups expects eleven columns. days, hours and minutes are nullable integers and
        // userJoinedWithParticipantId is nullable text, while rank, lengthSum and stepsSum are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsContestgroups = new HashMap<String, TableInfo.Column>(11);
        _columnsContestgroups.put("contestId", new TableInfo.Column("contestId", "TEXT", true, 0, null, 1));
        _columnsContestgroups.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsContestgroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContestgroups.put("lengthSum", new TableInfo.Column("lengthSum", "INTEGER", true, 0, null, 1));
        _columnsContestgroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContestgroups.put("stepsSum", new TableInfo.Column("stepsSum", "INTEGER", true, 0, null, 1));
        _columnsContestgroups.put("userJoinedWithParticipantId", new TableInfo.Column("userJoinedWithParticipantId", "TEXT", false, 0, null, 1));
        _columnsContestgroups.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsContestgroups.put("days", new TableInfo.Column("days", "INTEGER", false, 0, null, 1));
        _columnsContestgroups.put("hours", new TableInfo.Column("hours", "INTEGER", false, 0, null, 1));
        _columnsContestgroups.put("minutes", new TableInfo.Column("minutes", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestgroups = new HashSet<TableInfo.ForeignKey>(1);
        // contestId references contests.id with a delete cascade. Together with the participants'
        // key, this lets a contest delete reach its groups and then their participants.
        _foreignKeysContestgroups.add(new TableInfo.ForeignKey("contests", "CASCADE", "NO ACTION", Arrays.asList("contestId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContestgroups = new HashSet<TableInfo.Index>(2);
        // A plain index on contestId and a unique index on id are expected; the unique one comes
        // from the create batch after the one that creates the table.
        _indicesContestgroups.add(new TableInfo.Index("index_contestgroups_contestId", false, Arrays.asList("contestId"), Arrays.asList("ASC")));
        _indicesContestgroups.add(new TableInfo.Index("index_contestgroups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoContestgroups = new TableInfo("contestgroups", _columnsContestgroups, _foreignKeysContestgroups, _indicesContestgroups);
        final TableInfo _existingContestgroups = TableInfo.read(_db, "contestgroups");
        if (!_infoContestgroups.equals(_existingContestgroups)) {
          return new RoomOpenHelper.ValidationResult(false, "contestgroups(com.veldario.contest.cache.model.CachedContestGroup).\n"
                  + " Expected:\n" + _infoContestgroups + "\n"
                  + " Found:\n" + _existingContestgroups);
        }
        // contestdataday has a composite key: reference_id has key position 1 and date has
        // position 2, matching PRIMARY KEY(`reference_id`, `date`). Swapping the two numbers would
        // describe the key in the other order and fail against the live table. length and steps
        // are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsContestdataday = new HashMap<String, TableInfo.Column>(4);
        _columnsContestdataday.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 1, null, 1));
        _columnsContestdataday.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, 1));
        _columnsContestdataday.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsContestdataday.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestdataday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestdataday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestdataday = new TableInfo("contestdataday", _columnsContestdataday, _foreignKeysContestdataday, _indicesContestdataday);
        final TableInfo _existingContestdataday = TableInfo.read(_db, "contestdataday");
        if (!_infoContestdataday.equals(_existingContestdataday)) {
          return new RoomOpenHelper.ValidationResult(false, "contestdataday(com.veldario.contest.cache.model.CachedContestDataDay).\n"
                  + " Expected:\n" + _infoContestdataday + "\n"
                  + " Found:\n" + _existingContestdataday);
        }
        // contesttrack expects 15 columns, all NOT NULL except style. latitude, longitude and zoom
        // are REAL; the four padding values, length, position and steps are INTEGER; path is TEXT.
        // Declaring any of these with a different type in the SQL fails here.
        final HashMap<String, TableInfo.Column> _columnsContesttrack = new HashMap<String, TableInfo.Column>(15);
        _columnsContesttrack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContesttrack.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsContesttrack.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsContesttrack.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsContesttrack.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContesttrack.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("zoom", new TableInfo.Column("zoom", "REAL", true, 0, null, 1));
        _columnsContesttrack.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsContesttrack.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
        _columnsContesttrack.put("paddingBottom", new TableInfo.Column("paddingBottom", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("paddingRight", new TableInfo.Column("paddingRight", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("paddingLeft", new TableInfo.Column("paddingLeft", "INTEGER", true, 0, null, 1));
        _columnsContesttrack.put("paddingTop", new TableInfo.Column("paddingTop", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContesttrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContesttrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContesttrack = new TableInfo("contesttrack", _columnsContesttrack, _foreignKeysContesttrack, _indicesContesttrack);
        final TableInfo _existingContesttrack = TableInfo.read(_db, "contesttrack");
        if (!_infoContesttrack.equals(_existingContesttrack)) {
          return new RoomOpenHelper.ValidationResult(false, "contesttrack(com.veldario.contest.cache.model.track.CachedContestTrack).\n"
                  + " Expected:\n" + _infoContesttrack + "\n"
                  + " Found:\n" + _existingContesttrack);
        }
        // contestmessages is keyed by messageId rather than id. Its 13 columns include the NOT
        // NULL syncOperation and syncVersion next to the message itself. nickname, participantId,
        // messageHeader, participantImageUrl and imageBundleName may be NULL.
        final HashMap<String, TableInfo.Column> _columnsContestmessages = new HashMap<String, TableInfo.Column>(13);
        _columnsContestmessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsContestmessages.put("contestId", new TableInfo.Column("contestId", "TEXT", true, 0, null, 1));
        _columnsContestmessages.put("createdTSUtc", new TableInfo.Column("createdTSUtc", "TEXT", true, 0, null, 1));
        _columnsContestmessages.put("isMessageOwner", new TableInfo.Column("isMessageOwner", "INTEGER", true, 0, null, 1));
        _columnsContestmessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsContestmessages.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsContestmessages.put("participantId", new TableInfo.Column("participantId", "TEXT", false, 0, null, 1));
        _columnsContestmessages.put("syncOperation", new TableInfo.Column("syncOperation", "TEXT", true, 0, null, 1));
        _columnsContestmessages.put("syncVersion", new TableInfo.Column("syncVersion", "INTEGER", true, 0, null, 1));
        _columnsContestmessages.put("messageHeader", new TableInfo.Column("messageHeader", "TEXT", false, 0, null, 1));
        _columnsContestmessages.put("participantImageUrl", new TableInfo.Column("participantImageUrl", "TEXT", false, 0, null, 1));
        _columnsContestmessages.put("imageBundleName", new TableInfo.Column("imageBundleName", "TEXT", false, 0, null, 1));
        _columnsContestmessages.put("messageTypeId", new TableInfo.Column("messageTypeId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestmessages = new HashSet<TableInfo.ForeignKey>(1);
        // contestId references contests.id with a delete cascade. This is the second table, after
        // contestgroups, that empties when a contest row is deleted.
        _foreignKeysContestmessages.add(new TableInfo.ForeignKey("contests", "CASCADE", "NO ACTION", Arrays.asList("contestId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContestmessages = new HashSet<TableInfo.Index>(2);
        // A plain index on contestId and a unique index on messageId are expected.
        _indicesContestmessages.add(new TableInfo.Index("index_contestmessages_contestId", false, Arrays.asList("contestId"), Arrays.asList("ASC")));
        _indicesContestmessages.add(new TableInfo.Index("index_contestmessages_messageId", true, Arrays.asList("messageId"), Arrays.asList("ASC")));
        final TableInfo _infoContestmessages = new TableInfo("contestmessages", _columnsContestmessages, _foreignKeysContestmessages, _indicesContestmessages);
        final TableInfo _existingContestmessages = TableInfo.read(_db, "contestmessages");
        if (!_infoContestmessages.equals(_existingContestmessages)) {
          return new RoomOpenHelper.ValidationResult(false, "contestmessages(com.veldario.contest.cache.model.CachedContestMessage).\n"
                  + " Expected:\n" + _infoContestmessages + "\n"
                  + " Found:\n" + _existingContestmessages);
        }
        // contestwaypoints expects ten columns. lat and long are NOT NULL REALs, stopover and
        // orientation are NOT NULL integers, and image, text and link may be NULL. trackId is NOT
        // NULL text with no expected foreign key or index.
        final HashMap<String, TableInfo.Column> _columnsContestwaypoints = new HashMap<String, TableInfo.Column>(10);
        _columnsContestwaypoints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContestwaypoints.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsContestwaypoints.put("long", new TableInfo.Column("long", "REAL", true, 0, null, 1));
        _columnsContestwaypoints.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsContestwaypoints.put("stopover", new TableInfo.Column("stopover", "INTEGER", true, 0, null, 1));
        _columnsContestwaypoints.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 0, null, 1));
        _columnsContestwaypoints.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsContestwaypoints.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsContestwaypoints.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, 1));
        _columnsContestwaypoints.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestwaypoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestwaypoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestwaypoints = new TableInfo("contestwaypoints", _columnsContestwaypoints, _foreignKeysContestwaypoints, _indicesContestwaypoints);
        final TableInfo _existingContestwaypoints = TableInfo.read(_db, "contestwaypoints");
        if (!_infoContestwaypoints.equals(_existingContestwaypoints)) {
          return new RoomOpenHelper.ValidationResult(false, "contestwaypoints(com.veldario.contest.cache.model.track.CachedContestWayPoint).\n"
                  + " Expected:\n" + _infoContestwaypoints + "\n"
                  + " Found:\n" + _existingContestwaypoints);
        }
        // questionnaire_questionnaires expects nine TEXT columns, all NOT NULL, with id as the
        // key. Its own foreign-key set is empty even though groups and conditions cascade from it,
        // because foreign keys are described on the child table.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireQuestionnaires = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionnaireQuestionnaires.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireQuestionnaires.put("finishSubtitle", new TableInfo.Column("finishSubtitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("finishTitle", new TableInfo.Column("finishTitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("naSubtitle", new TableInfo.Column("naSubtitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("naTitle", new TableInfo.Column("naTitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("specification", new TableInfo.Column("specification", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionnaires.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireQuestionnaires = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireQuestionnaires = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireQuestionnaires = new TableInfo("questionnaire_questionnaires", _columnsQuestionnaireQuestionnaires, _foreignKeysQuestionnaireQuestionnaires, _indicesQuestionnaireQuestionnaires);
        final TableInfo _existingQuestionnaireQuestionnaires = TableInfo.read(_db, "questionnaire_questionnaires");
        if (!_infoQuestionnaireQuestionnaires.equals(_existingQuestionnaireQuestionnaires)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_questionnaires(com.veldario.veldario.questionnaire.cache.model.questionnaire.CachedQuestionnaire).\n"
                  + " Expected:\n" + _infoQuestionnaireQuestionnaires + "\n"
                  + " Found:\n" + _existingQuestionnaireQuestionnaires);
        }
        // questionnaire_question_options gives id, question_id and condition_id key positions 1, 2
        // and 3, matching its three-column PRIMARY KEY. condition_id is NOT NULL as part of the
        // key, so every option row must carry some condition value. value is a NOT NULL REAL.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireQuestionOptions = new HashMap<String, TableInfo.Column>(6);
        _columnsQuestionnaireQuestionOptions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireQuestionOptions.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 2, null, 1));
        _columnsQuestionnaireQuestionOptions.put("condition_id", new TableInfo.Column("condition_id", "TEXT", true, 3, null, 1));
        _columnsQuestionnaireQuestionOptions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireQuestionOptions.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionOptions.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireQuestionOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireQuestionOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireQuestionOptions = new TableInfo("questionnaire_question_options", _columnsQuestionnaireQuestionOptions, _foreignKeysQuestionnaireQuestionOptions, _indicesQuestionnaireQuestionOptions);
        final TableInfo _existingQuestionnaireQuestionOptions = TableInfo.read(_db, "questionnaire_question_options");
        if (!_infoQuestionnaireQuestionOptions.equals(_existingQuestionnaireQuestionOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_question_options(com.veldario.veldario.questionnaire.cache.model.questionnaire.CachedOption).\n"
                  + " Expected:\n" + _infoQuestionnaireQuestionOptions + "\n"
                  + " Found:\n" + _existingQuestionnaireQuestionOptions);
        }
        // questionnaire_question_groups expects nine columns. conditionId and specification are
        // the only nullable ones, so mediaKey, subtitle and title must always be present.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireQuestionGroups = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionnaireQuestionGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireQuestionGroups.put("conditionId", new TableInfo.Column("conditionId", "TEXT", false, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("specification", new TableInfo.Column("specification", "TEXT", false, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("questionnaire_id", new TableInfo.Column("questionnaire_id", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestionGroups.put("mediaKey", new TableInfo.Column("mediaKey", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireQuestionGroups = new HashSet<TableInfo.ForeignKey>(1);
        // questionnaire_id references questionnaire_questionnaires.id with a delete cascade.
        _foreignKeysQuestionnaireQuestionGroups.add(new TableInfo.ForeignKey("questionnaire_questionnaires", "CASCADE", "NO ACTION", Arrays.asList("questionnaire_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestionnaireQuestionGroups = new HashSet<TableInfo.Index>(2);
        // A unique index on id and a plain index on questionnaire_id are both expected.
        _indicesQuestionnaireQuestionGroups.add(new TableInfo.Index("index_questionnaire_question_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesQuestionnaireQuestionGroups.add(new TableInfo.Index("index_questionnaire_question_groups_questionnaire_id", false, Arrays.asList("questionnaire_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuestionnaireQuestionGroups = new TableInfo("questionnaire_question_groups", _columnsQuestionnaireQuestionGroups, _foreignKeysQuestionnaireQuestionGroups, _indicesQuestionnaireQuestionGroups);
        final TableInfo _existingQuestionnaireQuestionGroups = TableInfo.read(_db, "questionnaire_question_groups");
        if (!_infoQuestionnaireQuestionGroups.equals(_existingQuestionnaireQuestionGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_question_groups(com.veldario.veldario.questionnaire.cache.model.questionnaire.CachedGroup).\n"
                  + " Expected:\n" + _infoQuestionnaireQuestionGroups + "\n"
                  + " Found:\n" + _existingQuestionnaireQuestionGroups);
        }
        // app_participant gives key position 1 to firstName, not to id, and id is a nullable TEXT
        // column here. Of its 17 columns, only firstName, lastName and the three integer flags
        // limitedIdentificationOperation, limitedIdentificationParticipant and participantExists
        // are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppParticipant = new HashMap<String, TableInfo.Column>(17);
        _columnsAppParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 1, null, 1));
        _columnsAppParticipant.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsAppParticipant.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsAppParticipant.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("limitedIdentificationOperation", new TableInfo.Column("limitedIdentificationOperation", "INTEGER", true, 0, null, 1));
        _columnsAppParticipant.put("limitedIdentificationParticipant", new TableInfo.Column("limitedIdentificationParticipant", "INTEGER", true, 0, null, 1));
        _columnsAppParticipant.put("participantExists", new TableInfo.Column("participantExists", "INTEGER", true, 0, null, 1));
        _columnsAppParticipant.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("assignmentId", new TableInfo.Column("assignmentId", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, 1));
        _columnsAppParticipant.put("coachingEnabledAtUtc", new TableInfo.Column("coachingEnabledAtUtc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppParticipant = new TableInfo("app_participant", _columnsAppParticipant, _foreignKeysAppParticipant, _indicesAppParticipant);
        final TableInfo _existingAppParticipant = TableInfo.read(_db, "app_participant");
        if (!_infoAppParticipant.equals(_existingAppParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "app_participant(com.veldario.core.cache.participant.model.CachedParticipant).\n"
                  + " Expected:\n" + _infoAppParticipant + "\n"
                  + " Found:\n" + _existingAppParticipant);
        }
        // company_site expects three NOT NULL TEXT columns, with `key` as the only key column.
        // participantId is stored for each key but plays no part in uniqueness.
        final HashMap<String, TableInfo.Column> _columnsCompanySite = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanySite.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCompanySite.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsCompanySite.put("participantId", new TableInfo.Column("participantId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanySite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanySite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanySite = new TableInfo("company_site", _columnsCompanySite, _foreignKeysCompanySite, _indicesCompanySite);
        final TableInfo _existingCompanySite = TableInfo.read(_db, "company_site");
        if (!_infoCompanySite.equals(_existingCompanySite)) {
          return new RoomOpenHelper.ValidationResult(false, "company_site(com.veldario.core.cache.participant.model.CachedCompanySite).\n"
                  + " Expected:\n" + _infoCompanySite + "\n"
                  + " Found:\n" + _existingCompanySite);
        }
        // questionnaire_questions expects twelve columns. conditionId, minValue, maxValue, unit
        // and specification may be NULL. minValue and maxValue are REAL, so a numeric range is
        // stored as floating point.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireQuestions = new HashMap<String, TableInfo.Column>(12);
        _columnsQuestionnaireQuestions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireQuestions.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("conditionId", new TableInfo.Column("conditionId", "TEXT", false, 0, null, 1));
        _columnsQuestionnaireQuestions.put("questionKey", new TableInfo.Column("questionKey", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("optional", new TableInfo.Column("optional", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireQuestions.put("minValue", new TableInfo.Column("minValue", "REAL", false, 0, null, 1));
        _columnsQuestionnaireQuestions.put("maxValue", new TableInfo.Column("maxValue", "REAL", false, 0, null, 1));
        _columnsQuestionnaireQuestions.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsQuestionnaireQuestions.put("specification", new TableInfo.Column("specification", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireQuestions = new HashSet<TableInfo.ForeignKey>(1);
        // group_id references questionnaire_question_groups.id with a delete cascade, so questions
        // go with their group.
        _foreignKeysQuestionnaireQuestions.add(new TableInfo.ForeignKey("questionnaire_question_groups", "CASCADE", "NO ACTION", Arrays.asList("group_id"), Arrays.asList("id")));
        // A unique index on id and a plain index on group_id are expected.
        final HashSet<TableInfo.Index> _indicesQuestionnaireQuestions = new HashSet<TableInfo.Index>(2);
        _indicesQuestionnaireQuestions.add(new TableInfo.Index("index_questionnaire_questions_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesQuestionnaireQuestions.add(new TableInfo.Index("index_questionnaire_questions_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuestionnaireQuestions = new TableInfo("questionnaire_questions", _columnsQuestionnaireQuestions, _foreignKeysQuestionnaireQuestions, _indicesQuestionnaireQuestions);
        final TableInfo _existingQuestionnaireQuestions = TableInfo.read(_db, "questionnaire_questions");
        if (!_infoQuestionnaireQuestions.equals(_existingQuestionnaireQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_questions(com.veldario.veldario.questionnaire.cache.model.questionnaire.CachedQuestion).\n"
                  + " Expected:\n" + _infoQuestionnaireQuestions + "\n"
                  + " Found:\n" + _existingQuestionnaireQuestions);
        }
        // contestparticipations puts challengeId first but gives it key position 2 and
        // participantId position 1, matching PRIMARY KEY(`participantId`, `challengeId`). The
        // order of the puts is irrelevant; only the position numbers carry the key order.
        // lastSyncedUtc, trackingId and photoUrl may be NULL.
        final HashMap<String, TableInfo.Column> _columnsContestparticipations = new HashMap<String, TableInfo.Column>(9);
        _columnsContestparticipations.put("challengeId", new TableInfo.Column("challengeId", "TEXT", true, 2, null, 1));
        _columnsContestparticipations.put("contestGroupId", new TableInfo.Column("contestGroupId", "TEXT", true, 0, null, 1));
        _columnsContestparticipations.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0, null, 1));
        _columnsContestparticipations.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsContestparticipations.put("participantId", new TableInfo.Column("participantId", "TEXT", true, 1, null, 1));
        _columnsContestparticipations.put("lastSyncedUtc", new TableInfo.Column("lastSyncedUtc", "TEXT", false, 0, null, 1));
        _columnsContestparticipations.put("dataSourceLoggedIn", new TableInfo.Column("dataSourceLoggedIn", "INTEGER", true, 0, null, 1));
        _columnsContestparticipations.put("trackingId", new TableInfo.Column("trackingId", "TEXT", false, 0, null, 1));
        _columnsContestparticipations.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestparticipations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestparticipations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestparticipations = new TableInfo("contestparticipations", _columnsContestparticipations, _foreignKeysContestparticipations, _indicesContestparticipations);
        final TableInfo _existingContestparticipations = TableInfo.read(_db, "contestparticipations");
        if (!_infoContestparticipations.equals(_existingContestparticipations)) {
          return new RoomOpenHelper.ValidationResult(false, "contestparticipations(com.veldario.contest.cache.model.CachedContestParticipation).\n"
                  + " Expected:\n" + _infoContestparticipations + "\n"
                  + " Found:\n" + _existingContestparticipations);
        }
        // questionnaire_conditions expects five NOT NULL columns. questionId refers to a question
        // only by value, without a foreign key, while questionnaire_id carries the cascade
        // declared below.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireConditions = new HashMap<String, TableInfo.Column>(5);
        _columnsQuestionnaireConditions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireConditions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireConditions.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsQuestionnaireConditions.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireConditions.put("questionnaire_id", new TableInfo.Column("questionnaire_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireConditions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuestionnaireConditions.add(new TableInfo.ForeignKey("questionnaire_questionnaires", "CASCADE", "NO ACTION", Arrays.asList("questionnaire_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestionnaireConditions = new HashSet<TableInfo.Index>(2);
        // A unique index on id and a plain index on questionnaire_id are expected.
        _indicesQuestionnaireConditions.add(new TableInfo.Index("index_questionnaire_conditions_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesQuestionnaireConditions.add(new TableInfo.Index("index_questionnaire_conditions_questionnaire_id", false, Arrays.asList("questionnaire_id"), Arrays.asList("ASC")));
        final TableInfo _infoQuestionnaireConditions = new TableInfo("questionnaire_conditions", _columnsQuestionnaireConditions, _foreignKeysQuestionnaireConditions, _indicesQuestionnaireConditions);
        final TableInfo _existingQuestionnaireConditions = TableInfo.read(_db, "questionnaire_conditions");
        if (!_infoQuestionnaireConditions.equals(_existingQuestionnaireConditions)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_conditions(com.veldario.veldario.questionnaire.cache.model.questionnaire.CachedCondition).\n"
                  + " Expected:\n" + _infoQuestionnaireConditions + "\n"
                  + " Found:\n" + _existingQuestionnaireConditions);
        }
        // offer_groups gives id key position 1 and categoryId position 2. Of its 14 columns, id,
        // categoryId, executionTypeId, name, position, supplier and supplierImageHeightTypeId are
        // NOT NULL; the description, image, link and teaser columns and viewedTimestamp may be
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsOfferGroups = new HashMap<String, TableInfo.Column>(14);
        _columnsOfferGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferGroups.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
        _columnsOfferGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("executionTypeId", new TableInfo.Column("executionTypeId", "INTEGER", true, 0, null, 1));
        _columnsOfferGroups.put("imageMediaBundleName", new TableInfo.Column("imageMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOfferGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOfferGroups.put("supplier", new TableInfo.Column("supplier", "TEXT", true, 0, null, 1));
        _columnsOfferGroups.put("supplierAppLink", new TableInfo.Column("supplierAppLink", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("viewedTimestamp", new TableInfo.Column("viewedTimestamp", "INTEGER", false, 0, null, 1));
        _columnsOfferGroups.put("supplierImageMediaBundleName", new TableInfo.Column("supplierImageMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("supplierTeaser", new TableInfo.Column("supplierTeaser", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("supplierWebLink", new TableInfo.Column("supplierWebLink", "TEXT", false, 0, null, 1));
        _columnsOfferGroups.put("supplierImageHeightTypeId", new TableInfo.Column("supplierImageHeightTypeId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferGroups = new HashSet<TableInfo.Index>(3);
        // Three plain indices are expected, on id, imageMediaBundleName and categoryId.
        // index_offer_groups_categoryId comes from a later create batch than the other two, but
        // sets compare without regard to order.
        _indicesOfferGroups.add(new TableInfo.Index("index_offer_groups_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesOfferGroups.add(new TableInfo.Index("index_offer_groups_imageMediaBundleName", false, Arrays.asList("imageMediaBundleName"), Arrays.asList("ASC")));
        _indicesOfferGroups.add(new TableInfo.Index("index_offer_groups_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoOfferGroups = new TableInfo("offer_groups", _columnsOfferGroups, _foreignKeysOfferGroups, _indicesOfferGroups);
        final TableInfo _existingOfferGroups = TableInfo.read(_db, "offer_groups");
        if (!_infoOfferGroups.equals(_existingOfferGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_groups(com.veldario.core.cache.offers.model.CachedOfferGroup).\n"
                  + " Expected:\n" + _infoOfferGroups + "\n"
                  + " Found:\n" + _existingOfferGroups);
        }
        // offer_categories expects five columns, and only tags may be NULL. Its unique index on id
        // is expected in addition to the primary key.
        final HashMap<String, TableInfo.Column> _columnsOfferCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOfferCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOfferCategories.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsOfferCategories.put("displayTypeId", new TableInfo.Column("displayTypeId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferCategories = new HashSet<TableInfo.Index>(1);
        _indicesOfferCategories.add(new TableInfo.Index("index_offer_categories_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoOfferCategories = new TableInfo("offer_categories", _columnsOfferCategories, _foreignKeysOfferCategories, _indicesOfferCategories);
        final TableInfo _existingOfferCategories = TableInfo.read(_db, "offer_categories");
        if (!_infoOfferCategories.equals(_existingOfferCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_categories(com.veldario.core.cache.offers.model.CachedOfferCategory).\n"
                  + " Expected:\n" + _infoOfferCategories + "\n"
                  + " Found:\n" + _existingOfferCategories);
        }
        // offers expects 23 columns. The nine NOT NULL ones are id, offerGroupId, name,
        // offerTypeId, duration, position, baseServing, downloadable and favorite. calories,
        // carbs, protein and fat are nullable INTEGERs, and text fields such as level, quoteName
        // and tools may be NULL. No foreign key is expected on offerGroupId.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(23);
        _columnsOffers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOffers.put("offerGroupId", new TableInfo.Column("offerGroupId", "TEXT", true, 0, null, 1));
        _columnsOffers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOffers.put("offerTypeId", new TableInfo.Column("offerTypeId", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("durationUnit", new TableInfo.Column("durationUnit", "TEXT", false, 0, null, 1));
        _columnsOffers.put("filterTag", new TableInfo.Column("filterTag", "TEXT", false, 0, null, 1));
        _columnsOffers.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("imageMediaBundleName", new TableInfo.Column("imageMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOffers.put("quoteImageMediaBundleName", new TableInfo.Column("quoteImageMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOffers.put("videoMediaBundleName", new TableInfo.Column("videoMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOffers.put("baseServing", new TableInfo.Column("baseServing", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, 1));
        _columnsOffers.put("carbs", new TableInfo.Column("carbs", "INTEGER", false, 0, null, 1));
        _columnsOffers.put("protein", new TableInfo.Column("protein", "INTEGER", false, 0, null, 1));
        _columnsOffers.put("fat", new TableInfo.Column("fat", "INTEGER", false, 0, null, 1));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsOffers.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", true, 0, null, 1));
        _columnsOffers.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsOffers.put("quoteName", new TableInfo.Column("quoteName", "TEXT", false, 0, null, 1));
        _columnsOffers.put("quoteText", new TableInfo.Column("quoteText", "TEXT", false, 0, null, 1));
        _columnsOffers.put("tools", new TableInfo.Column("tools", "TEXT", false, 0, null, 1));
        _columnsOffers.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (!_infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(com.veldario.core.cache.offers.model.CachedOffer).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // offer_item expects 21 columns, including `group` as NOT NULL text. restSoundAvailable
        // and actionSoundAvailable are NOT NULL flags. iterations, restPeriod, videoStartSec and
        // videoEndSec are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsOfferItem = new HashMap<String, TableInfo.Column>(21);
        _columnsOfferItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferItem.put("audioMediaBundleName", new TableInfo.Column("audioMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("clarification", new TableInfo.Column("clarification", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", true, 0, null, 1));
        _columnsOfferItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsOfferItem.put("durationUnit", new TableInfo.Column("durationUnit", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, 1));
        _columnsOfferItem.put("imageMediaBundleName", new TableInfo.Column("imageMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("iterations", new TableInfo.Column("iterations", "INTEGER", false, 0, null, 1));
        _columnsOfferItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOfferItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOfferItem.put("restPeriod", new TableInfo.Column("restPeriod", "INTEGER", false, 0, null, 1));
        _columnsOfferItem.put("restPeriodUnit", new TableInfo.Column("restPeriodUnit", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("tools", new TableInfo.Column("tools", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("videoMediaBundleName", new TableInfo.Column("videoMediaBundleName", "TEXT", false, 0, null, 1));
        _columnsOfferItem.put("offerId", new TableInfo.Column("offerId", "TEXT", true, 0, null, 1));
        _columnsOfferItem.put("restSoundAvailable", new TableInfo.Column("restSoundAvailable", "INTEGER", true, 0, null, 1));
        _columnsOfferItem.put("actionSoundAvailable", new TableInfo.Column("actionSoundAvailable", "INTEGER", true, 0, null, 1));
        _columnsOfferItem.put("videoStartSec", new TableInfo.Column("videoStartSec", "INTEGER", false, 0, null, 1));
        _columnsOfferItem.put("videoEndSec", new TableInfo.Column("videoEndSec", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferItem = new TableInfo("offer_item", _columnsOfferItem, _foreignKeysOfferItem, _indicesOfferItem);
        final TableInfo _existingOfferItem = TableInfo.read(_db, "offer_item");
        if (!_infoOfferItem.equals(_existingOfferItem)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_item(com.veldario.core.cache.offers.model.CachedOfferItem).\n"
                  + " Expected:\n" + _infoOfferItem + "\n"
                  + " Found:\n" + _existingOfferItem);
        }
        // offer_description expects five NOT NULL columns, subHeader included. Its reference
        // column offerItemOrOfferGroupId has no foreign key.
        final HashMap<String, TableInfo.Column> _columnsOfferDescription = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferDescription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferDescription.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOfferDescription.put("subHeader", new TableInfo.Column("subHeader", "TEXT", true, 0, null, 1));
        _columnsOfferDescription.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsOfferDescription.put("offerItemOrOfferGroupId", new TableInfo.Column("offerItemOrOfferGroupId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferDescription = new TableInfo("offer_description", _columnsOfferDescription, _foreignKeysOfferDescription, _indicesOfferDescription);
        final TableInfo _existingOfferDescription = TableInfo.read(_db, "offer_description");
        if (!_infoOfferDescription.equals(_existingOfferDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_description(com.veldario.core.cache.offers.model.CachedOfferDescription).\n"
                  + " Expected:\n" + _infoOfferDescription + "\n"
                  + " Found:\n" + _existingOfferDescription);
        }
        // offer_ingredient numbers id, offerId and offerItemId as key positions 1, 2 and 3.
        // quantity is a nullable REAL and unit nullable text, so an ingredient may have a name and
        // no amount.
        final HashMap<String, TableInfo.Column> _columnsOfferIngredient = new HashMap<String, TableInfo.Column>(7);
        _columnsOfferIngredient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferIngredient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOfferIngredient.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsOfferIngredient.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, 1));
        _columnsOfferIngredient.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsOfferIngredient.put("offerId", new TableInfo.Column("offerId", "TEXT", true, 2, null, 1));
        _columnsOfferIngredient.put("offerItemId", new TableInfo.Column("offerItemId", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferIngredient = new TableInfo("offer_ingredient", _columnsOfferIngredient, _foreignKeysOfferIngredient, _indicesOfferIngredient);
        final TableInfo _existingOfferIngredient = TableInfo.read(_db, "offer_ingredient");
        if (!_infoOfferIngredient.equals(_existingOfferIngredient)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_ingredient(com.veldario.core.cache.offers.model.CachedOfferIngredient).\n"
                  + " Expected:\n" + _infoOfferIngredient + "\n"
                  + " Found:\n" + _existingOfferIngredient);
        }
        // questionnaire_answer_sets lists data first but keys on id. data is NOT NULL text and
        // currentPosition a nullable integer.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireAnswerSets = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionnaireAnswerSets.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsQuestionnaireAnswerSets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireAnswerSets.put("currentPosition", new TableInfo.Column("currentPosition", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireAnswerSets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireAnswerSets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireAnswerSets = new TableInfo("questionnaire_answer_sets", _columnsQuestionnaireAnswerSets, _foreignKeysQuestionnaireAnswerSets, _indicesQuestionnaireAnswerSets);
        final TableInfo _existingQuestionnaireAnswerSets = TableInfo.read(_db, "questionnaire_answer_sets");
        if (!_infoQuestionnaireAnswerSets.equals(_existingQuestionnaireAnswerSets)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_answer_sets(com.veldario.veldario.questionnaire.cache.model.answers.CachedQuestionnaireAnswerSet).\n"
                  + " Expected:\n" + _infoQuestionnaireAnswerSets + "\n"
                  + " Found:\n" + _existingQuestionnaireAnswerSets);
        }
        // feed expects 23 columns. The twelve NOT NULL ones are id, itemTypeId, title, titleFeed,
        // position, classification, formatTypeId, availableFromUtc, isFavorite, active,
        // containerId and read. answeredTimestamp is a nullable INTEGER, and the five credits and
        // image bundle columns at the end are nullable text.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(23);
        _columnsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeed.put("itemTypeId", new TableInfo.Column("itemTypeId", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeed.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsFeed.put("titleFeed", new TableInfo.Column("titleFeed", "TEXT", true, 0, null, 1));
        _columnsFeed.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("classification", new TableInfo.Column("classification", "TEXT", true, 0, null, 1));
        _columnsFeed.put("classificationFeed", new TableInfo.Column("classificationFeed", "TEXT", false, 0, null, 1));
        _columnsFeed.put("formatTypeId", new TableInfo.Column("formatTypeId", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("availableFromUtc", new TableInfo.Column("availableFromUtc", "TEXT", true, 0, null, 1));
        _columnsFeed.put("availableUntilUtc", new TableInfo.Column("availableUntilUtc", "TEXT", false, 0, null, 1));
        _columnsFeed.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsFeed.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("symbolMediaItemName", new TableInfo.Column("symbolMediaItemName", "TEXT", false, 0, null, 1));
        _columnsFeed.put("containerId", new TableInfo.Column("containerId", "TEXT", true, 0, null, 1));
        _columnsFeed.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("answeredTimestamp", new TableInfo.Column("answeredTimestamp", "INTEGER", false, 0, null, 1));
        _columnsFeed.put("pictureCredits", new TableInfo.Column("pictureCredits", "TEXT", false, 0, null, 1));
        _columnsFeed.put("imageFeedBundleName", new TableInfo.Column("imageFeedBundleName", "TEXT", false, 0, null, 1));
        _columnsFeed.put("imageMainBundleName", new TableInfo.Column("imageMainBundleName", "TEXT", false, 0, null, 1));
        _columnsFeed.put("imageQuizNotOkBundleName", new TableInfo.Column("imageQuizNotOkBundleName", "TEXT", false, 0, null, 1));
        _columnsFeed.put("imageQuizOkBundleName", new TableInfo.Column("imageQuizOkBundleName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.veldario.veldario.news.cache.model.CachedFeedItem).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // questionnaire_answer keys on questionId at position 1 and questionnaireAnswerSetId at
        // position 2. value is a nullable REAL, so a stored answer may carry no number.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireAnswer = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionnaireAnswer.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, 1));
        _columnsQuestionnaireAnswer.put("questionnaireAnswerSetId", new TableInfo.Column("questionnaireAnswerSetId", "TEXT", true, 2, null, 1));
        _columnsQuestionnaireAnswer.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireAnswer = new TableInfo("questionnaire_answer", _columnsQuestionnaireAnswer, _foreignKeysQuestionnaireAnswer, _indicesQuestionnaireAnswer);
        final TableInfo _existingQuestionnaireAnswer = TableInfo.read(_db, "questionnaire_answer");
        if (!_infoQuestionnaireAnswer.equals(_existingQuestionnaireAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_answer(com.veldario.veldario.questionnaire.cache.model.answers.CachedQuestionAnswer).\n"
                  + " Expected:\n" + _infoQuestionnaireAnswer + "\n"
                  + " Found:\n" + _existingQuestionnaireAnswer);
        }
        // feed_description expects six columns; subHeader and teaser may be NULL, text and feedId
        // may not.
        final HashMap<String, TableInfo.Column> _columnsFeedDescription = new HashMap<String, TableInfo.Column>(6);
        _columnsFeedDescription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedDescription.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFeedDescription.put("subHeader", new TableInfo.Column("subHeader", "TEXT", false, 0, null, 1));
        _columnsFeedDescription.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsFeedDescription.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsFeedDescription.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedDescription = new TableInfo("feed_description", _columnsFeedDescription, _foreignKeysFeedDescription, _indicesFeedDescription);
        final TableInfo _existingFeedDescription = TableInfo.read(_db, "feed_description");
        if (!_infoFeedDescription.equals(_existingFeedDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_description(com.veldario.veldario.news.cache.model.CachedFeedDescription).\n"
                  + " Expected:\n" + _infoFeedDescription + "\n"
                  + " Found:\n" + _existingFeedDescription);
        }
        // feed_reference lists the nullable description first, then id as the key. typeId and
        // position are NOT NULL integers and value is NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsFeedReference = new HashMap<String, TableInfo.Column>(6);
        _columnsFeedReference.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFeedReference.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedReference.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFeedReference.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsFeedReference.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsFeedReference.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedReference = new TableInfo("feed_reference", _columnsFeedReference, _foreignKeysFeedReference, _indicesFeedReference);
        final TableInfo _existingFeedReference = TableInfo.read(_db, "feed_reference");
        if (!_infoFeedReference.equals(_existingFeedReference)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_reference(com.veldario.veldario.news.cache.model.CachedFeedReference).\n"
                  + " Expected:\n" + _infoFeedReference + "\n"
                  + " Found:\n" + _existingFeedReference);
        }
        // timestamps expects two NOT NULL columns: a text id and lastUpdateMillis as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTimestamps = new HashMap<String, TableInfo.Column>(2);
        _columnsTimestamps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTimestamps.put("lastUpdateMillis", new TableInfo.Column("lastUpdateMillis", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimestamps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimestamps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimestamps = new TableInfo("timestamps", _columnsTimestamps, _foreignKeysTimestamps, _indicesTimestamps);
        final TableInfo _existingTimestamps = TableInfo.read(_db, "timestamps");
        if (!_infoTimestamps.equals(_existingTimestamps)) {
          return new RoomOpenHelper.ValidationResult(false, "timestamps(com.veldario.core.cache.timestamp.model.CachedTimestamp).\n"
                  + " Expected:\n" + _infoTimestamps + "\n"
                  + " Found:\n" + _existingTimestamps);
        }
        // service_item expects eight columns. parentId, text, position and typeId are NOT NULL,
        // while imageBundleName, value and backColor may be NULL.
        final HashMap<String, TableInfo.Column> _columnsServiceItem = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsServiceItem.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        _columnsServiceItem.put("imageBundleName", new TableInfo.Column("imageBundleName", "TEXT", false, 0, null, 1));
        _columnsServiceItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsServiceItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsServiceItem.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsServiceItem.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsServiceItem.put("backColor", new TableInfo.Column("backColor", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceItem = new TableInfo("service_item", _columnsServiceItem, _foreignKeysServiceItem, _indicesServiceItem);
        final TableInfo _existingServiceItem = TableInfo.read(_db, "service_item");
        if (!_infoServiceItem.equals(_existingServiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "service_item(com.veldario.veldario.services.cache.model.CachedServiceItem).\n"
                  + " Expected:\n" + _infoServiceItem + "\n"
                  + " Found:\n" + _existingServiceItem);
        }
        // service_data has seven columns and differs from service_item in two ways: it has no
        // parentId, and its text may be NULL. backColor, imageBundleName and value are nullable
        // too.
        final HashMap<String, TableInfo.Column> _columnsServiceData = new HashMap<String, TableInfo.Column>(7);
        _columnsServiceData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsServiceData.put("backColor", new TableInfo.Column("backColor", "TEXT", false, 0, null, 1));
        _columnsServiceData.put("imageBundleName", new TableInfo.Column("imageBundleName", "TEXT", false, 0, null, 1));
        _columnsServiceData.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsServiceData.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsServiceData.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsServiceData.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceData = new TableInfo("service_data", _columnsServiceData, _foreignKeysServiceData, _indicesServiceData);
        final TableInfo _existingServiceData = TableInfo.read(_db, "service_data");
        if (!_infoServiceData.equals(_existingServiceData)) {
          return new RoomOpenHelper.ValidationResult(false, "service_data(com.veldario.veldario.services.cache.model.CachedServiceData).\n"
                  + " Expected:\n" + _infoServiceData + "\n"
                  + " Found:\n" + _existingServiceData);
        }
        // service_container's id is expected as INTEGER, NOT NULL, at key position 1.
        // TableInfo.Column has no field for AUTOINCREMENT, so validation checks only the type,
        // nullability and key position of that column.
        final HashMap<String, TableInfo.Column> _columnsServiceContainer = new HashMap<String, TableInfo.Column>(2);
        _columnsServiceContainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceContainer.put("latestVersionNumber", new TableInfo.Column("latestVersionNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceContainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceContainer = new TableInfo("service_container", _columnsServiceContainer, _foreignKeysServiceContainer, _indicesServiceContainer);
        final TableInfo _existingServiceContainer = TableInfo.read(_db, "service_container");
        if (!_infoServiceContainer.equals(_existingServiceContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "service_container(com.veldario.veldario.services.cache.model.CachedServiceContainer).\n"
                  + " Expected:\n" + _infoServiceContainer + "\n"
                  + " Found:\n" + _existingServiceContainer);
        }
        // feed_container expects eight columns, and every one except id is nullable, including
        // integer columns such as paramNumberOfItems, latestVersionNumber and
        // maxNumberOfItemsReached.
        final HashMap<String, TableInfo.Column> _columnsFeedContainer = new HashMap<String, TableInfo.Column>(8);
        _columnsFeedContainer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedContainer.put("nextRequestUrl", new TableInfo.Column("nextRequestUrl", "TEXT", false, 0, null, 1));
        _columnsFeedContainer.put("paramCurrentSequentialNumber", new TableInfo.Column("paramCurrentSequentialNumber", "INTEGER", false, 0, null, 1));
        _columnsFeedContainer.put("paramNumberOfItems", new TableInfo.Column("paramNumberOfItems", "INTEGER", false, 0, null, 1));
        _columnsFeedContainer.put("paramStartNumber", new TableInfo.Column("paramStartNumber", "INTEGER", false, 0, null, 1));
        _columnsFeedContainer.put("latestVersionNumber", new TableInfo.Column("latestVersionNumber", "INTEGER", false, 0, null, 1));
        _columnsFeedContainer.put("maxNumberOfItemsReached", new TableInfo.Column("maxNumberOfItemsReached", "INTEGER", false, 0, null, 1));
        _columnsFeedContainer.put("latestSequentialNumber", new TableInfo.Column("latestSequentialNumber", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedContainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedContainer = new TableInfo("feed_container", _columnsFeedContainer, _foreignKeysFeedContainer, _indicesFeedContainer);
        final TableInfo _existingFeedContainer = TableInfo.read(_db, "feed_container");
        if (!_infoFeedContainer.equals(_existingFeedContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_container(com.veldario.veldario.news.cache.model.CachedFeedContainer).\n"
                  + " Expected:\n" + _infoFeedContainer + "\n"
                  + " Found:\n" + _existingFeedContainer);
        }
        // feed_quiz_answer expects five NOT NULL columns; isCorrectAnswer is an INTEGER flag.
        final HashMap<String, TableInfo.Column> _columnsFeedQuizAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsFeedQuizAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFeedQuizAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
        _columnsFeedQuizAnswer.put("isCorrectAnswer", new TableInfo.Column("isCorrectAnswer", "INTEGER", true, 0, null, 1));
        _columnsFeedQuizAnswer.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFeedQuizAnswer.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedQuizAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedQuizAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedQuizAnswer = new TableInfo("feed_quiz_answer", _columnsFeedQuizAnswer, _foreignKeysFeedQuizAnswer, _indicesFeedQuizAnswer);
        final TableInfo _existingFeedQuizAnswer = TableInfo.read(_db, "feed_quiz_answer");
        if (!_infoFeedQuizAnswer.equals(_existingFeedQuizAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "feed_quiz_answer(com.veldario.veldario.news.cache.model.CachedFeedQuizAnswer).\n"
                  + " Expected:\n" + _infoFeedQuizAnswer + "\n"
                  + " Found:\n" + _existingFeedQuizAnswer);
        }
        // goals expects twelve columns, with `key` as an ordinary nullable text column.
        // advertising, the three image columns, name, potential and categoryId are NOT NULL;
        // shortDescription, defaultExecutionDays and tags may be NULL.
        final HashMap<String, TableInfo.Column> _columnsGoals = new HashMap<String, TableInfo.Column>(12);
        _columnsGoals.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoals.put("advertising", new TableInfo.Column("advertising", "TEXT", true, 0, null, 1));
        _columnsGoals.put("imageHigh", new TableInfo.Column("imageHigh", "TEXT", true, 0, null, 1));
        _columnsGoals.put("imageLow", new TableInfo.Column("imageLow", "TEXT", true, 0, null, 1));
        _columnsGoals.put("imageMedium", new TableInfo.Column("imageMedium", "TEXT", true, 0, null, 1));
        _columnsGoals.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGoals.put("potential", new TableInfo.Column("potential", "INTEGER", true, 0, null, 1));
        _columnsGoals.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsGoals.put("defaultExecutionDays", new TableInfo.Column("defaultExecutionDays", "TEXT", false, 0, null, 1));
        _columnsGoals.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsGoals.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsGoals.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoals = new TableInfo("goals", _columnsGoals, _foreignKeysGoals, _indicesGoals);
        final TableInfo _existingGoals = TableInfo.read(_db, "goals");
        if (!_infoGoals.equals(_existingGoals)) {
          return new RoomOpenHelper.ValidationResult(false, "goals(com.veldario.core.cache.goals.model.DrameNia).\n"
                  + " Expected:\n" + _infoGoals + "\n"
                  + " Found:\n" + _existingGoals);
        }
        // goal_customizations expects five NOT NULL columns, with isDefault as an INTEGER flag and
        // goalId as plain text without a foreign key.
        final HashMap<String, TableInfo.Column> _columnsGoalCustomizations = new HashMap<String, TableInfo.Column>(5);
        _columnsGoalCustomizations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalCustomizations.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        _columnsGoalCustomizations.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsGoalCustomizations.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsGoalCustomizations.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalCustomizations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalCustomizations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalCustomizations = new TableInfo("goal_customizations", _columnsGoalCustomizations, _foreignKeysGoalCustomizations, _indicesGoalCustomizations);
        final TableInfo _existingGoalCustomizations = TableInfo.read(_db, "goal_customizations");
        if (!_infoGoalCustomizations.equals(_existingGoalCustomizations)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_customizations(com.veldario.veldario.goals.cache.model.DrameNiaCustomization).\n"
                  + " Expected:\n" + _infoGoalCustomizations + "\n"
                  + " Found:\n" + _existingGoalCustomizations);
        }
        // goal_advices expects nine columns. position and typeId are NOT NULL integers and goalId
        // is NOT NULL text, while header, image, teaser, text and pictureCredits may be NULL.
        final HashMap<String, TableInfo.Column> _columnsGoalAdvices = new HashMap<String, TableInfo.Column>(9);
        _columnsGoalAdvices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalAdvices.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        _columnsGoalAdvices.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsGoalAdvices.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsGoalAdvices.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsGoalAdvices.put("teaser", new TableInfo.Column("teaser", "TEXT", false, 0, null, 1));
        _columnsGoalAdvices.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsGoalAdvices.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, 1));
        _columnsGoalAdvices.put("pictureCredits", new TableInfo.Column("pictureCredits", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalAdvices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalAdvices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalAdvices = new TableInfo("goal_advices", _columnsGoalAdvices, _foreignKeysGoalAdvices, _indicesGoalAdvices);
        final TableInfo _existingGoalAdvices = TableInfo.read(_db, "goal_advices");
        if (!_infoGoalAdvices.equals(_existingGoalAdvices)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_advices(com.veldario.veldario.goals.cache.model.DrameNiaAdvice).\n"
                  + " Expected:\n" + _infoGoalAdvices + "\n"
                  + " Found:\n" + _existingGoalAdvices);
        }
        // goal_offer_groups keys on id at position 1 and goalId at position 2, with potential as a
        // NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsGoalOfferGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsGoalOfferGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalOfferGroups.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 2, null, 1));
        _columnsGoalOfferGroups.put("potential", new TableInfo.Column("potential", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalOfferGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalOfferGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalOfferGroups = new TableInfo("goal_offer_groups", _columnsGoalOfferGroups, _foreignKeysGoalOfferGroups, _indicesGoalOfferGroups);
        final TableInfo _existingGoalOfferGroups = TableInfo.read(_db, "goal_offer_groups");
        if (!_infoGoalOfferGroups.equals(_existingGoalOfferGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_offer_groups(com.veldario.veldario.goals.cache.model.DrameNiaOfferGroup).\n"
                  + " Expected:\n" + _infoGoalOfferGroups + "\n"
                  + " Found:\n" + _existingGoalOfferGroups);
        }
        // goal_sync_items expects six NOT NULL columns: the text columns id, participationId,
        // goalId and date, then the integers doneTypeId and createTS.
        final HashMap<String, TableInfo.Column> _columnsGoalSyncItems = new HashMap<String, TableInfo.Column>(6);
        _columnsGoalSyncItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalSyncItems.put("participationId", new TableInfo.Column("participationId", "TEXT", true, 0, null, 1));
        _columnsGoalSyncItems.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        _columnsGoalSyncItems.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsGoalSyncItems.put("doneTypeId", new TableInfo.Column("doneTypeId", "INTEGER", true, 0, null, 1));
        _columnsGoalSyncItems.put("createTS", new TableInfo.Column("createTS", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalSyncItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalSyncItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalSyncItems = new TableInfo("goal_sync_items", _columnsGoalSyncItems, _foreignKeysGoalSyncItems, _indicesGoalSyncItems);
        final TableInfo _existingGoalSyncItems = TableInfo.read(_db, "goal_sync_items");
        if (!_infoGoalSyncItems.equals(_existingGoalSyncItems)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_sync_items(com.veldario.veldario.goals.cache.model.DrameNiaSyncItem).\n"
                  + " Expected:\n" + _infoGoalSyncItems + "\n"
                  + " Found:\n" + _existingGoalSyncItems);
        }
        // goal_sub_items expects position as TEXT, as in its CREATE statement, although position
        // is INTEGER in most other tables. header is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsGoalSubItems = new HashMap<String, TableInfo.Column>(5);
        _columnsGoalSubItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalSubItems.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsGoalSubItems.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, 1));
        _columnsGoalSubItems.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsGoalSubItems.put("goalAdviceId", new TableInfo.Column("goalAdviceId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalSubItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalSubItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalSubItems = new TableInfo("goal_sub_items", _columnsGoalSubItems, _foreignKeysGoalSubItems, _indicesGoalSubItems);
        final TableInfo _existingGoalSubItems = TableInfo.read(_db, "goal_sub_items");
        if (!_infoGoalSubItems.equals(_existingGoalSubItems)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_sub_items(com.veldario.veldario.goals.cache.model.DrameNiaSubItem).\n"
                  + " Expected:\n" + _infoGoalSubItems + "\n"
                  + " Found:\n" + _existingGoalSubItems);
        }
        // goal_participations expects nine columns. endDateUtc, the two individualCustomization
        // columns and notificationLocalTime may be NULL, and notificationActive is a NOT NULL
        // flag.
        final HashMap<String, TableInfo.Column> _columnsGoalParticipations = new HashMap<String, TableInfo.Column>(9);
        _columnsGoalParticipations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGoalParticipations.put("endDateUtc", new TableInfo.Column("endDateUtc", "TEXT", false, 0, null, 1));
        _columnsGoalParticipations.put("executionDays", new TableInfo.Column("executionDays", "TEXT", true, 0, null, 1));
        _columnsGoalParticipations.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, 1));
        _columnsGoalParticipations.put("individualCustomizationId", new TableInfo.Column("individualCustomizationId", "TEXT", false, 0, null, 1));
        _columnsGoalParticipations.put("individualCustomizationText", new TableInfo.Column("individualCustomizationText", "TEXT", false, 0, null, 1));
        _columnsGoalParticipations.put("notificationActive", new TableInfo.Column("notificationActive", "INTEGER", true, 0, null, 1));
        _columnsGoalParticipations.put("notificationLocalTime", new TableInfo.Column("notificationLocalTime", "TEXT", false, 0, null, 1));
        _columnsGoalParticipations.put("startDateUtc", new TableInfo.Column("startDateUtc", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalParticipations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalParticipations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalParticipations = new TableInfo("goal_participations", _columnsGoalParticipations, _foreignKeysGoalParticipations, _indicesGoalParticipations);
        final TableInfo _existingGoalParticipations = TableInfo.read(_db, "goal_participations");
        if (!_infoGoalParticipations.equals(_existingGoalParticipations)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_participations(com.veldario.core.cache.goals.model.DrameNiaParticipation).\n"
                  + " Expected:\n" + _infoGoalParticipations + "\n"
                  + " Found:\n" + _existingGoalParticipations);
        }
        // goal_dates_of_achievement consists only of its two key columns, date at position 1 and
        // participationId at position 2.
        final HashMap<String, TableInfo.Column> _columnsGoalDatesOfAchievement = new HashMap<String, TableInfo.Column>(2);
        _columnsGoalDatesOfAchievement.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsGoalDatesOfAchievement.put("participationId", new TableInfo.Column("participationId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalDatesOfAchievement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalDatesOfAchievement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalDatesOfAchievement = new TableInfo("goal_dates_of_achievement", _columnsGoalDatesOfAchievement, _foreignKeysGoalDatesOfAchievement, _indicesGoalDatesOfAchievement);
        final TableInfo _existingGoalDatesOfAchievement = TableInfo.read(_db, "goal_dates_of_achievement");
        if (!_infoGoalDatesOfAchievement.equals(_existingGoalDatesOfAchievement)) {
          return new RoomOpenHelper.ValidationResult(false, "goal_dates_of_achievement(com.veldario.veldario.goals.cache.model.DrameNiaDateOfAchievement).\n"
                  + " Expected:\n" + _infoGoalDatesOfAchievement + "\n"
                  + " Found:\n" + _existingGoalDatesOfAchievement);
        }
        // explanation_pages expects seven columns. parentId and position are NOT NULL, and button,
        // header, image and text may be NULL.
        final HashMap<String, TableInfo.Column> _columnsExplanationPages = new HashMap<String, TableInfo.Column>(7);
        _columnsExplanationPages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsExplanationPages.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
        _columnsExplanationPages.put("button", new TableInfo.Column("button", "TEXT", false, 0, null, 1));
        _columnsExplanationPages.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsExplanationPages.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsExplanationPages.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsExplanationPages.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplanationPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplanationPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplanationPages = new TableInfo("explanation_pages", _columnsExplanationPages, _foreignKeysExplanationPages, _indicesExplanationPages);
        final TableInfo _existingExplanationPages = TableInfo.read(_db, "explanation_pages");
        if (!_infoExplanationPages.equals(_existingExplanationPages)) {
          return new RoomOpenHelper.ValidationResult(false, "explanation_pages(com.veldario.core.cache.explanation.model.CachedExplanationPage).\n"
                  + " Expected:\n" + _infoExplanationPages + "\n"
                  + " Found:\n" + _existingExplanationPages);
        }
        // explanation_items expects one column, its NOT NULL text key, so the map is sized 1.
        final HashMap<String, TableInfo.Column> _columnsExplanationItems = new HashMap<String, TableInfo.Column>(1);
        _columnsExplanationItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplanationItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplanationItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplanationItems = new TableInfo("explanation_items", _columnsExplanationItems, _foreignKeysExplanationItems, _indicesExplanationItems);
        final TableInfo _existingExplanationItems = TableInfo.read(_db, "explanation_items");
        if (!_infoExplanationItems.equals(_existingExplanationItems)) {
          return new RoomOpenHelper.ValidationResult(false, "explanation_items(com.veldario.core.cache.explanation.model.CachedExplanationItem).\n"
                  + " Expected:\n" + _infoExplanationItems + "\n"
                  + " Found:\n" + _existingExplanationItems);
        }
        // faq_container expects id and name as NOT NULL and the two texts textTop and textBottom
        // as nullable.
        final HashMap<String, TableInfo.Column> _columnsFaqContainer = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqContainer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFaqContainer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFaqContainer.put("textBottom", new TableInfo.Column("textBottom", "TEXT", false, 0, null, 1));
        _columnsFaqContainer.put("textTop", new TableInfo.Column("textTop", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqContainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqContainer = new TableInfo("faq_container", _columnsFaqContainer, _foreignKeysFaqContainer, _indicesFaqContainer);
        final TableInfo _existingFaqContainer = TableInfo.read(_db, "faq_container");
        if (!_infoFaqContainer.equals(_existingFaqContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_container(com.veldario.core.cache.faq.model.CachedFaqContainer).\n"
                  + " Expected:\n" + _infoFaqContainer + "\n"
                  + " Found:\n" + _existingFaqContainer);
        }
        // faq_item gives key position 1 to textQuestion; position, faqGroupName and textAnswer are
        // all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFaqItem = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqItem.put("textQuestion", new TableInfo.Column("textQuestion", "TEXT", true, 1, null, 1));
        _columnsFaqItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsFaqItem.put("faqGroupName", new TableInfo.Column("faqGroupName", "TEXT", true, 0, null, 1));
        _columnsFaqItem.put("textAnswer", new TableInfo.Column("textAnswer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqItem = new TableInfo("faq_item", _columnsFaqItem, _foreignKeysFaqItem, _indicesFaqItem);
        final TableInfo _existingFaqItem = TableInfo.read(_db, "faq_item");
        if (!_infoFaqItem.equals(_existingFaqItem)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_item(com.veldario.core.cache.faq.model.CachedFaqItem).\n"
                  + " Expected:\n" + _infoFaqItem + "\n"
                  + " Found:\n" + _existingFaqItem);
        }
        // faq_group keys on name and requires containerId and position.
        final HashMap<String, TableInfo.Column> _columnsFaqGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsFaqGroup.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsFaqGroup.put("containerId", new TableInfo.Column("containerId", "TEXT", true, 0, null, 1));
        _columnsFaqGroup.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqGroup = new TableInfo("faq_group", _columnsFaqGroup, _foreignKeysFaqGroup, _indicesFaqGroup);
        final TableInfo _existingFaqGroup = TableInfo.read(_db, "faq_group");
        if (!_infoFaqGroup.equals(_existingFaqGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "faq_group(com.veldario.core.cache.faq.model.CachedFaqGroup).\n"
                  + " Expected:\n" + _infoFaqGroup + "\n"
                  + " Found:\n" + _existingFaqGroup);
        }
        // mediabundles_container expects a text key and the NOT NULL integers lastUpdated and
        // version.
        final HashMap<String, TableInfo.Column> _columnsMediabundlesContainer = new HashMap<String, TableInfo.Column>(3);
        _columnsMediabundlesContainer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMediabundlesContainer.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        _columnsMediabundlesContainer.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediabundlesContainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediabundlesContainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediabundlesContainer = new TableInfo("mediabundles_container", _columnsMediabundlesContainer, _foreignKeysMediabundlesContainer, _indicesMediabundlesContainer);
        final TableInfo _existingMediabundlesContainer = TableInfo.read(_db, "mediabundles_container");
        if (!_infoMediabundlesContainer.equals(_existingMediabundlesContainer)) {
          return new RoomOpenHelper.ValidationResult(false, "mediabundles_container(com.veldario.core.cache.mediaitem.model.CachedMediaItemContainer).\n"
                  + " Expected:\n" + _infoMediabundlesContainer + "\n"
                  + " Found:\n" + _existingMediabundlesContainer);
        }
        // tracks expects five NOT NULL columns. created and synchronized are INTEGER and options
        // is TEXT; traces uses the same column name synchronized.
        final HashMap<String, TableInfo.Column> _columnsTracks = new HashMap<String, TableInfo.Column>(5);
        _columnsTracks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTracks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTracks.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, 1));
        _columnsTracks.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTracks.put("synchronized", new TableInfo.Column("synchronized", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracks = new TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks);
        final TableInfo _existingTracks = TableInfo.read(_db, "tracks");
        if (!_infoTracks.equals(_existingTracks)) {
          return new RoomOpenHelper.ValidationResult(false, "tracks(com.veldario.core.cache.analytics.model.CacheTrack).\n"
                  + " Expected:\n" + _infoTracks + "\n"
                  + " Found:\n" + _existingTracks);
        }
        // challenge expects 34 columns, the most of any table. Eleven are NOT NULL: id,
        // chatBadgeCount, duration, ianaTimeZoneId, image, imageFeed1, imageFeed2, name,
        // startDateUtc, challengeArchived and challengeDeclined. Every column from
        // userJoinedWithParticipantId through trackerConnectionId may be NULL, including the
        // bronze, silver and gold columns and their labels.
        final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(34);
        _columnsChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChallenge.put("chatBadgeCount", new TableInfo.Column("chatBadgeCount", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("ianaTimeZoneId", new TableInfo.Column("ianaTimeZoneId", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("imageFeed1", new TableInfo.Column("imageFeed1", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("imageFeed2", new TableInfo.Column("imageFeed2", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("startDateUtc", new TableInfo.Column("startDateUtc", "TEXT", true, 0, null, 1));
        _columnsChallenge.put("userJoinedWithParticipantId", new TableInfo.Column("userJoinedWithParticipantId", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("bronze", new TableInfo.Column("bronze", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("gold", new TableInfo.Column("gold", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("parameter", new TableInfo.Column("parameter", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("parameterId", new TableInfo.Column("parameterId", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("recommendation", new TableInfo.Column("recommendation", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("bronzeLabel", new TableInfo.Column("bronzeLabel", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("silverLabel", new TableInfo.Column("silverLabel", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("goldLabel", new TableInfo.Column("goldLabel", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("referenceType", new TableInfo.Column("referenceType", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("referenceTypeId", new TableInfo.Column("referenceTypeId", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("silver", new TableInfo.Column("silver", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("textInvitation", new TableInfo.Column("textInvitation", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("textRegistration", new TableInfo.Column("textRegistration", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("textStatus", new TableInfo.Column("textStatus", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("unitShort", new TableInfo.Column("unitShort", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("setTrackerTimestamp", new TableInfo.Column("setTrackerTimestamp", "INTEGER", false, 0, null, 1));
        _columnsChallenge.put("trackerConnectionId", new TableInfo.Column("trackerConnectionId", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("challengeArchived", new TableInfo.Column("challengeArchived", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("challengeDeclined", new TableInfo.Column("challengeDeclined", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallenge = new TableInfo("challenge", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final TableInfo _existingChallenge = TableInfo.read(_db, "challenge");
        if (!_infoChallenge.equals(_existingChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "challenge(com.veldario.veldario.challenges.cache.model.CachedChallenge).\n"
                  + " Expected:\n" + _infoChallenge + "\n"
                  + " Found:\n" + _existingChallenge);
        }
        // challengeParticipant expects eleven columns and spells its challenge column challengeID,
        // which is nullable. nickname, rank, points and valuesSum are NOT NULL, while currentValue
        // and averageValue may be NULL.
        final HashMap<String, TableInfo.Column> _columnsChallengeParticipant = new HashMap<String, TableInfo.Column>(11);
        _columnsChallengeParticipant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChallengeParticipant.put("challengeID", new TableInfo.Column("challengeID", "TEXT", false, 0, null, 1));
        _columnsChallengeParticipant.put("lastSyncUtc", new TableInfo.Column("lastSyncUtc", "TEXT", false, 0, null, 1));
        _columnsChallengeParticipant.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsChallengeParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsChallengeParticipant.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsChallengeParticipant.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
        _columnsChallengeParticipant.put("valuesSum", new TableInfo.Column("valuesSum", "INTEGER", true, 0, null, 1));
        _columnsChallengeParticipant.put("currentValue", new TableInfo.Column("currentValue", "INTEGER", false, 0, null, 1));
        _columnsChallengeParticipant.put("averageValue", new TableInfo.Column("averageValue", "INTEGER", false, 0, null, 1));
        _columnsChallengeParticipant.put("trackerName", new TableInfo.Column("trackerName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeParticipant = new TableInfo("challengeParticipant", _columnsChallengeParticipant, _foreignKeysChallengeParticipant, _indicesChallengeParticipant);
        final TableInfo _existingChallengeParticipant = TableInfo.read(_db, "challengeParticipant");
        if (!_infoChallengeParticipant.equals(_existingChallengeParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "challengeParticipant(com.veldario.veldario.challenges.cache.model.CachedChallengeParticipant).\n"
                  + " Expected:\n" + _infoChallengeParticipant + "\n"
                  + " Found:\n" + _existingChallengeParticipant);
        }
        // challengeChatItem expects nine columns. challengeId, createdUtc, message, messageTypeId,
        // syncOperation and syncVersion are NOT NULL; messageHeader and participantId may be NULL.
        final HashMap<String, TableInfo.Column> _columnsChallengeChatItem = new HashMap<String, TableInfo.Column>(9);
        _columnsChallengeChatItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChallengeChatItem.put("challengeId", new TableInfo.Column("challengeId", "TEXT", true, 0, null, 1));
        _columnsChallengeChatItem.put("createdUtc", new TableInfo.Column("createdUtc", "TEXT", true, 0, null, 1));
        _columnsChallengeChatItem.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsChallengeChatItem.put("messageHeader", new TableInfo.Column("messageHeader", "TEXT", false, 0, null, 1));
        _columnsChallengeChatItem.put("messageTypeId", new TableInfo.Column("messageTypeId", "INTEGER", true, 0, null, 1));
        _columnsChallengeChatItem.put("participantId", new TableInfo.Column("participantId", "TEXT", false, 0, null, 1));
        _columnsChallengeChatItem.put("syncOperation", new TableInfo.Column("syncOperation", "TEXT", true, 0, null, 1));
        _columnsChallengeChatItem.put("syncVersion", new TableInfo.Column("syncVersion", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeChatItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeChatItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeChatItem = new TableInfo("challengeChatItem", _columnsChallengeChatItem, _foreignKeysChallengeChatItem, _indicesChallengeChatItem);
        final TableInfo _existingChallengeChatItem = TableInfo.read(_db, "challengeChatItem");
        if (!_infoChallengeChatItem.equals(_existingChallengeChatItem)) {
          return new RoomOpenHelper.ValidationResult(false, "challengeChatItem(com.veldario.veldario.challenges.cache.model.challengechat.CachedChallengeChatItem).\n"
                  + " Expected:\n" + _infoChallengeChatItem + "\n"
                  + " Found:\n" + _existingChallengeChatItem);
        }
        // challengeDay keys on date at position 1 and challengeParticipantId at position 2, with
        // value as a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsChallengeDay = new HashMap<String, TableInfo.Column>(3);
        _columnsChallengeDay.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsChallengeDay.put("challengeParticipantId", new TableInfo.Column("challengeParticipantId", "TEXT", true, 2, null, 1));
        _columnsChallengeDay.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeDay = new TableInfo("challengeDay", _columnsChallengeDay, _foreignKeysChallengeDay, _indicesChallengeDay);
        final TableInfo _existingChallengeDay = TableInfo.read(_db, "challengeDay");
        if (!_infoChallengeDay.equals(_existingChallengeDay)) {
          return new RoomOpenHelper.ValidationResult(false, "challengeDay(com.veldario.veldario.challenges.cache.model.CachedChallengeDay).\n"
                  + " Expected:\n" + _infoChallengeDay + "\n"
                  + " Found:\n" + _existingChallengeDay);
        }
        // trackingItem expects twelve columns. id, category, description, deviceTypeId, name and
        // osTypeId are NOT NULL, and the remaining six may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTrackingItem = new HashMap<String, TableInfo.Column>(12);
        _columnsTrackingItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTrackingItem.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTrackingItem.put("connected", new TableInfo.Column("connected", "TEXT", false, 0, null, 1));
        _columnsTrackingItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTrackingItem.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0, null, 1));
        _columnsTrackingItem.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        _columnsTrackingItem.put("failure", new TableInfo.Column("failure", "TEXT", false, 0, null, 1));
        _columnsTrackingItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsTrackingItem.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, 1));
        _columnsTrackingItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTrackingItem.put("osTypeId", new TableInfo.Column("osTypeId", "INTEGER", true, 0, null, 1));
        _columnsTrackingItem.put("success", new TableInfo.Column("success", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingItem = new TableInfo("trackingItem", _columnsTrackingItem, _foreignKeysTrackingItem, _indicesTrackingItem);
        final TableInfo _existingTrackingItem = TableInfo.read(_db, "trackingItem");
        if (!_infoTrackingItem.equals(_existingTrackingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "trackingItem(com.veldario.core.cache.tracking.model.CachedTrackingItem).\n"
                  + " Expected:\n" + _infoTrackingItem + "\n"
                  + " Found:\n" + _existingTrackingItem);
        }
        // capability's key is an INTEGER id at position 1 with the TEXT trackingItemId at position
        // 2. lastUsedTimestamp is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCapability = new HashMap<String, TableInfo.Column>(4);
        _columnsCapability.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCapability.put("trackingItemId", new TableInfo.Column("trackingItemId", "TEXT", true, 2, null, 1));
        _columnsCapability.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCapability.put("lastUsedTimestamp", new TableInfo.Column("lastUsedTimestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCapability = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCapability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCapability = new TableInfo("capability", _columnsCapability, _foreignKeysCapability, _indicesCapability);
        final TableInfo _existingCapability = TableInfo.read(_db, "capability");
        if (!_infoCapability.equals(_existingCapability)) {
          return new RoomOpenHelper.ValidationResult(false, "capability(com.veldario.core.cache.tracking.model.CachedCapability).\n"
                  + " Expected:\n" + _infoCapability + "\n"
                  + " Found:\n" + _existingCapability);
        }
        // trackerConnection expects eight columns. Only id, deviceTypeId and trackerId are NOT
        // NULL; the two token columns, expirationTime, accountName and lastSyncedTimestamp may be
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsTrackerConnection = new HashMap<String, TableInfo.Column>(8);
        _columnsTrackerConnection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTrackerConnection.put("deviceTypeId", new TableInfo.Column("deviceTypeId", "INTEGER", true, 0, null, 1));
        _columnsTrackerConnection.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsTrackerConnection.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        _columnsTrackerConnection.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", false, 0, null, 1));
        _columnsTrackerConnection.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, 1));
        _columnsTrackerConnection.put("lastSyncedTimestamp", new TableInfo.Column("lastSyncedTimestamp", "INTEGER", false, 0, null, 1));
        _columnsTrackerConnection.put("trackerId", new TableInfo.Column("trackerId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerConnection = new TableInfo("trackerConnection", _columnsTrackerConnection, _foreignKeysTrackerConnection, _indicesTrackerConnection);
        final TableInfo _existingTrackerConnection = TableInfo.read(_db, "trackerConnection");
        if (!_infoTrackerConnection.equals(_existingTrackerConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "trackerConnection(com.veldario.core.cache.tracking.model.CachedTrackerConnection).\n"
                  + " Expected:\n" + _infoTrackerConnection + "\n"
                  + " Found:\n" + _existingTrackerConnection);
        }
        // taskItem's key is an INTEGER id. text, reportedCount, requiredSteps, weekNumberStart and
        // weekNumberEnd are NOT NULL; image, category and the two button texts may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskItem = new HashMap<String, TableInfo.Column>(10);
        _columnsTaskItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTaskItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTaskItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsTaskItem.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsTaskItem.put("reportedCount", new TableInfo.Column("reportedCount", "INTEGER", true, 0, null, 1));
        _columnsTaskItem.put("buttonTextCompleted", new TableInfo.Column("buttonTextCompleted", "TEXT", false, 0, null, 1));
        _columnsTaskItem.put("buttonTextStart", new TableInfo.Column("buttonTextStart", "TEXT", false, 0, null, 1));
        _columnsTaskItem.put("requiredSteps", new TableInfo.Column("requiredSteps", "INTEGER", true, 0, null, 1));
        _columnsTaskItem.put("weekNumberEnd", new TableInfo.Column("weekNumberEnd", "INTEGER", true, 0, null, 1));
        _columnsTaskItem.put("weekNumberStart", new TableInfo.Column("weekNumberStart", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskItem = new TableInfo("taskItem", _columnsTaskItem, _foreignKeysTaskItem, _indicesTaskItem);
        final TableInfo _existingTaskItem = TableInfo.read(_db, "taskItem");
        if (!_infoTaskItem.equals(_existingTaskItem)) {
          return new RoomOpenHelper.ValidationResult(false, "taskItem(com.veldario.veldario.dalnero.cache.model.tasks.CachedTaskItem).\n"
                  + " Expected:\n" + _infoTaskItem + "\n"
                  + " Found:\n" + _existingTaskItem);
        }
        // reward expects twelve columns. Every text column, together with price, position and
        // limitType, is NOT NULL, and `limit` is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsReward = new HashMap<String, TableInfo.Column>(12);
        _columnsReward.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsReward.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsReward.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsReward.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsReward.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsReward.put("textBeforeRedemption", new TableInfo.Column("textBeforeRedemption", "TEXT", true, 0, null, 1));
        _columnsReward.put("textAfterRedemption", new TableInfo.Column("textAfterRedemption", "TEXT", true, 0, null, 1));
        _columnsReward.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsReward.put("imageCredits", new TableInfo.Column("imageCredits", "TEXT", true, 0, null, 1));
        _columnsReward.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsReward.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
        _columnsReward.put("limitType", new TableInfo.Column("limitType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReward = new TableInfo("reward", _columnsReward, _foreignKeysReward, _indicesReward);
        final TableInfo _existingReward = TableInfo.read(_db, "reward");
        if (!_infoReward.equals(_existingReward)) {
          return new RoomOpenHelper.ValidationResult(false, "reward(com.veldario.veldario.dalnero.cache.model.rewards.CachedReward).\n"
                  + " Expected:\n" + _infoReward + "\n"
                  + " Found:\n" + _existingReward);
        }
        // The last seven tables are checked by the helper below instead of inline. A failure there
        // is returned unchanged, so its message names the failing table just as an inline check
        // would.
        final RoomOpenHelper.ValidationResult _rewardAndTrace = validateRewardAndTraceTables(_db);
        if (!_rewardAndTrace.isValid) {
          return _rewardAndTrace;
        }
        // Reached only when all 61 inline checks and the helper's seven checks have passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Validates the remaining tables, from redemption to traces.
      public final RoomOpenHelper.ValidationResult validateRewardAndTraceTables(
          final SupportSQLiteDatabase _db) {
        // redemption expects eleven NOT NULL columns. It refers to its reward through the text
        // column idReward without a foreign key, and cost is an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRedemption = new HashMap<String, TableInfo.Column>(11);
        _columnsRedemption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRedemption.put("idReward", new TableInfo.Column("idReward", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, 1));
        _columnsRedemption.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("documentAvailable", new TableInfo.Column("documentAvailable", "INTEGER", true, 0, null, 1));
        _columnsRedemption.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("textAfterRedemption", new TableInfo.Column("textAfterRedemption", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsRedemption.put("imageCredits", new TableInfo.Column("imageCredits", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedemption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedemption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedemption = new TableInfo("redemption", _columnsRedemption, _foreignKeysRedemption, _indicesRedemption);
        final TableInfo _existingRedemption = TableInfo.read(_db, "redemption");
        if (!_infoRedemption.equals(_existingRedemption)) {
          return new RoomOpenHelper.ValidationResult(false, "redemption(com.veldario.veldario.dalnero.cache.model.redemptions.CachedRedemption).\n"
                  + " Expected:\n" + _infoRedemption + "\n"
                  + " Found:\n" + _existingRedemption);
        }
        // weeklyPoints expects nine columns. points, badgeChallengeId, badgeTimestamp and
        // badgeTypeId may be NULL, while joinDateUtc, startOfWeek, weekNumber and hearts are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsWeeklyPoints = new HashMap<String, TableInfo.Column>(9);
        _columnsWeeklyPoints.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWeeklyPoints.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
        _columnsWeeklyPoints.put("badgeChallengeId", new TableInfo.Column("badgeChallengeId", "TEXT", false, 0, null, 1));
        _columnsWeeklyPoints.put("badgeTimestamp", new TableInfo.Column("badgeTimestamp", "TEXT", false, 0, null, 1));
        _columnsWeeklyPoints.put("badgeTypeId", new TableInfo.Column("badgeTypeId", "INTEGER", false, 0, null, 1));
        _columnsWeeklyPoints.put("joinDateUtc", new TableInfo.Column("joinDateUtc", "TEXT", true, 0, null, 1));
        _columnsWeeklyPoints.put("startOfWeek", new TableInfo.Column("startOfWeek", "TEXT", true, 0, null, 1));
        _columnsWeeklyPoints.put("weekNumber", new TableInfo.Column("weekNumber", "INTEGER", true, 0, null, 1));
        _columnsWeeklyPoints.put("hearts", new TableInfo.Column("hearts", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeeklyPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeeklyPoints = new TableInfo("weeklyPoints", _columnsWeeklyPoints, _foreignKeysWeeklyPoints, _indicesWeeklyPoints);
        final TableInfo _existingWeeklyPoints = TableInfo.read(_db, "weeklyPoints");
        if (!_infoWeeklyPoints.equals(_existingWeeklyPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "weeklyPoints(com.veldario.veldario.dalnero.cache.model.points.CachedWeeklyPoints).\n"
                  + " Expected:\n" + _infoWeeklyPoints + "\n"
                  + " Found:\n" + _existingWeeklyPoints);
        }
        // completedTask consists of its key alone: the INTEGER taskId at position 1 and the TEXT
        // weeklyPointsId at position 2.
        final HashMap<String, TableInfo.Column> _columnsCompletedTask = new HashMap<String, TableInfo.Column>(2);
        _columnsCompletedTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, 1));
        _columnsCompletedTask.put("weeklyPointsId", new TableInfo.Column("weeklyPointsId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompletedTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompletedTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompletedTask = new TableInfo("completedTask", _columnsCompletedTask, _foreignKeysCompletedTask, _indicesCompletedTask);
        final TableInfo _existingCompletedTask = TableInfo.read(_db, "completedTask");
        if (!_infoCompletedTask.equals(_existingCompletedTask)) {
          return new RoomOpenHelper.ValidationResult(false, "completedTask(com.veldario.veldario.dalnero.cache.model.points.CachedCompletedTask).\n"
                  + " Expected:\n" + _infoCompletedTask + "\n"
                  + " Found:\n" + _existingCompletedTask);
        }
        // taskCompletionData expects six columns. taskId and weekNumber are NOT NULL integers;
        // referenceId, badgeTypeId and dateOfAchievement may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskCompletionData = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskCompletionData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTaskCompletionData.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
        _columnsTaskCompletionData.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, 1));
        _columnsTaskCompletionData.put("badgeTypeId", new TableInfo.Column("badgeTypeId", "INTEGER", false, 0, null, 1));
        _columnsTaskCompletionData.put("weekNumber", new TableInfo.Column("weekNumber", "INTEGER", true, 0, null, 1));
        _columnsTaskCompletionData.put("dateOfAchievement", new TableInfo.Column("dateOfAchievement", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCompletionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCompletionData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCompletionData = new TableInfo("taskCompletionData", _columnsTaskCompletionData, _foreignKeysTaskCompletionData, _indicesTaskCompletionData);
        final TableInfo _existingTaskCompletionData = TableInfo.read(_db, "taskCompletionData");
        if (!_infoTaskCompletionData.equals(_existingTaskCompletionData)) {
          return new RoomOpenHelper.ValidationResult(false, "taskCompletionData(com.veldario.veldario.dalnero.cache.model.taskcompletion.CachedTaskCompletionData).\n"
                  + " Expected:\n" + _infoTaskCompletionData + "\n"
                  + " Found:\n" + _existingTaskCompletionData);
        }
        // activity_entry puts localDay first but gives it key position 3, after connectionId at 1
        // and capabilityId at 2, matching PRIMARY KEY(`connectionId`, `capabilityId`, `localDay`).
        // One row exists per connection, capability and local day: connection c1, capability 4 and
        // day d share a single count.
        final HashMap<String, TableInfo.Column> _columnsActivityEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsActivityEntry.put("localDay", new TableInfo.Column("localDay", "TEXT", true, 3, null, 1));
        _columnsActivityEntry.put("createdUtc", new TableInfo.Column("createdUtc", "TEXT", true, 0, null, 1));
        _columnsActivityEntry.put("startLong", new TableInfo.Column("startLong", "INTEGER", true, 0, null, 1));
        _columnsActivityEntry.put("endLong", new TableInfo.Column("endLong", "INTEGER", true, 0, null, 1));
        _columnsActivityEntry.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsActivityEntry.put("connectionId", new TableInfo.Column("connectionId", "TEXT", true, 1, null, 1));
        _columnsActivityEntry.put("capabilityId", new TableInfo.Column("capabilityId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityEntry = new TableInfo("activity_entry", _columnsActivityEntry, _foreignKeysActivityEntry, _indicesActivityEntry);
        final TableInfo _existingActivityEntry = TableInfo.read(_db, "activity_entry");
        if (!_infoActivityEntry.equals(_existingActivityEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_entry(com.veldario.core.cache.tracking.model.CachedActivityEntry).\n"
                  + " Expected:\n" + _infoActivityEntry + "\n"
                  + " Found:\n" + _existingActivityEntry);
        }
        // participantBadges keys on participantId and expects eight NOT NULL integer counters,
        // four for challenges and four for contests.
        final HashMap<String, TableInfo.Column> _columnsParticipantBadges = new HashMap<String, TableInfo.Column>(9);
        _columnsParticipantBadges.put("participantId", new TableInfo.Column("participantId", "TEXT", true, 1, null, 1));
        _columnsParticipantBadges.put("challengeBronze", new TableInfo.Column("challengeBronze", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("challengeGold", new TableInfo.Column("challengeGold", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("challengeNoBadges", new TableInfo.Column("challengeNoBadges", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("challengeSilver", new TableInfo.Column("challengeSilver", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("contestBronze", new TableInfo.Column("contestBronze", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("contestGold", new TableInfo.Column("contestGold", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("contestNoBadges", new TableInfo.Column("contestNoBadges", "INTEGER", true, 0, null, 1));
        _columnsParticipantBadges.put("contestSilver", new TableInfo.Column("contestSilver", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantBadges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantBadges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipantBadges = new TableInfo("participantBadges", _columnsParticipantBadges, _foreignKeysParticipantBadges, _indicesParticipantBadges);
        final TableInfo _existingParticipantBadges = TableInfo.read(_db, "participantBadges");
        if (!_infoParticipantBadges.equals(_existingParticipantBadges)) {
          return new RoomOpenHelper.ValidationResult(false, "participantBadges(com.veldario.veldario.dalnero.cache.model.badges.CachedParticipantBadges).\n"
                  + " Expected:\n" + _infoParticipantBadges + "\n"
                  + " Found:\n" + _existingParticipantBadges);
        }
        // traces expects six NOT NULL columns, matching the separate execSQL statement in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTraces = new HashMap<String, TableInfo.Column>(6);
        _columnsTraces.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTraces.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsTraces.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsTraces.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsTraces.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsTraces.put("synchronized", new TableInfo.Column("synchronized", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraces = new TableInfo("traces", _columnsTraces, _foreignKeysTraces, _indicesTraces);
        final TableInfo _existingTraces = TableInfo.read(_db, "traces");
        if (!_infoTraces.equals(_existingTraces)) {
          return new RoomOpenHelper.ValidationResult(false, "traces(com.veldario.core.cache.analytics.model.CacheTrace).\n"
                  + " Expected:\n" + _infoTraces + "\n"
                  + " Found:\n" + _existingTraces);
        }
        // Reached only when all seven tables here match; onValidateSchema then returns its own
        // valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ddc52528161fc35d0f6151e00cbb2b4", "d93b0484054942967724e940acf39f7f");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context is rejected with IllegalArgumentException here, before any helper exists,
    // because the configuration builder below starts from the context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name from the room configuration becomes the database name for the SQLite helper, and
    // _openHelper becomes its callback. Every create, upgrade and open event of the platform
    // helper therefore reaches the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The helper comes from whatever factory the configuration carries, so this class does not fix
    // which SQLite implementation is used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Room's generated tracker: it watches every table that createAllTables creates, none of them
   * through a shadow table or a view.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and no view reads from these
    // tables. Observers are therefore keyed only by the plain table names listed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names follow the create order and are the same 68 tables that createAllTables makes. A
    // table that is created but missing from this list would not notify observers when it changes,
    // so a new table needs an entry here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "checkups", "mediabundles", "pages", "blocks", "paragraphs", "contests", "contestparticipants",
        "contestgroups", "contestdataday", "contesttrack", "contestmessages", "contestwaypoints",
        "questionnaire_questionnaires", "questionnaire_question_options", "questionnaire_question_groups",
        "app_participant", "company_site", "questionnaire_questions", "contestparticipations",
        "questionnaire_conditions", "offer_groups", "offer_categories", "offers", "offer_item",
        "offer_description", "offer_ingredient", "questionnaire_answer_sets", "feed", "questionnaire_answer",
        "feed_description", "feed_reference", "timestamps", "service_item", "service_data",
        "service_container", "feed_container", "feed_quiz_answer", "goals", "goal_customizations",
        "goal_advices", "goal_offer_groups", "goal_sync_items", "goal_sub_items", "goal_participations",
        "goal_dates_of_achievement", "explanation_pages", "explanation_items", "faq_container", "faq_item",
        "faq_group", "mediabundles_container", "tracks", "challenge", "challengeParticipant",
        "challengeChatItem", "challengeDay", "trackingItem", "capability", "trackerConnection", "taskItem",
        "reward", "redemption", "weeklyPoints", "completedTask", "taskCompletionData", "activity_entry",
        "participantBadges", "traces");
  }

  /**
   * Room's generated clearAllTables: deletes every row of every table in one transaction, with
   * foreign keys deferred to its end.
   */
  @Override
  public void clearAllTables() {
    // Deleting every table can take a long time, so Room's check throws when this runs on the main
    // thread, unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    // The writable database is fetched before the try block so that the finally block can use it
    // for the checkpoint and VACUUM even if a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 68 deletes run inside one transaction, so either every table ends up empty or, if a
      // statement throws, none of them changes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the create order, not child-first order. With cascades on, deleting
      // checkups already removes pages, blocks and paragraphs, and the later DELETE FROM on those
      // tables then finds fewer or no rows.
      _db.execSQL("DELETE FROM `checkups`");
      _db.execSQL("DELETE FROM `mediabundles`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `blocks`");
      _db.execSQL("DELETE FROM `paragraphs`");
      _db.execSQL("DELETE FROM `contests`");
      _db.execSQL("DELETE FROM `contestparticipants`");
      _db.execSQL("DELETE FROM `contestgroups`");
      _db.execSQL("DELETE FROM `contestdataday`");
      _db.execSQL("DELETE FROM `contesttrack`");
      _db.execSQL("DELETE FROM `contestmessages`");
      _db.execSQL("DELETE FROM `contestwaypoints`");
      _db.execSQL("DELETE FROM `questionnaire_questionnaires`");
      _db.execSQL("DELETE FROM `questionnaire_question_options`");
      _db.execSQL("DELETE FROM `questionnaire_question_groups`");
      _db.execSQL("DELETE FROM `app_participant`");
      _db.execSQL("DELETE FROM `company_site`");
      _db.execSQL("DELETE FROM `questionnaire_questions`");
      _db.execSQL("DELETE FROM `contestparticipations`");
      _db.execSQL("DELETE FROM `questionnaire_conditions`");
      _db.execSQL("DELETE FROM `offer_groups`");
      _db.execSQL("DELETE FROM `offer_categories`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `offer_item`");
      _db.execSQL("DELETE FROM `offer_description`");
      _db.execSQL("DELETE FROM `offer_ingredient`");
      _db.execSQL("DELETE FROM `questionnaire_answer_sets`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `questionnaire_answer`");
      _db.execSQL("DELETE FROM `feed_description`");
      _db.execSQL("DELETE FROM `feed_reference`");
      _db.execSQL("DELETE FROM `timestamps`");
      _db.execSQL("DELETE FROM `service_item`");
      _db.execSQL("DELETE FROM `service_data`");
      _db.execSQL("DELETE FROM `service_container`");
      _db.execSQL("DELETE FROM `feed_container`");
      _db.execSQL("DELETE FROM `feed_quiz_answer`");
      _db.execSQL("DELETE FROM `goals`");
      _db.execSQL("DELETE FROM `goal_customizations`");
      _db.execSQL("DELETE FROM `goal_advices`");
      _db.execSQL("DELETE FROM `goal_offer_groups`");
      _db.execSQL("DELETE FROM `goal_sync_items`");
      _db.execSQL("DELETE FROM `goal_sub_items`");
      _db.execSQL("DELETE FROM `goal_participations`");
      _db.execSQL("DELETE FROM `goal_dates_of_achievement`");
      _db.execSQL("DELETE FROM `explanation_pages`");
      _db.execSQL("DELETE FROM `explanation_items`");
      _db.execSQL("DELETE FROM `faq_container`");
      _db.execSQL("DELETE FROM `faq_item`");
      _db.execSQL("DELETE FROM `faq_group`");
      _db.execSQL("DELETE FROM `mediabundles_container`");
      _db.execSQL("DELETE FROM `tracks`");
      _db.execSQL("DELETE FROM `challenge`");
      _db.execSQL("DELETE FROM `challengeParticipant`");
      _db.execSQL("DELETE FROM `challengeChatItem`");
      _db.execSQL("DELETE FROM `challengeDay`");
      _db.execSQL("DELETE FROM `trackingItem`");
      _db.execSQL("DELETE FROM `capability`");
      _db.execSQL("DELETE FROM `trackerConnection`");
      _db.execSQL("DELETE FROM `taskItem`");
      _db.execSQL("DELETE FROM `reward`");
      _db.execSQL("DELETE FROM `redemption`");
      _db.execSQL("DELETE FROM `weeklyPoints`");
      _db.execSQL("DELETE FROM `completedTask`");
      _db.execSQL("DELETE FROM `taskCompletionData`");
      _db.execSQL("DELETE FROM `activity_entry`");
      _db.execSQL("DELETE FROM `participantBadges`");
      _db.execSQL("DELETE FROM `traces`");
      // Marks success only after the last DELETE. If any statement throws, this line is skipped
      // and endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back depending on whether setTransactionSuccessful ran.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables was called within one. Otherwise it rebuilds
      // the file so the pages freed by the deletes are released.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each of these volatile fields caches one DAO instance. It starts null and is set once by its
   * accessor while that accessor holds the lock on this object. Because the field is volatile, a
   * thread that reads it without the lock sees either null or a fully constructed instance, never
   * a partly initialised one.
   */
  public volatile ResultDao resultDao;

  public volatile TaskCompletionDao taskCompletionDao;

  public volatile CompletedTaskDao completedTaskDao;

  public volatile ParticipantSource participantSource;

  public volatile ParticipantBadgeDao participantBadgeDao;

  public volatile ParticipantDiffer participantDiffer;

  public volatile GroupSync groupSync;

  public volatile AppParticipantDao appParticipantDao;

  public volatile CompanySiteDao companySiteDao;

  public volatile OfferSync offerSync;

  public volatile RequestDao requestDao;

  public volatile ConditionDao2 conditionDao;

  public volatile AnswerSetDao answerSetDao;

  public volatile OfferIngredientSync offerIngredientSync;

  public volatile DownloadDao downloadDao;

  public volatile ItemOfferSync itemOfferSync;

  public volatile ReminderDao reminderDao;

  public volatile ServiceItemDao serviceItemDao;

  public volatile RemoteSyncDao remoteSyncDao;

  public volatile ContactSync contactSync;

  public volatile PlaylistSync playlistSync;

  public volatile TagSync tagSync;

  public volatile ShelfSync shelfSync;

  public volatile SyncHelper syncHelper;

  public volatile FaqContainerDao faqContainerDao;

  public volatile DuplicateTagGrouper duplicateTagGrouper;

  public volatile DuplicateGrouper duplicateGrouper;

  /**
   * Backs offerItemSyncHelper(), whose name differs from this field's.
   */
  public volatile ItemProcessor itemProcessor;

  public volatile LocalStore localStore;

  /**
   * Backs offerSyncHelper(), whose name differs from this field's.
   */
  public volatile NameProcessor nameProcessor;

  public volatile HighlightDao highlightDao;

  public volatile PageDao pageDao;

  /**
   * Fully qualified because app.challenge.PageDao is imported under the simple name PageDao. The
   * two are distinct types with separate fields, accessors and converter-map keys.
   */
  public volatile app.contest5.PageDao contestPageDao;

  public volatile ValueDaoBase valueDaoBase;

  public volatile ChallengeDayDao challengeDayDao;

  public volatile MessageSender messageSender;

  public volatile MemberDao memberDao;

  public volatile ResourceCache resourceCache;

  public volatile ChallengeChatDao challengeChatDao;

  public volatile FolderTreeDao folderTreeDao;

  public volatile TagLinkDao tagLinkDao;

  public volatile EntryStore entryStore;

  public volatile GroupSyncer groupSyncer;

  public volatile TrackerConnectionDao trackerConnectionDao;

  public volatile FeedRepository feedRepository;

  public volatile ActivityEntryDao activityEntryDao;

  public volatile ProfileSyncer profileSyncer;

  public volatile EntryMerger entryMerger;

  public volatile VolumeDao volumeDao;

  public volatile LessonSyncViewModel lessonSyncViewModel;

  public volatile ContestMessageDao contestMessageDao;

  public volatile CourseSyncViewModel courseSyncViewModel;


  public volatile RewardDao rewardDao;

  public volatile ContestTrackDao contestTrackDao;

  public volatile RedemptionDao redemptionDao;

  /**
   * Fully qualified because the imports already give the simple name OfferSync to
   * app.offers.dao.OfferSync. questionnaireOfferSync() fills this field with a ConditionDao.
   */
  public volatile app.questionnaire.dao.OfferSync questionnaireOfferSync;

  /**
   * Filled by articleSyncHelper() with a GoalDaoImpl.
   */
  public volatile ArticleSync articleSyncHelper;

  /**
   * contactSyncHelper() reads and writes only this field. The contactSync field declared earlier
   * has the same ContactSync type but is a separate slot.
   */
  public volatile ContactSync contactSyncHelper;

  public volatile EntrySyncViewModel entrySyncViewModel;

  public volatile FeedBatchRepository feedBatchRepository;

  public volatile FeedSource feedSource;

  public volatile GoalSyncDao goalSyncDao;

  /**
   * groupGrouper() reads and writes only this field, not duplicateGrouper, although both have the
   * type DuplicateGrouper.
   */
  public volatile DuplicateGrouper groupGrouper;

  public volatile GroupSyncHelper groupSyncHelper;

  public volatile ItemSyncViewModel itemSyncViewModel;

  public volatile ProfileSync profileSync;

  public volatile ProfileSyncHelper profileSyncHelper;

  /**
   * tagGrouper() reads and writes only this field, not duplicateTagGrouper, although both have the
   * type DuplicateTagGrouper.
   */
  public volatile DuplicateTagGrouper tagGrouper;

  /**
   * No automatic migrations are declared. Arrays.asList() with no arguments returns a fixed-size
   * empty list, so a caller that tries to add to it gets UnsupportedOperationException.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No AutoMigrationSpec classes are required, which matches the empty auto-migration list. A new
   * mutable set is returned on every call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO type this database hands out to the type converter classes it needs. Every value
   * is an empty list, so Room has no converter instances to check or supply for any DAO. A new map
   * is built on every call.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HighlightDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ValueDaoBase.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageSender.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResourceCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderTreeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupSyncer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileSyncer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VolumeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContestMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.contest5.PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContestTrackDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.questionnaire.dao.OfferSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantDiffer.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppParticipantDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanySiteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfferSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RequestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConditionDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnswerSetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfferIngredientSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemOfferSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedSource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupSyncHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileSyncHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagLinkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FeedBatchRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemoteSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntrySyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ArticleSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GoalSyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaylistSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TagSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShelfSync.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncHelper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FaqContainerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DuplicateTagGrouper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DuplicateGrouper.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemProcessor.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NameProcessor.class, Collections.<Class<?>>emptyList());
    // Separate key from app.contest5.PageDao at the entry above, since these are different
    // classes.
    _typeConvertersMap.put(PageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChallengeDayDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MemberDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChallengeChatDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntryStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrackerConnectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActivityEntryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntryMerger.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LessonSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CourseSyncViewModel.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RewardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RedemptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskCompletionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompletedTaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ParticipantBadgeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unsynchronized read returns at once when the field is
   * already set, and only early callers enter the lock on this object. There the field is read
   * again, so two threads racing here still build a single OfferDaoImpl. The instance is typed as
   * RequestDao and bound to this database through its constructor argument.
   */
  @Override
  public RequestDao requestDao() {
    if (requestDao != null) {
      return requestDao;
    } else {
      synchronized(this) {
        if(requestDao == null) {
          requestDao = new OfferDaoImpl(this);
        }
        return requestDao;
      }
    }
  }

  /**
   * Same lazy pattern: the first call builds a RewardDaoImpl on this database, and every later
   * call returns that same object without taking the lock.
   */
  @Override
  public RewardDao rewardDao() {
    if (rewardDao != null) {
      return rewardDao;
    } else {
      synchronized(this) {
        if(rewardDao == null) {
          rewardDao = new RewardDaoImpl(this);
        }
        return rewardDao;
      }
    }
  }

  /**
   * Builds a CompanySiteDaoImpl once under the lock. The second null check inside the synchronized
   * block stops a thread that waited for the lock from replacing the first thread's instance.
   */
  @Override
  public CompanySiteDao companySiteDao() {
    if (companySiteDao != null) {
      return companySiteDao;
    } else {
      synchronized(this) {
        if(companySiteDao == null) {
          companySiteDao = new CompanySiteDaoImpl(this);
        }
        return companySiteDao;
      }
    }
  }

  /**
   * Returns a TaskItemDaoImpl typed as LessonSyncViewModel, built on first use and cached in
   * lessonSyncViewModel. The entry for LessonSyncViewModel in getRequiredTypeConverters lists no
   * converters.
   */
  @Override
  public LessonSyncViewModel lessonSyncViewModel() {
    if (lessonSyncViewModel != null) {
      return lessonSyncViewModel;
    } else {
      synchronized(this) {
        if(lessonSyncViewModel == null) {
          lessonSyncViewModel = new TaskItemDaoImpl(this);
        }
        return lessonSyncViewModel;
      }
    }
  }

  /**
   * Caches a FolderTreeDaoImpl in folderTreeDao. The fast path reads the volatile field without
   * locking, so calls after the first cost only that read.
   */
  @Override
  public FolderTreeDao folderTreeDao() {
    if (folderTreeDao != null) {
      return folderTreeDao;
    } else {
      synchronized(this) {
        if(folderTreeDao == null) {
          folderTreeDao = new FolderTreeDaoImpl(this);
        }
        return folderTreeDao;
      }
    }
  }

  /**
   * Caches a TagLinkDaoImpl. The lock is this database object, the same monitor every accessor
   * here uses, so no two first-time constructions of different DAOs run at the same moment.
   */
  @Override
  public TagLinkDao tagLinkDao() {
    if (tagLinkDao != null) {
      return tagLinkDao;
    } else {
      synchronized(this) {
        if(tagLinkDao == null) {
          tagLinkDao = new TagLinkDaoImpl(this);
        }
        return tagLinkDao;
      }
    }
  }

  /**
   * Caches an AppParticipantDaoImpl in appParticipantDao, built by the first call that finds the
   * field null.
   */
  @Override
  public AppParticipantDao appParticipantDao() {
    if (appParticipantDao != null) {
      return appParticipantDao;
    } else {
      synchronized(this) {
        if(appParticipantDao == null) {
          appParticipantDao = new AppParticipantDaoImpl(this);
        }
        return appParticipantDao;
      }
    }
  }

  /**
   * Caches a CompletedTaskDaoImpl. If its constructor throws, the assignment never happens and the
   * field stays null, so the next call tries to build it again.
   */
  @Override
  public CompletedTaskDao completedTaskDao() {
    if (completedTaskDao != null) {
      return completedTaskDao;
    } else {
      synchronized(this) {
        if(completedTaskDao == null) {
          completedTaskDao = new CompletedTaskDaoImpl(this);
        }
        return completedTaskDao;
      }
    }
  }

  /**
   * Returns an OfferDescriptionDaoImpl under the DownloadDao type, cached in downloadDao.
   */
  @Override
  public DownloadDao downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new OfferDescriptionDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  /**
   * Returns a BlockDao under the HighlightDao type, cached in highlightDao after the first call.
   */
  @Override
  public HighlightDao highlightDao() {
    if (highlightDao != null) {
      return highlightDao;
    } else {
      synchronized(this) {
        if(highlightDao == null) {
          highlightDao = new BlockDao(this);
        }
        return highlightDao;
      }
    }
  }

  /**
   * Returns an OfferGroupDaoImpl typed as app.offers.dao.OfferSync, the OfferSync imported by
   * simple name. The questionnaire OfferSync has its own field and accessor further down.
   */
  @Override
  public OfferSync offerSync() {
    if (offerSync != null) {
      return offerSync;
    } else {
      synchronized(this) {
        if(offerSync == null) {
          offerSync = new OfferGroupDaoImpl(this);
        }
        return offerSync;
      }
    }
  }

  /**
   * The accessor name is conditionDao, but its type is ConditionDao2 and its instance is an
   * AnswerDaoImpl. Renaming any of these must keep the override matching VeldarioDatabase.
   */
  @Override
  public ConditionDao2 conditionDao() {
    if (conditionDao != null) {
      return conditionDao;
    } else {
      synchronized(this) {
        if(conditionDao == null) {
          conditionDao = new AnswerDaoImpl(this);
        }
        return conditionDao;
      }
    }
  }

  /**
   * Caches an AnswerSetDaoImpl. The volatile read outside the lock is what makes the early return
   * without locking safe.
   */
  @Override
  public AnswerSetDao answerSetDao() {
    if (answerSetDao != null) {
      return answerSetDao;
    } else {
      synchronized(this) {
        if(answerSetDao == null) {
          answerSetDao = new AnswerSetDaoImpl(this);
        }
        return answerSetDao;
      }
    }
  }

  /**
   * Returns a PageDaoImpl typed as ValueDaoBase, cached in valueDaoBase.
   */
  @Override
  public ValueDaoBase valueDaoBase() {
    if (valueDaoBase != null) {
      return valueDaoBase;
    } else {
      synchronized(this) {
        if(valueDaoBase == null) {
          valueDaoBase = new PageDaoImpl(this);
        }
        return valueDaoBase;
      }
    }
  }

  /**
   * Returns a ServiceDataDao typed as RemoteSyncDao, cached in remoteSyncDao.
   */
  @Override
  public RemoteSyncDao remoteSyncDao() {
    if (remoteSyncDao != null) {
      return remoteSyncDao;
    } else {
      synchronized(this) {
        if(remoteSyncDao == null) {
          remoteSyncDao = new ServiceDataDao(this);
        }
        return remoteSyncDao;
      }
    }
  }

  /**
   * Returns a ParagraphDao typed as MessageSender, cached in messageSender.
   */
  @Override
  public MessageSender messageSender() {
    if (messageSender != null) {
      return messageSender;
    } else {
      synchronized(this) {
        if(messageSender == null) {
          messageSender = new ParagraphDao(this);
        }
        return messageSender;
      }
    }
  }

  /**
   * Caches a ParticipantBadgeDaoImpl. The cache belongs to this database object, so another
   * database object builds its own instance.
   */
  @Override
  public ParticipantBadgeDao participantBadgeDao() {
    if (participantBadgeDao != null) {
      return participantBadgeDao;
    } else {
      synchronized(this) {
        if(participantBadgeDao == null) {
          participantBadgeDao = new ParticipantBadgeDaoImpl(this);
        }
        return participantBadgeDao;
      }
    }
  }

  /**
   * Returns a CapabilityDaoImpl typed as EntryMerger, cached in entryMerger.
   */
  @Override
  public EntryMerger entryMerger() {
    if (entryMerger != null) {
      return entryMerger;
    } else {
      synchronized(this) {
        if(entryMerger == null) {
          entryMerger = new CapabilityDaoImpl(this);
        }
        return entryMerger;
      }
    }
  }

  /**
   * Returns a ChallengeDaoImpl as app.challenge.PageDao, the PageDao imported by simple name.
   * contestPageDao() serves the other PageDao type from a separate field.
   */
  @Override
  public PageDao pageDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new ChallengeDaoImpl(this);
        }
        return pageDao;
      }
    }
  }

  /**
   * Caches a ChallengeDayDaoImpl in challengeDayDao. Java monitors are reentrant, so if the
   * constructor calls another accessor on this thread, that accessor takes the same lock again
   * without deadlock.
   */
  @Override
  public ChallengeDayDao challengeDayDao() {
    if (challengeDayDao != null) {
      return challengeDayDao;
    } else {
      synchronized(this) {
        if(challengeDayDao == null) {
          challengeDayDao = new ChallengeDayDaoImpl(this);
        }
        return challengeDayDao;
      }
    }
  }

  /**
   * Caches an ActivityEntryDaoImpl. No code in this class resets the field once it is set, so the
   * instance lives as long as this database object.
   */
  @Override
  public ActivityEntryDao activityEntryDao() {
    if (activityEntryDao != null) {
      return activityEntryDao;
    } else {
      synchronized(this) {
        if(activityEntryDao == null) {
          activityEntryDao = new ActivityEntryDaoImpl(this);
        }
        return activityEntryDao;
      }
    }
  }

  /**
   * Caches a ChallengeChatDaoImpl from app.bookmarks, typed as ChallengeChatDao.
   */
  @Override
  public ChallengeChatDao challengeChatDao() {
    if (challengeChatDao != null) {
      return challengeChatDao;
    } else {
      synchronized(this) {
        if(challengeChatDao == null) {
          challengeChatDao = new ChallengeChatDaoImpl(this);
        }
        return challengeChatDao;
      }
    }
  }

  /**
   * Returns a QuestionnaireDao typed as ResultDao, cached in resultDao.
   */
  @Override
  public ResultDao resultDao() {
    if (resultDao != null) {
      return resultDao;
    } else {
      synchronized(this) {
        if(resultDao == null) {
          resultDao = new QuestionnaireDao(this);
        }
        return resultDao;
      }
    }
  }

  /**
   * Caches a RedemptionDaoImpl in redemptionDao. The value returned from inside the lock is the
   * field as read under the lock, which is the instance any earlier thread already stored.
   */
  @Override
  public RedemptionDao redemptionDao() {
    if (redemptionDao != null) {
      return redemptionDao;
    } else {
      synchronized(this) {
        if(redemptionDao == null) {
          redemptionDao = new RedemptionDaoImpl(this);
        }
        return redemptionDao;
      }
    }
  }

  /**
   * Returns an OfferItemDao typed as ItemOfferSync, cached in itemOfferSync.
   */
  @Override
  public ItemOfferSync itemOfferSync() {
    if (itemOfferSync != null) {
      return itemOfferSync;
    } else {
      synchronized(this) {
        if(itemOfferSync == null) {
          itemOfferSync = new OfferItemDao(this);
        }
        return itemOfferSync;
      }
    }
  }

  /**
   * Returns an OptionDaoImpl typed as ParticipantDiffer, cached in participantDiffer.
   */
  @Override
  public ParticipantDiffer participantDiffer() {
    if (participantDiffer != null) {
      return participantDiffer;
    } else {
      synchronized(this) {
        if(participantDiffer == null) {
          participantDiffer = new OptionDaoImpl(this);
        }
        return participantDiffer;
      }
    }
  }

  /**
   * Returns a ChallengeParticipantDao typed as MemberDao, cached in memberDao.
   */
  @Override
  public MemberDao memberDao() {
    if (memberDao != null) {
      return memberDao;
    } else {
      synchronized(this) {
        if(memberDao == null) {
          memberDao = new ChallengeParticipantDao(this);
        }
        return memberDao;
      }
    }
  }

  /**
   * Caches a ServiceItemDaoImpl in serviceItemDao. The lock is held while the constructor runs, so
   * other first-time accessor calls wait until it finishes.
   */
  @Override
  public ServiceItemDao serviceItemDao() {
    if (serviceItemDao != null) {
      return serviceItemDao;
    } else {
      synchronized(this) {
        if(serviceItemDao == null) {
          serviceItemDao = new ServiceItemDaoImpl(this);
        }
        return serviceItemDao;
      }
    }
  }

  /**
   * Returns a ServiceContainerDao typed as ReminderDao, cached in reminderDao.
   */
  @Override
  public ReminderDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ServiceContainerDao(this);
        }
        return reminderDao;
      }
    }
  }

  /**
   * Returns a QuestionGroupDaoImpl typed as ParticipantSource, cached in participantSource.
   */
  @Override
  public ParticipantSource participantSource() {
    if (participantSource != null) {
      return participantSource;
    } else {
      synchronized(this) {
        if(participantSource == null) {
          participantSource = new QuestionGroupDaoImpl(this);
        }
        return participantSource;
      }
    }
  }

  /**
   * Returns a QuestionDaoImpl typed as GroupSync, cached in groupSync.
   */
  @Override
  public GroupSync groupSync() {
    if (groupSync != null) {
      return groupSync;
    } else {
      synchronized(this) {
        if(groupSync == null) {
          groupSync = new QuestionDaoImpl(this);
        }
        return groupSync;
      }
    }
  }

  /**
   * Returns an OfferIngredientDaoImpl typed as OfferIngredientSync, cached in offerIngredientSync.
   */
  @Override
  public OfferIngredientSync offerIngredientSync() {
    if (offerIngredientSync != null) {
      return offerIngredientSync;
    } else {
      synchronized(this) {
        if(offerIngredientSync == null) {
          offerIngredientSync = new OfferIngredientDaoImpl(this);
        }
        return offerIngredientSync;
      }
    }
  }

  /**
   * Caches a TaskCompletionDaoImpl in taskCompletionDao. Because the field is public, code that
   * reads it directly before this accessor has run sees null.
   */
  @Override
  public TaskCompletionDao taskCompletionDao() {
    if (taskCompletionDao != null) {
      return taskCompletionDao;
    } else {
      synchronized(this) {
        if(taskCompletionDao == null) {
          taskCompletionDao = new TaskCompletionDaoImpl(this);
        }
        return taskCompletionDao;
      }
    }
  }

  /**
   * Returns a CheckupDao typed as LocalStore, cached in localStore.
   */
  @Override
  public LocalStore localStore() {
    if (localStore != null) {
      return localStore;
    } else {
      synchronized(this) {
        if(localStore == null) {
          localStore = new CheckupDao(this);
        }
        return localStore;
      }
    }
  }

  /**
   * Returns a GoalDaoImpl typed as ArticleSync, cached in articleSyncHelper.
   */
  @Override
  public ArticleSync articleSyncHelper() {
    if (articleSyncHelper != null) {
      return articleSyncHelper;
    } else {
      synchronized(this) {
        if(articleSyncHelper == null) {
          articleSyncHelper = new GoalDaoImpl(this);
        }
        return articleSyncHelper;
      }
    }
  }

  /**
   * Returns a GoalCustomizationDaoImpl typed as ContactSync and stores it in contactSyncHelper,
   * not in contactSync.
   */
  @Override
  public ContactSync contactSyncHelper() {
    if (contactSyncHelper != null) {
      return contactSyncHelper;
    } else {
      synchronized(this) {
        if(contactSyncHelper == null) {
          contactSyncHelper = new GoalCustomizationDaoImpl(this);
        }
        return contactSyncHelper;
      }
    }
  }

  /**
   * Caches a ContestMessageDaoImpl in contestMessageDao.
   */
  @Override
  public ContestMessageDao contestMessageDao() {
    if (contestMessageDao != null) {
      return contestMessageDao;
    } else {
      synchronized(this) {
        if(contestMessageDao == null) {
          contestMessageDao = new ContestMessageDaoImpl(this);
        }
        return contestMessageDao;
      }
    }
  }

  /**
   * Returns a WaypointDao typed as app.contest5.PageDao and stores it in contestPageDao, so it
   * never shares a slot with the instance from pageDao().
   */
  @Override
  public app.contest5.PageDao contestPageDao() {
    if (contestPageDao != null) {
      return contestPageDao;
    } else {
      synchronized(this) {
        if(contestPageDao == null) {
          contestPageDao = new WaypointDao(this);
        }
        return contestPageDao;
      }
    }
  }

  /**
   * Caches a ContestTrackDaoImpl in contestTrackDao.
   */
  @Override
  public ContestTrackDao contestTrackDao() {
    if (contestTrackDao != null) {
      return contestTrackDao;
    } else {
      synchronized(this) {
        if(contestTrackDao == null) {
          contestTrackDao = new ContestTrackDaoImpl(this);
        }
        return contestTrackDao;
      }
    }
  }

  /**
   * Returns a WeeklyPointsDaoImpl typed as CourseSyncViewModel, cached in courseSyncViewModel.
   */
  @Override
  public CourseSyncViewModel courseSyncViewModel() {
    if (courseSyncViewModel != null) {
      return courseSyncViewModel;
    } else {
      synchronized(this) {
        if(courseSyncViewModel == null) {
          courseSyncViewModel = new WeeklyPointsDaoImpl(this);
        }
        return courseSyncViewModel;
      }
    }
  }

  /**
   * Returns a TrackingItemDaoImpl typed as EntryStore, cached in entryStore.
   */
  @Override
  public EntryStore entryStore() {
    if (entryStore != null) {
      return entryStore;
    } else {
      synchronized(this) {
        if(entryStore == null) {
          entryStore = new TrackingItemDaoImpl(this);
        }
        return entryStore;
      }
    }
  }

  /**
   * Returns an ExplanationPageDao typed as EntrySyncViewModel, cached in entrySyncViewModel.
   */
  @Override
  public EntrySyncViewModel entrySyncViewModel() {
    if (entrySyncViewModel != null) {
      return entrySyncViewModel;
    } else {
      synchronized(this) {
        if(entrySyncViewModel == null) {
          entrySyncViewModel = new ExplanationPageDao(this);
        }
        return entrySyncViewModel;
      }
    }
  }

  /**
   * Caches a FaqContainerDaoImpl in faqContainerDao.
   */
  @Override
  public FaqContainerDao faqContainerDao() {
    if (faqContainerDao != null) {
      return faqContainerDao;
    } else {
      synchronized(this) {
        if(faqContainerDao == null) {
          faqContainerDao = new FaqContainerDaoImpl(this);
        }
        return faqContainerDao;
      }
    }
  }

  /**
   * Returns a FeedDescriptionDao typed as FeedBatchRepository. FeedBatchRepository is imported
   * twice, which Java allows because both single-type imports name the same type.
   */
  @Override
  public FeedBatchRepository feedBatchRepository() {
    if (feedBatchRepository != null) {
      return feedBatchRepository;
    } else {
      synchronized(this) {
        if(feedBatchRepository == null) {
          feedBatchRepository = new FeedDescriptionDao(this);
        }
        return feedBatchRepository;
      }
    }
  }

  /**
   * Returns a ContestDao_Impl from app.contest5, typed as FeedRepository and cached in
   * feedRepository.
   */
  @Override
  public FeedRepository feedRepository() {
    if (feedRepository != null) {
      return feedRepository;
    } else {
      synchronized(this) {
        if(feedRepository == null) {
          feedRepository = new ContestDao_Impl(this);
        }
        return feedRepository;
      }
    }
  }

  /**
   * Returns a FeedContainerDaoImpl typed as FeedSource, cached in feedSource.
   */
  @Override
  public FeedSource feedSource() {
    if (feedSource != null) {
      return feedSource;
    } else {
      synchronized(this) {
        if(feedSource == null) {
          feedSource = new FeedContainerDaoImpl(this);
        }
        return feedSource;
      }
    }
  }

  /**
   * Caches a GoalSyncDaoImpl in goalSyncDao.
   */
  @Override
  public GoalSyncDao goalSyncDao() {
    if (goalSyncDao != null) {
      return goalSyncDao;
    } else {
      synchronized(this) {
        if(goalSyncDao == null) {
          goalSyncDao = new GoalSyncDaoImpl(this);
        }
        return goalSyncDao;
      }
    }
  }

  /**
   * Returns a FaqGroupDaoImpl typed as DuplicateGrouper, cached in groupGrouper.
   */
  @Override
  public DuplicateGrouper groupGrouper() {
    if (groupGrouper != null) {
      return groupGrouper;
    } else {
      synchronized(this) {
        if(groupGrouper == null) {
          groupGrouper = new FaqGroupDaoImpl(this);
        }
        return groupGrouper;
      }
    }
  }

  /**
   * Returns a FeedReferenceDao typed as GroupSyncHelper, cached in groupSyncHelper.
   */
  @Override
  public GroupSyncHelper groupSyncHelper() {
    if (groupSyncHelper != null) {
      return groupSyncHelper;
    } else {
      synchronized(this) {
        if(groupSyncHelper == null) {
          groupSyncHelper = new FeedReferenceDao(this);
        }
        return groupSyncHelper;
      }
    }
  }

  /**
   * Returns a GroupDao from app.contest5, typed as GroupSyncer and cached in groupSyncer.
   */
  @Override
  public GroupSyncer groupSyncer() {
    if (groupSyncer != null) {
      return groupSyncer;
    } else {
      synchronized(this) {
        if(groupSyncer == null) {
          groupSyncer = new GroupDao(this);
        }
        return groupSyncer;
      }
    }
  }

  /**
   * Returns an ExplanationItemDaoImpl typed as ItemSyncViewModel, cached in itemSyncViewModel.
   */
  @Override
  public ItemSyncViewModel itemSyncViewModel() {
    if (itemSyncViewModel != null) {
      return itemSyncViewModel;
    } else {
      synchronized(this) {
        if(itemSyncViewModel == null) {
          itemSyncViewModel = new ExplanationItemDaoImpl(this);
        }
        return itemSyncViewModel;
      }
    }
  }

  /**
   * Returns a GoalOfferGroupDaoImpl typed as PlaylistSync, cached in playlistSync.
   */
  @Override
  public PlaylistSync playlistSync() {
    if (playlistSync != null) {
      return playlistSync;
    } else {
      synchronized(this) {
        if(playlistSync == null) {
          playlistSync = new GoalOfferGroupDaoImpl(this);
        }
        return playlistSync;
      }
    }
  }

  /**
   * Returns a GoalAdviceDao typed as ProfileSync, cached in profileSync.
   */
  @Override
  public ProfileSync profileSync() {
    if (profileSync != null) {
      return profileSync;
    } else {
      synchronized(this) {
        if(profileSync == null) {
          profileSync = new GoalAdviceDao(this);
        }
        return profileSync;
      }
    }
  }

  /**
   * Returns a FeedQuizAnswerDao typed as ProfileSyncHelper, cached in profileSyncHelper.
   */
  @Override
  public ProfileSyncHelper profileSyncHelper() {
    if (profileSyncHelper != null) {
      return profileSyncHelper;
    } else {
      synchronized(this) {
        if(profileSyncHelper == null) {
          profileSyncHelper = new FeedQuizAnswerDao(this);
        }
        return profileSyncHelper;
      }
    }
  }

  /**
   * Returns a ContestParticipantDao typed as ProfileSyncer, cached in profileSyncer.
   */
  @Override
  public ProfileSyncer profileSyncer() {
    if (profileSyncer != null) {
      return profileSyncer;
    } else {
      synchronized(this) {
        if(profileSyncer == null) {
          profileSyncer = new ContestParticipantDao(this);
        }
        return profileSyncer;
      }
    }
  }

  /**
   * Returns a GoalDao typed as ShelfSync, cached in shelfSync.
   */
  @Override
  public ShelfSync shelfSync() {
    if (shelfSync != null) {
      return shelfSync;
    } else {
      synchronized(this) {
        if(shelfSync == null) {
          shelfSync = new GoalDao(this);
        }
        return shelfSync;
      }
    }
  }

  /**
   * Returns a GoalDateDaoImpl typed as SyncHelper, cached in syncHelper.
   */
  @Override
  public SyncHelper syncHelper() {
    if (syncHelper != null) {
      return syncHelper;
    } else {
      synchronized(this) {
        if(syncHelper == null) {
          syncHelper = new GoalDateDaoImpl(this);
        }
        return syncHelper;
      }
    }
  }

  /**
   * Returns a FaqItemDao typed as DuplicateTagGrouper, cached in tagGrouper.
   */
  @Override
  public DuplicateTagGrouper tagGrouper() {
    if (tagGrouper != null) {
      return tagGrouper;
    } else {
      synchronized(this) {
        if(tagGrouper == null) {
          tagGrouper = new FaqItemDao(this);
        }
        return tagGrouper;
      }
    }
  }

  /**
   * Returns a GoalSubItemDaoImpl typed as TagSync, cached in tagSync.
   */
  @Override
  public TagSync tagSync() {
    if (tagSync != null) {
      return tagSync;
    } else {
      synchronized(this) {
        if(tagSync == null) {
          tagSync = new GoalSubItemDaoImpl(this);
        }
        return tagSync;
      }
    }
  }

  /**
   * Caches a TrackerConnectionDaoImpl in trackerConnectionDao.
   */
  @Override
  public TrackerConnectionDao trackerConnectionDao() {
    if (trackerConnectionDao != null) {
      return trackerConnectionDao;
    } else {
      synchronized(this) {
        if(trackerConnectionDao == null) {
          trackerConnectionDao = new TrackerConnectionDaoImpl(this);
        }
        return trackerConnectionDao;
      }
    }
  }

  /**
   * Returns a DayDao typed as VolumeDao, cached in volumeDao.
   */
  @Override
  public VolumeDao volumeDao() {
    if (volumeDao != null) {
      return volumeDao;
    } else {
      synchronized(this) {
        if(volumeDao == null) {
          volumeDao = new DayDao(this);
        }
        return volumeDao;
      }
    }
  }

  /**
   * Returns a ConditionDao from app.questionnaire.dao typed as the questionnaire OfferSync. The
   * type is written in full because the simple name OfferSync belongs to app.offers.dao.
   */
  @Override
  public app.questionnaire.dao.OfferSync questionnaireOfferSync() {
    if (questionnaireOfferSync != null) {
      return questionnaireOfferSync;
    } else {
      synchronized(this) {
        if(questionnaireOfferSync == null) {
          questionnaireOfferSync = new ConditionDao(this);
        }
        return questionnaireOfferSync;
      }
    }
  }
  /**
   * These three fields work like the ones above: each stays null until its accessor below builds
   * the instance under the lock.
   */
  public volatile GroupDownloadDao groupDownloadDao;

  public volatile ParticipantStore participantStore;

  public volatile ParticipantDao participantDao;

  /**
   * Builds app.offers.dao.OfferCategoryDaoImpl, written in full because it is not imported, and
   * caches it as GroupDownloadDao.
   */
  @Override
  public GroupDownloadDao groupDownloadDao() {
    if (groupDownloadDao != null) {
      return groupDownloadDao;
    } else {
      synchronized(this) {
        if(groupDownloadDao == null) {
          groupDownloadDao = new app.offers.dao.OfferCategoryDaoImpl(this);
        }
        return groupDownloadDao;
      }
    }
  }

  /**
   * Builds the fully named app.contest5.ContestParticipationDaoImpl and caches it as
   * ParticipantStore.
   */
  @Override
  public ParticipantStore participantStore() {
    if (participantStore != null) {
      return participantStore;
    } else {
      synchronized(this) {
        if(participantStore == null) {
          participantStore = new app.contest5.ContestParticipationDaoImpl(this);
        }
        return participantStore;
      }
    }
  }

  /**
   * Builds the fully named app.folders.ResourceCacheImpl and caches it in resourceCache.
   */
  @Override
  public ResourceCache resourceCache() {
    if (resourceCache != null) {
      return resourceCache;
    } else {
      synchronized(this) {
        if(resourceCache == null) {
          resourceCache = new app.folders.ResourceCacheImpl(this);
        }
        return resourceCache;
      }
    }
  }

  /**
   * The accessor is named offerSyncHelper, but its cache is the nameProcessor field and its result
   * a NameProcessorImpl. Code that reads nameProcessor directly sees null until this accessor has
   * run once.
   */
  @Override
  public NameProcessor offerSyncHelper() {
    if (nameProcessor != null) {
      return nameProcessor;
    } else {
      synchronized(this) {
        if(nameProcessor == null) {
          nameProcessor = new app.settings2.NameProcessorImpl(this);
        }
        return nameProcessor;
      }
    }
  }

  /**
   * The accessor is named offerItemSyncHelper, but its cache is the itemProcessor field and its
   * result an ItemProcessorImpl. Code that reads itemProcessor directly sees null until this
   * accessor has run once.
   */
  @Override
  public ItemProcessor offerItemSyncHelper() {
    if (itemProcessor != null) {
      return itemProcessor;
    } else {
      synchronized(this) {
        if(itemProcessor == null) {
          itemProcessor = new app.settings2.ItemProcessorImpl(this);
        }
        return itemProcessor;
      }
    }
  }

  /**
   * Builds the fully named app.challenges.data.ParticipantDaoImpl and caches it as ParticipantDao.
   */
  @Override
  public ParticipantDao participantDao() {
    if (participantDao != null) {
      return participantDao;
    } else {
      synchronized(this) {
        if(participantDao == null) {
          participantDao = new app.challenges.data.ParticipantDaoImpl(this);
        }
        return participantDao;
      }
    }
  }
}
