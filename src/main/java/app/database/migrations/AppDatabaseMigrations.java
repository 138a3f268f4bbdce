/*
 * Upgrades the app's SQLite schema from version 156 to 218 through Room Migration constants, each
 * moving the database up by exactly one version. When these objects are registered with Room, Room
 * runs the steps between the stored version and the target version in ascending order on the same
 * SupportSQLiteDatabase. A later step can therefore rely on tables and columns made by earlier
 * ones; for example, goals is created in 162→163 and gets categoryId in 167→168. Most steps add
 * columns or create tables with IF NOT EXISTS, and a few drop and recreate a table, which discards
 * its rows. The 215→216 step also rewrites data by walking cursors.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.SqlBatch;

import java.util.UUID;

/**
 * Holds only public static final Migration constants, so callers use the fields directly. Each
 * constant's two constructor arguments are its start and end versions, and each body runs plain
 * SQL against the database Room passes in.
 */
public final class AppDatabaseMigrations {

    /**
     * Drops and recreates app_participant rather than altering it, so every stored participant row
     * is lost. DROP TABLE has no IF EXISTS here, so the step throws if the table is absent, and
     * the exception leaves migrate.
     */
    public static final Migration MIGRATION_156_157 = new Migration(156, 157) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE app_participant");
            // firstName is the primary key and birthday is NOT NULL at this version; later
            // rebuilds in 166→167 and 180→181 change these column rules again.
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_participant` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `gender` INTEGER, `birthday` TEXT NOT NULL, `mail` TEXT, `photoUrl` TEXT, `nickname` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`firstName`))");
        }
    };

    public static final Migration MIGRATION_157_158 = new Migration(157, 158) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column has no default and allows NULL, so every existing paragraphs row reads
            // NULL for paragraphValue until written.
            database.execSQL("ALTER TABLE paragraphs ADD COLUMN paragraphValue REAL");
        }
    };

    public static final Migration MIGRATION_158_159 = new Migration(158, 159) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes this a no-op if feed_reference already exists, and then an older
            // shape of the table would be left in place untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS feed_reference (`description` TEXT, `id` TEXT NOT NULL, `position` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `value` TEXT NOT NULL, `feedId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_159_160 = new Migration(159, 160) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so the
            // empty-string default is what lets this statement run on a table that already has
            // rows. Those rows receive ''.
            database.execSQL("ALTER TABLE mediabundles ADD COLUMN audioLocalUrl TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * The body is empty but the object is still needed, because Room needs a migration covering
     * each version step; without 160→161 and 161→162, no path would exist from 160 to 163.
     */
    public static final Migration MIGRATION_160_161 = new Migration(160, 161) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes in this version step.
        }
    };

    /**
     * Same as the previous step: it carries the version number forward with no SQL.
     */
    public static final Migration MIGRATION_161_162 = new Migration(161, 162) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema changes in this version step.
        }
    };

    public static final Migration MIGRATION_162_163 = new Migration(162, 163) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates the whole goal group of tables in one step, and later steps depend on them:
            // 167→168 alters goals and 195→196 alters goal_advices.
            database.execSQL("CREATE TABLE IF NOT EXISTS mediabundles_container (`id` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS goals (`id` TEXT NOT NULL, `advertising` TEXT NOT NULL, `imageHigh` TEXT NOT NULL, `imageLow` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `name` TEXT NOT NULL, `potential` INTEGER NOT NULL, `shortDescription` TEXT, `defaultExecutionDays` TEXT, `tags` TEXT, `key` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS goal_customizations (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS goal_advices (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `header` TEXT, `image` TEXT, `position` INTEGER NOT NULL, `teaser` TEXT, `text` TEXT, `typeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The composite key (id, goalId) lets the same id appear once per goal; a second row
            // with the same pair fails the primary-key constraint.
            database.execSQL("CREATE TABLE IF NOT EXISTS goal_offer_groups (`id` TEXT NOT NULL, `goalId` TEXT NOT NULL, `potential` INTEGER NOT NULL, PRIMARY KEY(`id`, `goalId`))");
            // These four goal tables are created in one batch, in this order. Each one uses IF NOT
            // EXISTS like the statements above.
            SqlBatch.executeAll(database,
                    "CREATE TABLE IF NOT EXISTS goal_sync_items (`id` TEXT NOT NULL, `participationId` TEXT NOT NULL, `goalId` TEXT NOT NULL, `date` TEXT NOT NULL, `doneTypeId` INTEGER NOT NULL, `createTS` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS goal_sub_items (`id` TEXT NOT NULL, `header` TEXT, `position` TEXT NOT NULL, `text` TEXT NOT NULL, `goalAdviceId` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS goal_participations (`id` TEXT NOT NULL, `endDateUtc` TEXT, `executionDays` TEXT NOT NULL, `goalId` TEXT NOT NULL, `individualCustomizationId` TEXT, `individualCustomizationText` TEXT, `notificationActive` INTEGER NOT NULL, `notificationLocalTime` TEXT, `startDateUtc` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS goal_dates_of_achievement (`date` TEXT NOT NULL, `participationId` TEXT NOT NULL, PRIMARY KEY(`date`, `participationId`))");
        }
    };

    public static final Migration MIGRATION_163_164 = new Migration(163, 164) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // explanation_pages rows link to a parent through parentId, and position is required
            // for each row.
            database.execSQL("CREATE TABLE IF NOT EXISTS explanation_pages (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `button` TEXT, `header` TEXT, `image` TEXT, `position` INTEGER NOT NULL, `text` TEXT, PRIMARY KEY(`id`))");
            // explanation_items stores only its id column.
            database.execSQL("CREATE TABLE IF NOT EXISTS explanation_items (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_164_165 = new Migration(164, 165) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // level is nullable with no default, so existing offers rows get NULL.
            database.execSQL("ALTER TABLE offers ADD COLUMN level TEXT");
        }
    };

    public static final Migration MIGRATION_165_166 = new Migration(165, 166) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // NOT NULL needs a default on ADD COLUMN; existing contests rows start with a count of
            // 0.
            database.execSQL("ALTER TABLE contests ADD COLUMN chatBadgeCount INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_166_167 = new Migration(166, 167) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Second rebuild of app_participant: the new table is created under a suffixed name
            // and then renamed to app_participant. Because the drop runs first, all participant
            // rows are gone before the create. birthday becomes nullable here, and seven nullable
            // columns are added.
            database.execSQL("DROP TABLE app_participant");
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_participants_167` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `gender` INTEGER, `birthday` TEXT, `mail` TEXT, `photoUrl` TEXT, `nickname` TEXT, `phoneNumber` TEXT, `limitedIdentificationOperation` INTEGER, `limitedIdentificationParticipant` INTEGER, `participantExists` INTEGER, `siteId` TEXT, `tenantId` TEXT, `assignmentId` TEXT, `companyId` TEXT, PRIMARY KEY(`firstName`))");
            // After this rename the table is named app_participant again, which is the name that
            // 180→181 and 182→183 later act on.
            database.execSQL("ALTER TABLE app_participants_167 RENAME TO app_participant");
        }
    };

    public static final Migration MIGRATION_167_168 = new Migration(167, 168) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing pages rows get -1 for goalCategoryId; NOT NULL again forces a default on
            // ADD COLUMN.
            database.execSQL("ALTER TABLE pages ADD COLUMN goalCategoryId INTEGER NOT NULL DEFAULT -1");
            // Requires goals to exist, which 162→163 guarantees along the chain; existing goals
            // get categoryId -1.
            database.execSQL("ALTER TABLE goals ADD COLUMN categoryId INTEGER NOT NULL DEFAULT -1");
        }
    };

    public static final Migration MIGRATION_168_169 = new Migration(168, 169) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DEFAULT NULL is the same as giving no default: existing contests rows read NULL.
            database.execSQL("ALTER TABLE contests ADD COLUMN feedMediaBundleName TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_169_170 = new Migration(169, 170) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable photoUrl to contestparticipations; existing rows read NULL.
            database.execSQL("ALTER TABLE contestparticipations ADD COLUMN photoUrl TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_170_171 = new Migration(170, 171) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // faq_container is keyed by id; faq_group rows point to it through containerId.
            database.execSQL("CREATE TABLE IF NOT EXISTS `faq_container` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `textBottom` TEXT, `textTop` TEXT, PRIMARY KEY(`id`))");
            // faq_item is keyed by its question text, so two items with the same textQuestion
            // cannot both be stored; faqGroupName links an item to a group.
            database.execSQL("CREATE TABLE IF NOT EXISTS `faq_item` (`textQuestion` TEXT NOT NULL, `position` INTEGER NOT NULL, `faqGroupName` TEXT NOT NULL, `textAnswer` TEXT NOT NULL, PRIMARY KEY(`textQuestion`))");
            // faq_group is keyed by name, which is the value faq_item.faqGroupName holds.
            database.execSQL("CREATE TABLE IF NOT EXISTS `faq_group` (`name` TEXT NOT NULL, `containerId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        }
    };

    public static final Migration MIGRATION_171_172 = new Migration(171, 172) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite's ADD COLUMN adds one column per statement, so the three new feed columns
            // take three calls.
            database.execSQL("ALTER TABLE feed ADD COLUMN text TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE feed ADD COLUMN classificationFeed TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE feed ADD COLUMN symbolMediaItemName TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_172_173 = new Migration(172, 173) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Constraint order does not matter in SQLite; DEFAULT 0 before NOT NULL still supplies
            // 0 for existing feed rows.
            database.execSQL("ALTER TABLE feed ADD COLUMN read INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_173_174 = new Migration(173, 174) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable style column to contesttrack; existing rows read NULL.
            database.execSQL("ALTER TABLE contesttrack ADD COLUMN style TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_174_175 = new Migration(174, 175) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Waypoints belong to a track through trackId and are ordered by position; lat and
            // long are REAL and required.
            database.execSQL("CREATE TABLE IF NOT EXISTS contestwaypoints (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `long` REAL NOT NULL, `position` INTEGER NOT NULL, `stopover` INTEGER NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_175_176 = new Migration(175, 176) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds feed_container and then feed with the same drop, create and rename pattern,
            // so both tables lose all rows. The feed definition repeats the columns added in
            // 171→172 and 172→173 (text, classificationFeed, symbolMediaItemName, read), so they
            // survive the rebuild.
            database.execSQL("DROP TABLE feed_container");
            database.execSQL("CREATE TABLE IF NOT EXISTS feed_container_176 (`id` TEXT NOT NULL, `nextRequestUrl` TEXT, `paramCurrentSequentialNumber` INTEGER, `paramNumberOfItems` INTEGER, `paramStartNumber` INTEGER, `latestVersionNumber` INTEGER, `maxNumberOfItemsReached` INTEGER, `latestSequentialNumber` INTEGER, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE feed_container_176 RENAME TO feed_container");
            // Dropping feed happens only after feed_container is back under its final name; a
            // failure here stops migrate with feed_container already rebuilt.
            database.execSQL("DROP TABLE feed");
            database.execSQL("CREATE TABLE IF NOT EXISTS feed_176 (`id` TEXT NOT NULL, `itemTypeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT, `titleFeed` TEXT NOT NULL, `position` INTEGER NOT NULL, `classification` TEXT NOT NULL, `classificationFeed` TEXT, `formatTypeId` INTEGER NOT NULL, `availableFromUtc` TEXT NOT NULL, `availableUntilUtc` TEXT, `teaser` TEXT, `isFavorite` INTEGER NOT NULL, `active` INTEGER NOT NULL, `symbolMediaItemName` TEXT, `containerId` TEXT NOT NULL, `read` INTEGER NOT NULL, `imageFeedBundleName` TEXT, `imageMainBundleName` TEXT, `imageQuizNotOkBundleName` TEXT, `imageQuizOkBundleName` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE feed_176 RENAME TO feed");
        }
    };

    public static final Migration MIGRATION_176_177 = new Migration(176, 177) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing checkups rows receive 60 as their status.
            database.execSQL("ALTER TABLE checkups ADD COLUMN status INTEGER DEFAULT 60 NOT NULL");
        }
    };

    public static final Migration MIGRATION_177_178 = new Migration(177, 178) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three separate ALTERs because each ADD COLUMN adds one column; orientation needs
            // DEFAULT 0 to satisfy NOT NULL.
            database.execSQL("ALTER TABLE contestwaypoints ADD COLUMN image TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE contestwaypoints ADD COLUMN text TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE contestwaypoints ADD COLUMN orientation INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_178_179 = new Migration(178, 179) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Four padding columns, each NOT NULL with default 0, so existing contesttrack rows
            // get zero on every side.
            database.execSQL("ALTER TABLE contesttrack ADD COLUMN paddingBottom INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE contesttrack ADD COLUMN paddingLeft INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE contesttrack ADD COLUMN paddingTop INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE contesttrack ADD COLUMN paddingRight INTEGER DEFAULT 0 NOT NULL");
        }
    };

    public static final Migration MIGRATION_179_180 = new Migration(179, 180) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable link to contestwaypoints; existing rows read NULL.
            database.execSQL("ALTER TABLE contestwaypoints ADD COLUMN link TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_180_181 = new Migration(180, 181) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Third rebuild of app_participant. The three flag columns become NOT NULL, which
            // SQLite cannot apply to an existing column through ALTER, so the table is recreated.
            // All participant rows are discarded in the process.
            database.execSQL("DROP TABLE app_participant");
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_participants_181` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `gender` INTEGER, `birthday` TEXT, `mail` TEXT, `photoUrl` TEXT, `nickname` TEXT, `phoneNumber` TEXT, `limitedIdentificationOperation` INTEGER NOT NULL, `limitedIdentificationParticipant` INTEGER NOT NULL, `participantExists` INTEGER NOT NULL, `siteId` TEXT, `tenantId` TEXT, `assignmentId` TEXT, `companyId` TEXT, PRIMARY KEY(`firstName`))");
            database.execSQL("ALTER TABLE app_participants_181 RENAME TO app_participant");
        }
    };

    public static final Migration MIGRATION_181_182 = new Migration(181, 182) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite keywords are case-insensitive, so NOT NUll acts as NOT NULL. synchronized is
            // quoted like every other column name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `traces` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `message` TEXT NOT NULL, `created` INTEGER NOT NULL, `synchronized` INTEGER NOT NUll, PRIMARY KEY(`id`))");
            // tracks shares the created and synchronized column pair with traces.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `options` TEXT NOT NULL, `created` INTEGER NOT NULL, `synchronized` INTEGER NOT NUll, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_182_183 = new Migration(182, 183) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable column to the app_participant table rebuilt in 180→181.
            database.execSQL("ALTER TABLE app_participant ADD COLUMN coachingEnabledAtUtc TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_183_184 = new Migration(183, 184) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only the first nine columns are NOT NULL; the rest are nullable so challenge rows
            // can be stored with those fields missing.
            database.execSQL("CREATE TABLE IF NOT EXISTS `challenge` (`id` TEXT NOT NULL, `chatBadgeCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ianaTimeZoneId` TEXT NOT NULL, `image` TEXT NOT NULL, `imageFeed1` TEXT NOT NULL, `imageFeed2` TEXT NOT NULL, `name` TEXT NOT NULL, `startDateUtc` TEXT NOT NULL, `userJoinedWithParticipantId` TEXT, `bronze` INTEGER, `gold` INTEGER, `label` TEXT, `parameter` TEXT, `parameterId` INTEGER, `recommendation` INTEGER, `referenceType` TEXT, `referenceTypeId` INTEGER, `silver` INTEGER, `textInvitation` TEXT, `textRegistration` TEXT, `textStatus` TEXT, `type` TEXT, `typeId` INTEGER, `unit` TEXT, `unitShort` TEXT, PRIMARY KEY(`id`))");
            // challengeID is nullable, so a participant row does not require a challenge link.
            database.execSQL("CREATE TABLE IF NOT EXISTS `challengeParticipant` (`id` TEXT NOT NULL, `challengeID` TEXT, `lastSyncUtc` TEXT, `nickname` TEXT NOT NULL, `photoUrl` TEXT, `rank` INTEGER NOT NULL, `valuesSum` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // The composite key allows one value per participant per date; a second row for the
            // same pair fails the constraint.
            database.execSQL("CREATE TABLE IF NOT EXISTS `challengeDay` (`date` TEXT NOT NULL, `challengeParticipantId` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`date`, `challengeParticipantId`))");
        }
    };

    public static final Migration MIGRATION_184_185 = new Migration(184, 185) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // deviceTypeId and osTypeId are required integers; most descriptive text columns are
            // nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS `trackingItem` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `connected` TEXT, `description` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `explanation` TEXT, `failure` TEXT, `icon` TEXT, `information` TEXT, `name` TEXT NOT NULL, `osTypeId` INTEGER NOT NULL, `success` TEXT, PRIMARY KEY(`id`))");
            // Keyed by (id, trackingItemId), so the same capability id can repeat across tracking
            // items.
            database.execSQL("CREATE TABLE IF NOT EXISTS `capability` (`id` INTEGER NOT NULL, `trackingItemId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `trackingItemId`))");
        }
    };

    public static final Migration MIGRATION_185_186 = new Migration(185, 186) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only id and deviceTypeId are required; token, expiry and account columns may be
            // NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `trackerConnection` (`id` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `expirationTime` INTEGER, `accountName` TEXT, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_186_187 = new Migration(186, 187) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable trackerConnectionId to challenge; existing rows read NULL.
            database.execSQL("ALTER TABLE challenge ADD COLUMN trackerConnectionId TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_187_188 = new Migration(187, 188) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // explanation is added to challenge, while currentValue and averageValue go to
            // challengeParticipant; all three are nullable.
            database.execSQL("ALTER TABLE challenge ADD COLUMN explanation TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE challengeParticipant ADD COLUMN currentValue INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE challengeParticipant ADD COLUMN averageValue INTEGER DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_188_189 = new Migration(188, 189) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three nullable label columns, one ALTER per column.
            database.execSQL("ALTER TABLE challenge ADD COLUMN bronzeLabel TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE challenge ADD COLUMN silverLabel TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE challenge ADD COLUMN goldLabel TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_189_190 = new Migration(189, 190) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This column is carried into the rebuilt trackerConnection table in 193→194.
            database.execSQL("ALTER TABLE trackerConnection ADD COLUMN lastSyncedTimestamp INTEGER DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_190_191 = new Migration(190, 191) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing challenge rows start with challengeDeclined 0; NOT NULL requires the
            // default.
            database.execSQL("ALTER TABLE challenge ADD COLUMN challengeDeclined INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_191_192 = new Migration(191, 192) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every column except the key is NOT NULL at this version; 194→195 relaxes some of
            // these and removes others.
            database.execSQL("CREATE TABLE IF NOT EXISTS challengeChatItem (`id` TEXT NOT NULL, `challengeId` TEXT NOT NULL, `createdUtc` TEXT NOT NULL, `message` TEXT NOT NULL, `messageHeader` TEXT NOT NULL, `messageTypeId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `participantId` TEXT NOT NULL, `participantImageUrl` TEXT NOT NULL, `syncOperation` TEXT NOT NULL, `syncVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_192_193 = new Migration(192, 193) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // contests gets a nullable trackerConnectionId, matching the column added to challenge
            // in 186→187.
            database.execSQL("ALTER TABLE contests ADD COLUMN trackerConnectionId TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_193_194 = new Migration(193, 194) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds trackerConnection to add trackerId as NOT NULL, which ADD COLUMN cannot do
            // without a default; all stored connections are discarded. The temporary name
            // trackerConnection_181 is only used until the rename on the next line.
            database.execSQL("DROP TABLE trackerConnection");
            database.execSQL("CREATE TABLE IF NOT EXISTS `trackerConnection_181` (`id` TEXT NOT NULL, `deviceTypeId` INTEGER NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `expirationTime` INTEGER, `accountName` TEXT, `lastSyncedTimestamp` INTEGER, `trackerId` TEXT NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE trackerConnection_181 RENAME TO trackerConnection");
        }
    };

    public static final Migration MIGRATION_194_195 = new Migration(194, 195) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds challengeChatItem, discarding its rows: messageHeader and participantId
            // become nullable, and nickname and participantImageUrl are not in the new definition.
            database.execSQL("DROP TABLE challengeChatItem");
            database.execSQL("CREATE TABLE IF NOT EXISTS `challengeChatItem_195` (`id` TEXT NOT NULL, `challengeId` TEXT NOT NULL, `createdUtc` TEXT NOT NULL, `message` TEXT NOT NULL, `messageHeader` TEXT, `messageTypeId` INTEGER NOT NULL, `participantId` TEXT, `syncOperation` TEXT NOT NULL, `syncVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE challengeChatItem_195 RENAME TO challengeChatItem");
        }
    };

    public static final Migration MIGRATION_195_196 = new Migration(195, 196) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable pictureCredits on goal_advices; existing rows read NULL.
            database.execSQL("ALTER TABLE goal_advices ADD COLUMN pictureCredits TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_196_197 = new Migration(196, 197) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The same column is added to feed; it is not part of the 175→176 rebuild and so
            // exists only from this step.
            database.execSQL("ALTER TABLE feed ADD COLUMN pictureCredits TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_197_198 = new Migration(197, 198) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both participant tables get a nullable trackerName, one ALTER each.
            database.execSQL("ALTER TABLE contestparticipants ADD COLUMN trackerName TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE challengeParticipant ADD COLUMN trackerName TEXT DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_198_199 = new Migration(198, 199) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // taskItem uses an integer id, unlike most tables here, which use TEXT ids.
            database.execSQL("CREATE TABLE IF NOT EXISTS taskItem (`id` INTEGER NOT NULL, `image` TEXT, `text` TEXT NOT NULL, `category` TEXT, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_199_200 = new Migration(199, 200) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // badge columns are nullable, while joinDateUtc, startOfWeek and weekNumber are
            // required.
            database.execSQL("CREATE TABLE IF NOT EXISTS weeklyPoints (`id` TEXT NOT NULL, `badgeChallengeId` TEXT, `badgeTimestamp` TEXT, `badgeTypeId` INTEGER, `joinDateUtc` TEXT NOT NULL, `startOfWeek` TEXT NOT NULL, `weekNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // completedTask links tasks to weeklyPoints rows; the composite key stores each task
            // at most once per weeklyPoints id.
            database.execSQL("CREATE TABLE IF NOT EXISTS completedTask (`taskId` INTEGER NOT NULL, `weeklyPointsId` TEXT NOT NULL, PRIMARY KEY(`taskId`, `weeklyPointsId`))");
        }
    };

    public static final Migration MIGRATION_200_201 = new Migration(200, 201) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // points is nullable with no default, so existing weeklyPoints rows read NULL.
            database.execSQL("ALTER TABLE weeklyPoints ADD COLUMN points INTEGER");
        }
    };

    public static final Migration MIGRATION_201_202 = new Migration(201, 202) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // referenceId and badgeTypeId may be NULL, while taskId and weekNumber are required.
            database.execSQL("CREATE TABLE IF NOT EXISTS taskCompletionData (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `referenceId` TEXT, `badgeTypeId` INTEGER, `weekNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_202_203 = new Migration(202, 203) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // One row per participant with eight required badge counters.
            database.execSQL("CREATE TABLE IF NOT EXISTS participantBadges (`participantId` TEXT NOT NULL, `challengeBronze` INTEGER NOT NULL, `challengeGold` INTEGER NOT NULL,`challengeNoBadges` INTEGER NOT NULL, `challengeSilver` INTEGER NOT NULL,`contestBronze` INTEGER NOT NULL,`contestGold` INTEGER NOT NULL, `contestNoBadges` INTEGER NOT NULL,`contestSilver` INTEGER NOT NULL, PRIMARY KEY(`participantId`))");
        }
    };

    public static final Migration MIGRATION_203_204 = new Migration(203, 204) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // limit is quoted because LIMIT is an SQL keyword; the column is also nullable while
            // limitType is required.
            database.execSQL("CREATE TABLE IF NOT EXISTS reward (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `textBeforeRedemption` TEXT NOT NULL, `textAfterRedemption` TEXT NOT NULL, `image` TEXT NOT NULL, `imageCredits` TEXT NOT NULL, `price` INTEGER NOT NULL, `limit` INTEGER, `limitType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // redemption refers to reward through idReward and records cost and date; 208→209 and
            // 210→211 add more columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS redemption (`id` TEXT NOT NULL, `idReward` TEXT NOT NULL, `cost` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_204_205 = new Migration(204, 205) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable dateOfAchievement; existing taskCompletionData rows read NULL.
            database.execSQL("ALTER TABLE taskCompletionData ADD COLUMN dateOfAchievement TEXT");
        }
    };

    public static final Migration MIGRATION_205_206 = new Migration(205, 206) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The key spans connectionId, capabilityId and localDay, so each connection and
            // capability pair holds one entry per local day.
            database.execSQL("CREATE TABLE IF NOT EXISTS activity_entry (`localDay` TEXT NOT NULL, `createdUtc` TEXT NOT NULL, `startLong` INTEGER NOT NULL, `endLong` INTEGER NOT NULL, `count` INTEGER NOT NULL, `connectionId` TEXT NOT NULL, `capabilityId` INTEGER NOT NULL, PRIMARY KEY(`connectionId`, `capabilityId`,`localDay`))");
        }
    };

    public static final Migration MIGRATION_206_207 = new Migration(206, 207) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing challenge rows start with challengeArchived 0.
            database.execSQL("ALTER TABLE challenge ADD COLUMN challengeArchived INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_207_208 = new Migration(207, 208) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Two tables change in one step, feed and offer_groups; both new timestamps are
            // nullable.
            database.execSQL("ALTER TABLE feed ADD COLUMN answeredTimestamp INTEGER DEFAULT NULL");
            database.execSQL("ALTER TABLE offer_groups ADD COLUMN viewedTimestamp INTEGER DEFAULT NULL");
        }
    };

    public static final Migration MIGRATION_208_209 = new Migration(208, 209) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are NOT NULL with default 0, so existing redemption and taskItem rows
            // get 0.
            database.execSQL("ALTER TABLE redemption ADD COLUMN documentAvailable INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE taskItem ADD COLUMN reportedCount INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_209_210 = new Migration(209, 210) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable setTrackerTimestamp on both contests and challenge, one ALTER per table.
            database.execSQL("ALTER TABLE contests ADD COLUMN setTrackerTimestamp INTEGER");
            database.execSQL("ALTER TABLE challenge ADD COLUMN setTrackerTimestamp INTEGER");
        }
    };

    public static final Migration MIGRATION_210_211 = new Migration(210, 211) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Six NOT NULL text columns copy fields that reward already has; the empty-string
            // default is required by ADD COLUMN, so existing redemption rows get '' in each.
            database.execSQL("ALTER TABLE redemption ADD COLUMN title TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE redemption ADD COLUMN category TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE redemption ADD COLUMN description TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE redemption ADD COLUMN textAfterRedemption TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE redemption ADD COLUMN image TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE redemption ADD COLUMN imageCredits TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final Migration MIGRATION_211_212 = new Migration(211, 212) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // company_site is keyed by key alone, so a second row with the same key fails even
            // when its participantId differs.
            database.execSQL("CREATE TABLE IF NOT EXISTS company_site (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `participantId` TEXT NOT NULL, PRIMARY KEY(`key`))");
        }
    };

    public static final Migration MIGRATION_212_213 = new Migration(212, 213) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The two button texts are nullable, while the three integer columns are NOT NULL with
            // default -1 for existing taskItem rows.
            database.execSQL("ALTER TABLE taskItem ADD COLUMN buttonTextCompleted TEXT");
            database.execSQL("ALTER TABLE taskItem ADD COLUMN buttonTextStart TEXT");
            database.execSQL("ALTER TABLE taskItem ADD COLUMN requiredSteps INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE taskItem ADD COLUMN weekNumberEnd INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE taskItem ADD COLUMN weekNumberStart INTEGER NOT NULL DEFAULT -1");
        }
    };

    public static final Migration MIGRATION_213_214 = new Migration(213, 214) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing participant rows in both tables get points -1.
            database.execSQL("ALTER TABLE challengeParticipant ADD COLUMN points INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE contestparticipants ADD COLUMN points INTEGER NOT NULL DEFAULT -1");
        }
    };

    public static final Migration MIGRATION_214_215 = new Migration(214, 215) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable lastUsedTimestamp on capability.
            database.execSQL("ALTER TABLE capability ADD COLUMN lastUsedTimestamp INTEGER");
        }
    };

    public static final Migration MIGRATION_215_216 = new Migration(215, 216) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Replaces the placeholder id "1111-1111-1111-1111" with a freshly generated UUID everywhere it is referenced.
            Cursor checkups = database.query("SELECT * FROM checkups");
            // One UUID is generated before any table is scanned and reused in all four passes, so
            // checkups, answer sets, answers and pages end up pointing at the same new id. For
            // example, a checkup with id and answerSetId both equal to the fixed string, its
            // answer set, the answers in that set and its pages all end with that single new
            // value.
            String uuid = UUID.randomUUID().toString();
            // Every checkups row is read; getColumnIndexOrThrow throws if the id column is
            // missing, which aborts the migration.
            while (checkups.moveToNext()) {
                String id = checkups.getString(checkups.getColumnIndexOrThrow("id"));
                if ("1111-1111-1111-1111".equals(id)) {
                    // The ids are built into the SQL text, and this update must run before the
                    // next one, which finds the row by its new uuid id.
                    database.execSQL("UPDATE checkups SET id ='" + uuid + "' WHERE id = '" + id + '\'');
                    // Reads answerSetId from the cursor's current row; if it also holds the fixed
                    // string, it is rewritten to the same uuid so the checkup stays linked to the
                    // renamed answer set.
                    if ("1111-1111-1111-1111".equals(checkups.getString(checkups.getColumnIndexOrThrow("answerSetId")))) {
                        database.execSQL("UPDATE checkups SET answerSetId ='" + uuid + "' WHERE id = '" + uuid + '\'');
                    }
                }
            }
            // The cursor is closed before the next query; it is not closed if an earlier statement
            // throws.
            checkups.close();
            // Renames the answer set row whose id is the fixed string, matching the checkup's new
            // answerSetId.
            Cursor answerSetCursor = database.query("SELECT * FROM questionnaire_answer_sets");
            while (answerSetCursor.moveToNext()) {
                String answerSetId = answerSetCursor.getString(answerSetCursor.getColumnIndexOrThrow("id"));
                if ("1111-1111-1111-1111".equals(answerSetId)) {
                    database.execSQL("UPDATE questionnaire_answer_sets SET id = '" + uuid + "' WHERE id = '" + answerSetId + '\'');
                }
            }
            answerSetCursor.close();
            // Answers are updated with bound arguments; the WHERE clause repeats the old set id,
            // so only answers in that set change for each questionId.
            Cursor answerCursor = database.query("SELECT * FROM questionnaire_answer");
            while (answerCursor.moveToNext()) {
                String answerSetId2 = answerCursor.getString(answerCursor.getColumnIndexOrThrow("questionnaireAnswerSetId"));
                String answerId = answerCursor.getString(answerCursor.getColumnIndexOrThrow("questionId"));
                if ("1111-1111-1111-1111".equals(answerSetId2)) {
                    database.execSQL("UPDATE questionnaire_answer SET questionnaireAnswerSetId = ? WHERE questionId = ? AND questionnaireAnswerSetId = '1111-1111-1111-1111'", new Object[]{uuid, answerId});
                }
            }
            answerCursor.close();
            // Pages that reference the old checkup id through checkupId are repointed row by row
            // by page id.
            Cursor pageCursor = database.query("SELECT * FROM pages");
            while (pageCursor.moveToNext()) {
                String checkupId = pageCursor.getString(pageCursor.getColumnIndexOrThrow("checkupId"));
                String pageId = pageCursor.getString(pageCursor.getColumnIndexOrThrow("id"));
                if ("1111-1111-1111-1111".equals(checkupId)) {
                    database.execSQL("UPDATE pages SET checkupId = ? WHERE id = ?", new Object[]{uuid, pageId});
                }
            }
            pageCursor.close();
            // Schema changes run after all data rewrites; existing checkups get versNr 0, and NOT
            // NULL requires that default.
            database.execSQL("ALTER TABLE checkups ADD COLUMN versNr INTEGER NOT NULL DEFAULT 0");
            // Unrelated to the id rewrite: contestmessages gets a nullable imageBundleName.
            database.execSQL("ALTER TABLE contestmessages ADD COLUMN imageBundleName TEXT");
        }
    };

    public static final Migration MIGRATION_216_217 = new Migration(216, 217) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // hearts starts at 0 for existing weeklyPoints rows.
            database.execSQL("ALTER TABLE weeklyPoints ADD COLUMN hearts INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_217_218 = new Migration(217, 218) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable id to app_participant without changing its key, which stays
            // firstName; existing rows read NULL.
            database.execSQL("ALTER TABLE app_participant ADD COLUMN id TEXT DEFAULT NULL");
        }
    };
}
