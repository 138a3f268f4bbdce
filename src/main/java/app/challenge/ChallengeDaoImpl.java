package app.challenge;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.tracking2.CachedTrackerConnection;
import app.challenge.cache.CachedChallenge;
import app.challenge.cache.CachedChallengeFull;
import app.challenge.cache.CachedChallengeParticipant;
import app.challenge.cache.CachedChallengeWithFeedMediaItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


import media.cache.CachedMediaItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Data access for the challenge table. The plain reads map all 34 columns into CachedChallenge.
 * The summary and feed reads also collect keys from each row, load the related participant, media
 * bundle and tracker connection rows in batches, and join them in memory. One such read costs one
 * challenge query plus at most one query per relation for every 999 keys.
 */
public final class ChallengeDaoImpl extends PageDao {
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement updateDetailsStatement;
    public final SharedSQLiteStatement setDeclinedStatement;

    public ChallengeDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // The bind positions must follow the column list in c() one for one: position 1 is id and
        // position 34 is challengeDeclined. A new column needs both an entry in the SQL and a bind
        // at the same index, or every later value lands in the wrong column. Each nullable field
        // gets bindNull instead of being skipped, so all 34 placeholders receive a value on every
        // call.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                CachedChallenge entity = (CachedChallenge) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                statement.bindLong(2, entity.chatBadgeCount);
                statement.bindLong(3, entity.duration);
                if (entity.ianaTimeZoneId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.ianaTimeZoneId);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                if (entity.imageFeed1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.imageFeed1);
                }
                if (entity.imageFeed2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.imageFeed2);
                }
                if (entity.name == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.name);
                }
                if (entity.startDateUtc == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.startDateUtc);
                }
                if (entity.userJoinedWithParticipantId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.userJoinedWithParticipantId);
                }
                // bronze, gold, parameterId, recommendation, referenceTypeId, silver and typeId
                // are boxed Integers. Null becomes SQL NULL. Any other value goes through intValue
                // and is widened to the long that bindLong takes, so the stored value always fits
                // an int and reads back unchanged through getInt.
                if (entity.bronze == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.bronze.intValue());
                }
                if (entity.gold == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.gold.intValue());
                }
                if (entity.label == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.label);
                }
                if (entity.parameter == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.parameter);
                }
                if (entity.parameterId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.parameterId.intValue());
                }
                if (entity.recommendation == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.recommendation.intValue());
                }
                if (entity.bronzeLabel == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.bronzeLabel);
                }
                if (entity.silverLabel == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.silverLabel);
                }
                if (entity.goldLabel == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.goldLabel);
                }
                if (entity.referenceType == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.referenceType);
                }
                if (entity.referenceTypeId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.referenceTypeId.intValue());
                }
                if (entity.silver == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.silver.intValue());
                }
                if (entity.textInvitation == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.textInvitation);
                }
                if (entity.textRegistration == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.textRegistration);
                }
                if (entity.textStatus == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.textStatus);
                }
                if (entity.type == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.type);
                }
                if (entity.typeId == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.typeId.intValue());
                }
                if (entity.unit == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.unit);
                }
                if (entity.unitShort == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.unitShort);
                }
                if (entity.explanation == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.explanation);
                }
                if (entity.setTrackerTimestamp == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.setTrackerTimestamp);
                }
                if (entity.trackerConnectionId == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.trackerConnectionId);
                }
                // Booleans are stored as 1 or 0. The readers turn them back with getInt != 0, so
                // any non-zero stored value reads as true: 1 gives true and 0 gives false.
                statement.bindLong(33, entity.challengeArchived ? 1 : 0);
                statement.bindLong(34, entity.challengeDeclined ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // In SQLite, INSERT OR REPLACE deletes a row that conflicts on a uniqueness
                // constraint and writes the new row in its place. Inserting a challenge whose key
                // already exists therefore overwrites all 34 columns instead of failing. The
                // placeholder count, 34, must match both the column list and the binds in e().
                return "INSERT OR REPLACE INTO `challenge` (`id`,`chatBadgeCount`,`duration`,`ianaTimeZoneId`,`image`,`imageFeed1`,`imageFeed2`,`name`,`startDateUtc`,`userJoinedWithParticipantId`,`bronze`,`gold`,`label`,`parameter`,`parameterId`,`recommendation`,`bronzeLabel`,`silverLabel`,`goldLabel`,`referenceType`,`referenceTypeId`,`silver`,`textInvitation`,`textRegistration`,`textStatus`,`type`,`typeId`,`unit`,`unitShort`,`explanation`,`setTrackerTimestamp`,`trackerConnectionId`,`challengeArchived`,`challengeDeclined`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Binds positions 1 to 34 the same way as the insert adapter, plus position 35 for the
        // WHERE clause. The id is bound twice: once as the new value of `id` and once as the row
        // to match. For an entity with id "c1", positions 1 and 35 both carry "c1", so the key
        // never changes through this path.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                CachedChallenge entity = (CachedChallenge) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                statement.bindLong(2, entity.chatBadgeCount);
                statement.bindLong(3, entity.duration);
                if (entity.ianaTimeZoneId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.ianaTimeZoneId);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                if (entity.imageFeed1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.imageFeed1);
                }
                if (entity.imageFeed2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.imageFeed2);
                }
                if (entity.name == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.name);
                }
                if (entity.startDateUtc == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.startDateUtc);
                }
                if (entity.userJoinedWithParticipantId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.userJoinedWithParticipantId);
                }
                if (entity.bronze == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.bronze.intValue());
                }
                if (entity.gold == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.gold.intValue());
                }
                if (entity.label == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.label);
                }
                if (entity.parameter == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.parameter);
                }
                if (entity.parameterId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.parameterId.intValue());
                }
                if (entity.recommendation == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.recommendation.intValue());
                }
                if (entity.bronzeLabel == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.bronzeLabel);
                }
                if (entity.silverLabel == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.silverLabel);
                }
                if (entity.goldLabel == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.goldLabel);
                }
                if (entity.referenceType == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.referenceType);
                }
                if (entity.referenceTypeId == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.referenceTypeId.intValue());
                }
                if (entity.silver == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.silver.intValue());
                }
                if (entity.textInvitation == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.textInvitation);
                }
                if (entity.textRegistration == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.textRegistration);
                }
                if (entity.textStatus == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.textStatus);
                }
                if (entity.type == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.type);
                }
                if (entity.typeId == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.typeId.intValue());
                }
                if (entity.unit == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.unit);
                }
                if (entity.unitShort == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.unitShort);
                }
                if (entity.explanation == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.explanation);
                }
                if (entity.setTrackerTimestamp == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.setTrackerTimestamp);
                }
                if (entity.trackerConnectionId == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.trackerConnectionId);
                }
                statement.bindLong(33, entity.challengeArchived ? 1 : 0);
                statement.bindLong(34, entity.challengeDeclined ? 1 : 0);
                // Position 35 is the `WHERE id = ?` placeholder. A null id binds NULL, and a
                // comparison with NULL is never true in SQL, so such an update matches no row.
                if (entity.id == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.id);
                }
            }

            @Override
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint violation stops this statement and undoes its
                // changes. Only the row whose id matches is touched; if none matches, nothing is
                // written and no row is created.
                return "UPDATE OR ABORT `challenge` SET `id` = ?,`chatBadgeCount` = ?,`duration` = ?,`ianaTimeZoneId` = ?,`image` = ?,`imageFeed1` = ?,`imageFeed2` = ?,`name` = ?,`startDateUtc` = ?,`userJoinedWithParticipantId` = ?,`bronze` = ?,`gold` = ?,`label` = ?,`parameter` = ?,`parameterId` = ?,`recommendation` = ?,`bronzeLabel` = ?,`silverLabel` = ?,`goldLabel` = ?,`referenceType` = ?,`referenceTypeId` = ?,`silver` = ?,`textInvitation` = ?,`textRegistration` = ?,`textStatus` = ?,`type` = ?,`typeId` = ?,`unit` = ?,`unitShort` = ?,`explanation` = ?,`setTrackerTimestamp` = ?,`trackerConnectionId` = ?,`challengeArchived` = ?,`challengeDeclined` = ? WHERE `id` = ?";
            }
        };
        // Changes only the nine detail columns. The other 25 columns of the row keep their stored
        // values, among them the medal values, the labels, the tracker fields and the archived and
        // declined flags. Parameters 1 to 9 follow the SET order and parameter 10 is the id in the
        // WHERE clause; insertPage binds them in that order.
        this.updateDetailsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE challenge SET chatBadgeCount = ?, duration = ?, ianaTimeZoneId = ?, image = ?, imageFeed1 = ?, imageFeed2 = ?, name = ?, startDateUtc = ?, userJoinedWithParticipantId = ? WHERE id=?";
            }
        };
        // Writes only challengeDeclined. Parameter 1 is the flag as 1 or 0 and parameter 2 is the
        // id; updateFavorite binds them in that order.
        this.setDeclinedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE challenge SET challengeDeclined = ? WHERE id = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * The entity arrives as Object and is cast before any database work starts. A value that is
     * not a CachedChallenge fails here with ClassCastException.
     */
    @Override
    public Object insertChallenge(Object o, Continuation p2) {
        CachedChallenge challenge = (CachedChallenge) o;
        return CoroutinesRoom.execute(this.db, true, new ChallengeInsertCallable(this, challenge), p2);
    }

    /**
     * Observes one challenge together with its participants, the user's own participant row, the
     * image media bundle and the tracker connection. Each emitted value is null when no row has
     * the id.
     */
    @Override
    public Flow<CachedChallengeFull> observeSummary(final String challengeId) {
        // challengeId is bound with bindString and has no null branch, unlike findSummary, so
        // callers pass a non-null id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge WHERE id =?", 1);
        _statement.bindString(1, challengeId);
        // The table array names every table this read touches. challenge comes from the main
        // query, challengeParticipant from both participant helpers, mediabundles from
        // fetchMediaBundles and trackerConnection from fetchTrackerConnections. A relation added
        // to this read needs its table added here too.
        return CoroutinesRoom.createFlow(this.db, true, new String[]{"challengeParticipant", "mediabundles", "trackerConnection", "challenge"}, new Callable<CachedChallengeFull>() {
            @Override
            public CachedChallengeFull call() {
                // a() and j() run before the try, so k() in the finally is reached only after both
                // have returned. o() comes only after the whole result, relations included, has
                // been built. An exception anywhere in between skips o() while k() still runs. The
                // main query and all four helper queries run inside this one bracket.
                ChallengeDaoImpl.this.db.assertNotSuspendingTransaction();
                ChallengeDaoImpl.this.db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                        int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                        int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                        int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                        int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                        int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                        int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                        int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                        int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                        int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                        int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                        int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                        int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                        int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                        int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                        int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                        int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                        int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                        int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                        int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                        int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                        int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                        int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                        int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                        int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                        ArrayMap<String, ArrayList<CachedChallengeParticipant>> participantsMap = new ArrayMap<>();
                        ArrayMap<String, CachedChallengeParticipant> userParticipantMap = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> mediaItemMap = new ArrayMap<>();
                        ArrayMap<String, CachedTrackerConnection> trackerConnectionMap = new ArrayMap<>();
                        // Collect the related keys first, then load the relations before reading the row.
                        while (_cursor.moveToNext()) {
                            // The first pass over the cursor only records keys. Each challenge id
                            // gets an empty list up front, because fetchParticipantsByChallengeIds
                            // fills only lists already present in the map and drops rows for any
                            // other challengeID.
                            String challengeKey = _cursor.getString(_cursorIndexOfId);
                            if (participantsMap.get(challengeKey) == null) {
                                participantsMap.put(challengeKey, new ArrayList<>());
                            }
                            // Only non-null participant and tracker ids become keys, so neither
                            // helper is asked about a row with no link. The lookups after the
                            // fetch take the same isNull branches and give null for such rows.
                            if (!_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                                userParticipantMap.put(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId), null);
                            }
                            // The image column is the key looked up in mediabundles under
                            // `mediaKey`. The null put here is a placeholder that
                            // fetchMediaBundles replaces only when a matching bundle row exists.
                            mediaItemMap.put(_cursor.getString(_cursorIndexOfImage), null);
                            if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                                trackerConnectionMap.put(_cursor.getString(_cursorIndexOfTrackerConnectionId), null);
                            }
                        }
                        // The summary reads build their result only from the first row, through
                        // moveToFirst below, while every row still contributes keys to the pass
                        // above.
                        _cursor.moveToPosition(-1);
                        // The four helpers run their own queries against the other tables while
                        // this cursor stays open. Each replaces placeholder values in its own map
                        // and leaves keys with no matching row mapped to null.
                        ChallengeDaoImpl.this.fetchParticipantsByChallengeIds(participantsMap);
                        ChallengeDaoImpl.this.fetchParticipantsById(userParticipantMap);
                        ChallengeDaoImpl.this.fetchMediaBundles(mediaItemMap);
                        ChallengeDaoImpl.this.fetchTrackerConnections(trackerConnectionMap);
                        CachedChallengeFull _result;
                        if (_cursor.moveToFirst()) {
                            CachedChallenge challenge;
                            // A row whose every column is null yields a CachedChallengeFull with a
                            // null challenge instead of a CachedChallenge full of defaults. As
                            // soon as any one of the 34 columns holds a value, the row is read in
                            // full below.
                            if (_cursor.isNull(_cursorIndexOfId)
                                    && _cursor.isNull(_cursorIndexOfChatBadgeCount)
                                    && _cursor.isNull(_cursorIndexOfDuration)
                                    && _cursor.isNull(_cursorIndexOfIanaTimeZoneId)
                                    && _cursor.isNull(_cursorIndexOfImage)
                                    && _cursor.isNull(_cursorIndexOfImageFeed1)
                                    && _cursor.isNull(_cursorIndexOfImageFeed2)
                                    && _cursor.isNull(_cursorIndexOfName)
                                    && _cursor.isNull(_cursorIndexOfStartDateUtc)
                                    && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)
                                    && _cursor.isNull(_cursorIndexOfBronze)
                                    && _cursor.isNull(_cursorIndexOfGold)
                                    && _cursor.isNull(_cursorIndexOfLabel)
                                    && _cursor.isNull(_cursorIndexOfParameter)
                                    && _cursor.isNull(_cursorIndexOfParameterId)
                                    && _cursor.isNull(_cursorIndexOfRecommendation)
                                    && _cursor.isNull(_cursorIndexOfBronzeLabel)
                                    && _cursor.isNull(_cursorIndexOfSilverLabel)
                                    && _cursor.isNull(_cursorIndexOfGoldLabel)
                                    && _cursor.isNull(_cursorIndexOfReferenceType)
                                    && _cursor.isNull(_cursorIndexOfReferenceTypeId)
                                    && _cursor.isNull(_cursorIndexOfSilver)
                                    && _cursor.isNull(_cursorIndexOfTextInvitation)
                                    && _cursor.isNull(_cursorIndexOfTextRegistration)
                                    && _cursor.isNull(_cursorIndexOfTextStatus)
                                    && _cursor.isNull(_cursorIndexOfType)
                                    && _cursor.isNull(_cursorIndexOfTypeId)
                                    && _cursor.isNull(_cursorIndexOfUnit)
                                    && _cursor.isNull(_cursorIndexOfUnitShort)
                                    && _cursor.isNull(_cursorIndexOfExplanation)
                                    && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp)
                                    && _cursor.isNull(_cursorIndexOfTrackerConnectionId)
                                    && _cursor.isNull(_cursorIndexOfChallengeArchived)
                                    && _cursor.isNull(_cursorIndexOfChallengeDeclined)) {
                                challenge = null;
                            } else {
                                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                                // chatBadgeCount and duration are read as plain ints with no
                                // isNull branch. This matches the adapters, which always bind
                                // them.
                                int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                                int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                                String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                                String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                                String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                                Integer _tmpBronze = _cursor.isNull(_cursorIndexOfBronze) ? null : _cursor.getInt(_cursorIndexOfBronze);
                                Integer _tmpGold = _cursor.isNull(_cursorIndexOfGold) ? null : _cursor.getInt(_cursorIndexOfGold);
                                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                                String _tmpParameter = _cursor.isNull(_cursorIndexOfParameter) ? null : _cursor.getString(_cursorIndexOfParameter);
                                Integer _tmpParameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getInt(_cursorIndexOfParameterId);
                                Integer _tmpRecommendation = _cursor.isNull(_cursorIndexOfRecommendation) ? null : _cursor.getInt(_cursorIndexOfRecommendation);
                                String _tmpBronzeLabel = _cursor.isNull(_cursorIndexOfBronzeLabel) ? null : _cursor.getString(_cursorIndexOfBronzeLabel);
                                String _tmpSilverLabel = _cursor.isNull(_cursorIndexOfSilverLabel) ? null : _cursor.getString(_cursorIndexOfSilverLabel);
                                String _tmpGoldLabel = _cursor.isNull(_cursorIndexOfGoldLabel) ? null : _cursor.getString(_cursorIndexOfGoldLabel);
                                String _tmpReferenceType = _cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType);
                                Integer _tmpReferenceTypeId = _cursor.isNull(_cursorIndexOfReferenceTypeId) ? null : _cursor.getInt(_cursorIndexOfReferenceTypeId);
                                Integer _tmpSilver = _cursor.isNull(_cursorIndexOfSilver) ? null : _cursor.getInt(_cursorIndexOfSilver);
                                String _tmpTextInvitation = _cursor.isNull(_cursorIndexOfTextInvitation) ? null : _cursor.getString(_cursorIndexOfTextInvitation);
                                String _tmpTextRegistration = _cursor.isNull(_cursorIndexOfTextRegistration) ? null : _cursor.getString(_cursorIndexOfTextRegistration);
                                String _tmpTextStatus = _cursor.isNull(_cursorIndexOfTextStatus) ? null : _cursor.getString(_cursorIndexOfTextStatus);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
                                String _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit);
                                String _tmpUnitShort = _cursor.isNull(_cursorIndexOfUnitShort) ? null : _cursor.getString(_cursorIndexOfUnitShort);
                                String _tmpExplanation = _cursor.isNull(_cursorIndexOfExplanation) ? null : _cursor.getString(_cursorIndexOfExplanation);
                                // setTrackerTimestamp is bound with bindLong from a Long and read
                                // back with getLong, so the full 64-bit value round-trips. It is
                                // the only long column of the table.
                                Long _tmpSetTrackerTimestamp = _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) ? null : _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                                String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                                boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                                boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                                challenge = new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined);
                            }
                            // The list comes from the map filled by
                            // fetchParticipantsByChallengeIds, in the order the participant query
                            // returned its rows. The fallback to a new list keeps participants
                            // non-null even when the id lookup finds nothing.
                            ArrayList<CachedChallengeParticipant> participants = participantsMap.get(_cursor.getString(_cursorIndexOfId));
                            if (participants == null) {
                                participants = new ArrayList<>();
                            }
                            // This can be null even when userJoinedWithParticipantId is set,
                            // because a participant id with no row in challengeParticipant stays
                            // mapped to null after the fetch. The same holds for the media item
                            // and the tracker connection below.
                            CachedChallengeParticipant userParticipationPlanSummary = !_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)
                                    ? userParticipantMap.get(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId)) : null;
                            CachedMediaItem mediaItem = mediaItemMap.get(_cursor.getString(_cursorIndexOfImage));
                            CachedTrackerConnection trackerConnection = !_cursor.isNull(_cursorIndexOfTrackerConnectionId)
                                    ? trackerConnectionMap.get(_cursor.getString(_cursorIndexOfTrackerConnectionId)) : null;
                            // The challenge may be null, per the all-null check above.
                            // participants is never null; the participant, media item and tracker
                            // connection may each be null.
                            _result = new CachedChallengeFull(challenge, participants, userParticipationPlanSummary, mediaItem, trackerConnection);
                        } else {
                            _result = null;
                        }
                        // o() is reached only after _result is complete. An empty cursor reaches
                        // it too, with a null result.
                        ChallengeDaoImpl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ChallengeDaoImpl.this.db.endTransaction();
                }
            }

            // i() on the query runs when this callable is finalized, not after each call, because
            // every call() of this observation reuses the same bound _statement. findSummary runs
            // only once and calls it in its finally instead.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads a single challenge row with no relations. A null challengeId binds NULL, and `id =
     * NULL` never matches in SQL, so the result is then null. Only the first row is mapped, and an
     * empty cursor also gives null.
     */
    @Override
    public Object findPage(String challengeId, Continuation<? super CachedChallenge> once) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge WHERE id =?", 1);
        if (challengeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, challengeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // There is no a()/j() bracket here, since this read is one query with no follow-up
        // lookups. i() runs in the finally after the cursor is closed, because this callable runs
        // once.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<CachedChallenge>() {
            @Override
            public CachedChallenge call() {
                Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                    int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                    int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                    int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                    int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                    int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                    int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                    int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                    int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                    int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                    int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                    int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                    int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                    int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                    int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                    int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                    int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                    int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                    int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                    int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                    int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                    CachedChallenge _result = null;
                    // There is no all-null check here, unlike the summary reads, so any returned
                    // row becomes a CachedChallenge.
                    if (_cursor.moveToFirst()) {
                        Integer _tmpBronze;
                        Integer _tmpGold;
                        String _tmpLabel;
                        String _tmpParameter;
                        String _tmpExplanation;
                        Long _tmpSetTrackerTimestamp;
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                        int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                        String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                        String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                        String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                        if (_cursor.isNull(_cursorIndexOfBronze)) {
                            _tmpBronze = null;
                        } else {
                            _tmpBronze = _cursor.getInt(_cursorIndexOfBronze);
                        }
                        if (_cursor.isNull(_cursorIndexOfGold)) {
                            _tmpGold = null;
                        } else {
                            _tmpGold = _cursor.getInt(_cursorIndexOfGold);
                        }
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        if (_cursor.isNull(_cursorIndexOfParameter)) {
                            _tmpParameter = null;
                        } else {
                            _tmpParameter = _cursor.getString(_cursorIndexOfParameter);
                        }
                        Integer _tmpParameterId;
                        if (_cursor.isNull(_cursorIndexOfParameterId)) {
                            _tmpParameterId = null;
                        } else {
                            _tmpParameterId = _cursor.getInt(_cursorIndexOfParameterId);
                        }
                        Integer _tmpRecommendation;
                        if (_cursor.isNull(_cursorIndexOfRecommendation)) {
                            _tmpRecommendation = null;
                        } else {
                            _tmpRecommendation = _cursor.getInt(_cursorIndexOfRecommendation);
                        }
                        String _tmpBronzeLabel;
                        if (_cursor.isNull(_cursorIndexOfBronzeLabel)) {
                            _tmpBronzeLabel = null;
                        } else {
                            _tmpBronzeLabel = _cursor.getString(_cursorIndexOfBronzeLabel);
                        }
                        String _tmpSilverLabel;
                        if (_cursor.isNull(_cursorIndexOfSilverLabel)) {
                            _tmpSilverLabel = null;
                        } else {
                            _tmpSilverLabel = _cursor.getString(_cursorIndexOfSilverLabel);
                        }
                        String _tmpGoldLabel;
                        if (_cursor.isNull(_cursorIndexOfGoldLabel)) {
                            _tmpGoldLabel = null;
                        } else {
                            _tmpGoldLabel = _cursor.getString(_cursorIndexOfGoldLabel);
                        }
                        String _tmpReferenceType;
                        if (_cursor.isNull(_cursorIndexOfReferenceType)) {
                            _tmpReferenceType = null;
                        } else {
                            _tmpReferenceType = _cursor.getString(_cursorIndexOfReferenceType);
                        }
                        Integer _tmpReferenceTypeId;
                        if (_cursor.isNull(_cursorIndexOfReferenceTypeId)) {
                            _tmpReferenceTypeId = null;
                        } else {
                            _tmpReferenceTypeId = _cursor.getInt(_cursorIndexOfReferenceTypeId);
                        }
                        Integer _tmpSilver;
                        if (_cursor.isNull(_cursorIndexOfSilver)) {
                            _tmpSilver = null;
                        } else {
                            _tmpSilver = _cursor.getInt(_cursorIndexOfSilver);
                        }
                        String _tmpTextInvitation;
                        if (_cursor.isNull(_cursorIndexOfTextInvitation)) {
                            _tmpTextInvitation = null;
                        } else {
                            _tmpTextInvitation = _cursor.getString(_cursorIndexOfTextInvitation);
                        }
                        String _tmpTextRegistration;
                        if (_cursor.isNull(_cursorIndexOfTextRegistration)) {
                            _tmpTextRegistration = null;
                        } else {
                            _tmpTextRegistration = _cursor.getString(_cursorIndexOfTextRegistration);
                        }
                        String _tmpTextStatus;
                        if (_cursor.isNull(_cursorIndexOfTextStatus)) {
                            _tmpTextStatus = null;
                        } else {
                            _tmpTextStatus = _cursor.getString(_cursorIndexOfTextStatus);
                        }
                        String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        Integer _tmpTypeId;
                        if (_cursor.isNull(_cursorIndexOfTypeId)) {
                            _tmpTypeId = null;
                        } else {
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        }
                        String _tmpUnit;
                        if (_cursor.isNull(_cursorIndexOfUnit)) {
                            _tmpUnit = null;
                        } else {
                            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                        }
                        String _tmpUnitShort;
                        if (_cursor.isNull(_cursorIndexOfUnitShort)) {
                            _tmpUnitShort = null;
                        } else {
                            _tmpUnitShort = _cursor.getString(_cursorIndexOfUnitShort);
                        }
                        if (_cursor.isNull(_cursorIndexOfExplanation)) {
                            _tmpExplanation = null;
                        } else {
                            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                        }
                        if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                            _tmpSetTrackerTimestamp = null;
                        } else {
                            _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                        }
                        String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                        boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                        boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                        _result = new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, once);
    }

    /**
     * Returns all challenges with no relations. The query has no ORDER BY, so SQL promises no
     * particular order of the list. An empty table gives an empty list, never null.
     */
    @Override
    public Object getAllPages(Continuation<? super List<CachedChallenge>> once) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<List<CachedChallenge>>() {
            @Override
            public List<CachedChallenge> call() {
                Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                    int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                    int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                    int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                    int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                    int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                    int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                    int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                    int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                    int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                    int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                    int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                    int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                    int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                    int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                    int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                    int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                    int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                    int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                    int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                    int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                    // The list is presized to the row count, and each cursor row adds exactly one
                    // element.
                    List<CachedChallenge> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _tmpBronze;
                        Integer _tmpGold;
                        String _tmpLabel;
                        String _tmpExplanation;
                        Long _tmpSetTrackerTimestamp;
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                        int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                        String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                        String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                        String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                        if (_cursor.isNull(_cursorIndexOfBronze)) {
                            _tmpBronze = null;
                        } else {
                            _tmpBronze = _cursor.getInt(_cursorIndexOfBronze);
                        }
                        if (_cursor.isNull(_cursorIndexOfGold)) {
                            _tmpGold = null;
                        } else {
                            _tmpGold = _cursor.getInt(_cursorIndexOfGold);
                        }
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        String _tmpParameter2 = _cursor.isNull(_cursorIndexOfParameter) ? null : _cursor.getString(_cursorIndexOfParameter);
                        Integer _tmpParameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getInt(_cursorIndexOfParameterId);
                        Integer _tmpRecommendation = _cursor.isNull(_cursorIndexOfRecommendation) ? null : _cursor.getInt(_cursorIndexOfRecommendation);
                        String _tmpBronzeLabel = _cursor.isNull(_cursorIndexOfBronzeLabel) ? null : _cursor.getString(_cursorIndexOfBronzeLabel);
                        String _tmpSilverLabel = _cursor.isNull(_cursorIndexOfSilverLabel) ? null : _cursor.getString(_cursorIndexOfSilverLabel);
                        String _tmpGoldLabel = _cursor.isNull(_cursorIndexOfGoldLabel) ? null : _cursor.getString(_cursorIndexOfGoldLabel);
                        String _tmpReferenceType = _cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType);
                        Integer _tmpReferenceTypeId = _cursor.isNull(_cursorIndexOfReferenceTypeId) ? null : _cursor.getInt(_cursorIndexOfReferenceTypeId);
                        Integer _tmpSilver = _cursor.isNull(_cursorIndexOfSilver) ? null : _cursor.getInt(_cursorIndexOfSilver);
                        String _tmpTextInvitation = _cursor.isNull(_cursorIndexOfTextInvitation) ? null : _cursor.getString(_cursorIndexOfTextInvitation);
                        String _tmpTextRegistration = _cursor.isNull(_cursorIndexOfTextRegistration) ? null : _cursor.getString(_cursorIndexOfTextRegistration);
                        String _tmpTextStatus = _cursor.isNull(_cursorIndexOfTextStatus) ? null : _cursor.getString(_cursorIndexOfTextStatus);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
                        String _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit);
                        String _tmpUnitShort = _cursor.isNull(_cursorIndexOfUnitShort) ? null : _cursor.getString(_cursorIndexOfUnitShort);
                        if (_cursor.isNull(_cursorIndexOfExplanation)) {
                            _tmpExplanation = null;
                        } else {
                            _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                        }
                        if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                            _tmpSetTrackerTimestamp = null;
                        } else {
                            _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                        }
                        String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                        boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                        boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                        _result.add(new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter2, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, once);
    }

    /**
     * Observes the feed list ordered by startDateUtc descending, each row paired with its two feed
     * media bundles and the user's participant row. Tracker connections and participant lists are
     * not loaded here, which is why trackerConnection is absent from the table array.
     */
    @Override
    public Flow<List<CachedChallengeWithFeedMediaItems>> observeAllFeeds() {
        // startDateUtc is text, so rows are ordered by string comparison. That follows time order
        // only while every value has the same fixed-width format. In SQLite NULL sorts below every
        // value, so rows with no start date come last in DESC order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge order by startDateUtc DESC", 0);
        return CoroutinesRoom.createFlow(this.db, true, new String[]{"mediabundles", "challengeParticipant", "challenge"}, new Callable<List<CachedChallengeWithFeedMediaItems>>() {
            @Override
            public List<CachedChallengeWithFeedMediaItems> call() {
                ChallengeDaoImpl.this.db.assertNotSuspendingTransaction();
                ChallengeDaoImpl.this.db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                        int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                        int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                        int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                        int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                        int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                        int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                        int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                        int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                        int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                        int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                        int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                        int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                        int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                        int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                        int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                        int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                        int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                        int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                        int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                        int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                        int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                        int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                        int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                        int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                        ArrayMap<String, CachedMediaItem> _mapFeedMediaBundles = new ArrayMap<>();
                        // imageFeed1 and imageFeed2 keep separate maps and are fetched by two
                        // calls. A key used as both feed images is queried twice, and each map
                        // holds its own loaded bundle.
                        ArrayMap<String, CachedMediaItem> _mapFeedMediaBundles_1 = new ArrayMap<>();
                        ArrayMap<String, CachedChallengeParticipant> _mapUserJoined = new ArrayMap<>();
                        // Collect the related keys first, then load the relations before reading the rows.
                        while (_cursor.moveToNext()) {
                            // Both feed keys are recorded for every row. A key with no bundle row
                            // stays mapped to null, so feedMediaItem1 or feedMediaItem2 can be
                            // null below.
                            _mapFeedMediaBundles.put(_cursor.getString(_cursorIndexOfImageFeed1), null);
                            _mapFeedMediaBundles_1.put(_cursor.getString(_cursorIndexOfImageFeed2), null);
                            if (!_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                                _mapUserJoined.put(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId), null);
                            }
                        }
                        // The rewind is required here. The first loop left the cursor past the
                        // last row, and the second loop advances with moveToNext, so without it
                        // the second loop would see no rows and return an empty list.
                        _cursor.moveToPosition(-1);
                        ChallengeDaoImpl.this.fetchMediaBundles(_mapFeedMediaBundles);
                        ChallengeDaoImpl.this.fetchMediaBundles(_mapFeedMediaBundles_1);
                        ChallengeDaoImpl.this.fetchParticipantsById(_mapUserJoined);
                        List<CachedChallengeWithFeedMediaItems> _result = new ArrayList<>(_cursor.getCount());
                        // Each row adds one element in ORDER BY order, including rows whose
                        // challenge comes out null.
                        while (_cursor.moveToNext()) {
                            CachedChallenge challenge;
                            if (_cursor.isNull(_cursorIndexOfId)
                                    && _cursor.isNull(_cursorIndexOfChatBadgeCount)
                                    && _cursor.isNull(_cursorIndexOfDuration)
                                    && _cursor.isNull(_cursorIndexOfIanaTimeZoneId)
                                    && _cursor.isNull(_cursorIndexOfImage)
                                    && _cursor.isNull(_cursorIndexOfImageFeed1)
                                    && _cursor.isNull(_cursorIndexOfImageFeed2)
                                    && _cursor.isNull(_cursorIndexOfName)
                                    && _cursor.isNull(_cursorIndexOfStartDateUtc)
                                    && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)
                                    && _cursor.isNull(_cursorIndexOfBronze)
                                    && _cursor.isNull(_cursorIndexOfGold)
                                    && _cursor.isNull(_cursorIndexOfLabel)
                                    && _cursor.isNull(_cursorIndexOfParameter)
                                    && _cursor.isNull(_cursorIndexOfParameterId)
                                    && _cursor.isNull(_cursorIndexOfRecommendation)
                                    && _cursor.isNull(_cursorIndexOfBronzeLabel)
                                    && _cursor.isNull(_cursorIndexOfSilverLabel)
                                    && _cursor.isNull(_cursorIndexOfGoldLabel)
                                    && _cursor.isNull(_cursorIndexOfReferenceType)
                                    && _cursor.isNull(_cursorIndexOfReferenceTypeId)
                                    && _cursor.isNull(_cursorIndexOfSilver)
                                    && _cursor.isNull(_cursorIndexOfTextInvitation)
                                    && _cursor.isNull(_cursorIndexOfTextRegistration)
                                    && _cursor.isNull(_cursorIndexOfTextStatus)
                                    && _cursor.isNull(_cursorIndexOfType)
                                    && _cursor.isNull(_cursorIndexOfTypeId)
                                    && _cursor.isNull(_cursorIndexOfUnit)
                                    && _cursor.isNull(_cursorIndexOfUnitShort)
                                    && _cursor.isNull(_cursorIndexOfExplanation)
                                    && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp)
                                    && _cursor.isNull(_cursorIndexOfTrackerConnectionId)
                                    && _cursor.isNull(_cursorIndexOfChallengeArchived)
                                    && _cursor.isNull(_cursorIndexOfChallengeDeclined)) {
                                challenge = null;
                            } else {
                                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                                int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                                int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                                String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                                String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                                String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                                Integer _tmpBronze = _cursor.isNull(_cursorIndexOfBronze) ? null : _cursor.getInt(_cursorIndexOfBronze);
                                Integer _tmpGold = _cursor.isNull(_cursorIndexOfGold) ? null : _cursor.getInt(_cursorIndexOfGold);
                                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                                String _tmpParameter = _cursor.isNull(_cursorIndexOfParameter) ? null : _cursor.getString(_cursorIndexOfParameter);
                                Integer _tmpParameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getInt(_cursorIndexOfParameterId);
                                Integer _tmpRecommendation = _cursor.isNull(_cursorIndexOfRecommendation) ? null : _cursor.getInt(_cursorIndexOfRecommendation);
                                String _tmpBronzeLabel = _cursor.isNull(_cursorIndexOfBronzeLabel) ? null : _cursor.getString(_cursorIndexOfBronzeLabel);
                                String _tmpSilverLabel = _cursor.isNull(_cursorIndexOfSilverLabel) ? null : _cursor.getString(_cursorIndexOfSilverLabel);
                                String _tmpGoldLabel = _cursor.isNull(_cursorIndexOfGoldLabel) ? null : _cursor.getString(_cursorIndexOfGoldLabel);
                                String _tmpReferenceType = _cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType);
                                Integer _tmpReferenceTypeId = _cursor.isNull(_cursorIndexOfReferenceTypeId) ? null : _cursor.getInt(_cursorIndexOfReferenceTypeId);
                                Integer _tmpSilver = _cursor.isNull(_cursorIndexOfSilver) ? null : _cursor.getInt(_cursorIndexOfSilver);
                                String _tmpTextInvitation = _cursor.isNull(_cursorIndexOfTextInvitation) ? null : _cursor.getString(_cursorIndexOfTextInvitation);
                                String _tmpTextRegistration = _cursor.isNull(_cursorIndexOfTextRegistration) ? null : _cursor.getString(_cursorIndexOfTextRegistration);
                                String _tmpTextStatus = _cursor.isNull(_cursorIndexOfTextStatus) ? null : _cursor.getString(_cursorIndexOfTextStatus);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
                                String _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit);
                                String _tmpUnitShort = _cursor.isNull(_cursorIndexOfUnitShort) ? null : _cursor.getString(_cursorIndexOfUnitShort);
                                String _tmpExplanation = _cursor.isNull(_cursorIndexOfExplanation) ? null : _cursor.getString(_cursorIndexOfExplanation);
                                Long _tmpSetTrackerTimestamp = _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) ? null : _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                                String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                                boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                                boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                                challenge = new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined);
                            }
                            // The lookups use the same raw column values that the first pass
                            // recorded, so they hit the same keys.
                            CachedMediaItem feedMediaItem1 = _mapFeedMediaBundles.get(_cursor.getString(_cursorIndexOfImageFeed1));
                            CachedMediaItem feedMediaItem2 = _mapFeedMediaBundles_1.get(_cursor.getString(_cursorIndexOfImageFeed2));
                            CachedChallengeParticipant userParticipant;
                            if (!_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                                userParticipant = _mapUserJoined.get(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId));
                            } else {
                                userParticipant = null;
                            }
                            _result.add(new CachedChallengeWithFeedMediaItems(challenge, feedMediaItem1, feedMediaItem2, userParticipant));
                        }
                        // o() runs only after every row has been added; an exception while mapping
                        // any row skips it, while k() below still runs.
                        ChallengeDaoImpl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ChallengeDaoImpl.this.db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the same query and mapping as findPage. A null id binds NULL and yields null.
     */
    @Override
    public Object findPageById(String challengeId, Continuation<? super CachedChallenge> once) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge WHERE id =?", 1);
        if (challengeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, challengeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<CachedChallenge>() {
            @Override
            public CachedChallenge call() {
                Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                    int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                    int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                    int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                    int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                    int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                    int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                    int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                    int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                    int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                    int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                    int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                    int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                    int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                    int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                    int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                    int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                    int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                    int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                    int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                    int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                    int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                    CachedChallenge _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                        int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                        String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                        String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                        String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                        String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                        Integer _tmpBronze = _cursor.isNull(_cursorIndexOfBronze) ? null : _cursor.getInt(_cursorIndexOfBronze);
                        Integer _tmpGold = _cursor.isNull(_cursorIndexOfGold) ? null : _cursor.getInt(_cursorIndexOfGold);
                        String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                        String _tmpParameter = _cursor.isNull(_cursorIndexOfParameter) ? null : _cursor.getString(_cursorIndexOfParameter);
                        Integer _tmpParameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getInt(_cursorIndexOfParameterId);
                        Integer _tmpRecommendation = _cursor.isNull(_cursorIndexOfRecommendation) ? null : _cursor.getInt(_cursorIndexOfRecommendation);
                        String _tmpBronzeLabel = _cursor.isNull(_cursorIndexOfBronzeLabel) ? null : _cursor.getString(_cursorIndexOfBronzeLabel);
                        String _tmpSilverLabel = _cursor.isNull(_cursorIndexOfSilverLabel) ? null : _cursor.getString(_cursorIndexOfSilverLabel);
                        String _tmpGoldLabel = _cursor.isNull(_cursorIndexOfGoldLabel) ? null : _cursor.getString(_cursorIndexOfGoldLabel);
                        String _tmpReferenceType = _cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType);
                        Integer _tmpReferenceTypeId = _cursor.isNull(_cursorIndexOfReferenceTypeId) ? null : _cursor.getInt(_cursorIndexOfReferenceTypeId);
                        Integer _tmpSilver = _cursor.isNull(_cursorIndexOfSilver) ? null : _cursor.getInt(_cursorIndexOfSilver);
                        String _tmpTextInvitation = _cursor.isNull(_cursorIndexOfTextInvitation) ? null : _cursor.getString(_cursorIndexOfTextInvitation);
                        String _tmpTextRegistration = _cursor.isNull(_cursorIndexOfTextRegistration) ? null : _cursor.getString(_cursorIndexOfTextRegistration);
                        String _tmpTextStatus = _cursor.isNull(_cursorIndexOfTextStatus) ? null : _cursor.getString(_cursorIndexOfTextStatus);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
                        String _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit);
                        String _tmpUnitShort = _cursor.isNull(_cursorIndexOfUnitShort) ? null : _cursor.getString(_cursorIndexOfUnitShort);
                        String _tmpExplanation = _cursor.isNull(_cursorIndexOfExplanation) ? null : _cursor.getString(_cursorIndexOfExplanation);
                        Long _tmpSetTrackerTimestamp = _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) ? null : _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                        String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                        boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                        boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                        _result = new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, once);
    }

    /**
     * One-shot form of observeSummary, with the same joins and the same null rules. A null
     * challengeId is accepted here; it binds NULL, which matches no row, so the result is null.
     */
    @Override
    public Object findSummary(String challengeId, Continuation<? super CachedChallengeFull> once) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM challenge WHERE id =?", 1);
        if (challengeId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, challengeId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs inside the same a()/j() and k() bracket as observeSummary, so the challenge row and
        // its four helper queries are read together.
        return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<CachedChallengeFull>() {
            @Override
            public CachedChallengeFull call() {
                ChallengeDaoImpl.this.db.assertNotSuspendingTransaction();
                ChallengeDaoImpl.this.db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ChallengeDaoImpl.this.db, _statement, true, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        int _cursorIndexOfIanaTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "ianaTimeZoneId");
                        int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        int _cursorIndexOfImageFeed1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed1");
                        int _cursorIndexOfImageFeed2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFeed2");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfStartDateUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateUtc");
                        int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
                        int _cursorIndexOfBronze = CursorUtil.getColumnIndexOrThrow(_cursor, "bronze");
                        int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
                        int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        int _cursorIndexOfParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "parameter");
                        int _cursorIndexOfParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parameterId");
                        int _cursorIndexOfRecommendation = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendation");
                        int _cursorIndexOfBronzeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeLabel");
                        int _cursorIndexOfSilverLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "silverLabel");
                        int _cursorIndexOfGoldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "goldLabel");
                        int _cursorIndexOfReferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceType");
                        int _cursorIndexOfReferenceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceTypeId");
                        int _cursorIndexOfSilver = CursorUtil.getColumnIndexOrThrow(_cursor, "silver");
                        int _cursorIndexOfTextInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "textInvitation");
                        int _cursorIndexOfTextRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "textRegistration");
                        int _cursorIndexOfTextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "textStatus");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                        int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
                        int _cursorIndexOfUnitShort = CursorUtil.getColumnIndexOrThrow(_cursor, "unitShort");
                        int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
                        int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
                        int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
                        int _cursorIndexOfChallengeArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeArchived");
                        int _cursorIndexOfChallengeDeclined = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDeclined");
                        ArrayMap<String, ArrayList<CachedChallengeParticipant>> participantsMap = new ArrayMap<>();
                        ArrayMap<String, CachedChallengeParticipant> userParticipantMap = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> mediaItemMap = new ArrayMap<>();
                        ArrayMap<String, CachedTrackerConnection> trackerConnectionMap = new ArrayMap<>();
                        // Collect the related keys first, then load the relations before reading the row.
                        while (_cursor.moveToNext()) {
                            String challengeKey = _cursor.getString(_cursorIndexOfId);
                            if (participantsMap.get(challengeKey) == null) {
                                participantsMap.put(challengeKey, new ArrayList<>());
                            }
                            if (!_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                                userParticipantMap.put(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId), null);
                            }
                            mediaItemMap.put(_cursor.getString(_cursorIndexOfImage), null);
                            if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                                trackerConnectionMap.put(_cursor.getString(_cursorIndexOfTrackerConnectionId), null);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        ChallengeDaoImpl.this.fetchParticipantsByChallengeIds(participantsMap);
                        ChallengeDaoImpl.this.fetchParticipantsById(userParticipantMap);
                        ChallengeDaoImpl.this.fetchMediaBundles(mediaItemMap);
                        ChallengeDaoImpl.this.fetchTrackerConnections(trackerConnectionMap);
                        CachedChallengeFull _result;
                        if (_cursor.moveToFirst()) {
                            CachedChallenge challenge;
                            if (_cursor.isNull(_cursorIndexOfId)
                                    && _cursor.isNull(_cursorIndexOfChatBadgeCount)
                                    && _cursor.isNull(_cursorIndexOfDuration)
                                    && _cursor.isNull(_cursorIndexOfIanaTimeZoneId)
                                    && _cursor.isNull(_cursorIndexOfImage)
                                    && _cursor.isNull(_cursorIndexOfImageFeed1)
                                    && _cursor.isNull(_cursorIndexOfImageFeed2)
                                    && _cursor.isNull(_cursorIndexOfName)
                                    && _cursor.isNull(_cursorIndexOfStartDateUtc)
                                    && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)
                                    && _cursor.isNull(_cursorIndexOfBronze)
                                    && _cursor.isNull(_cursorIndexOfGold)
                                    && _cursor.isNull(_cursorIndexOfLabel)
                                    && _cursor.isNull(_cursorIndexOfParameter)
                                    && _cursor.isNull(_cursorIndexOfParameterId)
                                    && _cursor.isNull(_cursorIndexOfRecommendation)
                                    && _cursor.isNull(_cursorIndexOfBronzeLabel)
                                    && _cursor.isNull(_cursorIndexOfSilverLabel)
                                    && _cursor.isNull(_cursorIndexOfGoldLabel)
                                    && _cursor.isNull(_cursorIndexOfReferenceType)
                                    && _cursor.isNull(_cursorIndexOfReferenceTypeId)
                                    && _cursor.isNull(_cursorIndexOfSilver)
                                    && _cursor.isNull(_cursorIndexOfTextInvitation)
                                    && _cursor.isNull(_cursorIndexOfTextRegistration)
                                    && _cursor.isNull(_cursorIndexOfTextStatus)
                                    && _cursor.isNull(_cursorIndexOfType)
                                    && _cursor.isNull(_cursorIndexOfTypeId)
                                    && _cursor.isNull(_cursorIndexOfUnit)
                                    && _cursor.isNull(_cursorIndexOfUnitShort)
                                    && _cursor.isNull(_cursorIndexOfExplanation)
                                    && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp)
                                    && _cursor.isNull(_cursorIndexOfTrackerConnectionId)
                                    && _cursor.isNull(_cursorIndexOfChallengeArchived)
                                    && _cursor.isNull(_cursorIndexOfChallengeDeclined)) {
                                challenge = null;
                            } else {
                                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                                int _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                                int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                String _tmpIanaTimeZoneId = _cursor.isNull(_cursorIndexOfIanaTimeZoneId) ? null : _cursor.getString(_cursorIndexOfIanaTimeZoneId);
                                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                                String _tmpImageFeed1 = _cursor.isNull(_cursorIndexOfImageFeed1) ? null : _cursor.getString(_cursorIndexOfImageFeed1);
                                String _tmpImageFeed2 = _cursor.isNull(_cursorIndexOfImageFeed2) ? null : _cursor.getString(_cursorIndexOfImageFeed2);
                                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                                String _tmpStartDateUtc = _cursor.isNull(_cursorIndexOfStartDateUtc) ? null : _cursor.getString(_cursorIndexOfStartDateUtc);
                                String _tmpUserJoinedWithParticipantId = _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) ? null : _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                                Integer _tmpBronze = _cursor.isNull(_cursorIndexOfBronze) ? null : _cursor.getInt(_cursorIndexOfBronze);
                                Integer _tmpGold = _cursor.isNull(_cursorIndexOfGold) ? null : _cursor.getInt(_cursorIndexOfGold);
                                String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
                                String _tmpParameter = _cursor.isNull(_cursorIndexOfParameter) ? null : _cursor.getString(_cursorIndexOfParameter);
                                Integer _tmpParameterId = _cursor.isNull(_cursorIndexOfParameterId) ? null : _cursor.getInt(_cursorIndexOfParameterId);
                                Integer _tmpRecommendation = _cursor.isNull(_cursorIndexOfRecommendation) ? null : _cursor.getInt(_cursorIndexOfRecommendation);
                                String _tmpBronzeLabel = _cursor.isNull(_cursorIndexOfBronzeLabel) ? null : _cursor.getString(_cursorIndexOfBronzeLabel);
                                String _tmpSilverLabel = _cursor.isNull(_cursorIndexOfSilverLabel) ? null : _cursor.getString(_cursorIndexOfSilverLabel);
                                String _tmpGoldLabel = _cursor.isNull(_cursorIndexOfGoldLabel) ? null : _cursor.getString(_cursorIndexOfGoldLabel);
                                String _tmpReferenceType = _cursor.isNull(_cursorIndexOfReferenceType) ? null : _cursor.getString(_cursorIndexOfReferenceType);
                                Integer _tmpReferenceTypeId = _cursor.isNull(_cursorIndexOfReferenceTypeId) ? null : _cursor.getInt(_cursorIndexOfReferenceTypeId);
                                Integer _tmpSilver = _cursor.isNull(_cursorIndexOfSilver) ? null : _cursor.getInt(_cursorIndexOfSilver);
                                String _tmpTextInvitation = _cursor.isNull(_cursorIndexOfTextInvitation) ? null : _cursor.getString(_cursorIndexOfTextInvitation);
                                String _tmpTextRegistration = _cursor.isNull(_cursorIndexOfTextRegistration) ? null : _cursor.getString(_cursorIndexOfTextRegistration);
                                String _tmpTextStatus = _cursor.isNull(_cursorIndexOfTextStatus) ? null : _cursor.getString(_cursorIndexOfTextStatus);
                                String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                                Integer _tmpTypeId = _cursor.isNull(_cursorIndexOfTypeId) ? null : _cursor.getInt(_cursorIndexOfTypeId);
                                String _tmpUnit = _cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit);
                                String _tmpUnitShort = _cursor.isNull(_cursorIndexOfUnitShort) ? null : _cursor.getString(_cursorIndexOfUnitShort);
                                String _tmpExplanation = _cursor.isNull(_cursorIndexOfExplanation) ? null : _cursor.getString(_cursorIndexOfExplanation);
                                Long _tmpSetTrackerTimestamp = _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) ? null : _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                                String _tmpTrackerConnectionId = _cursor.isNull(_cursorIndexOfTrackerConnectionId) ? null : _cursor.getString(_cursorIndexOfTrackerConnectionId);
                                boolean _tmpChallengeArchived = _cursor.getInt(_cursorIndexOfChallengeArchived) != 0;
                                boolean _tmpChallengeDeclined = _cursor.getInt(_cursorIndexOfChallengeDeclined) != 0;
                                challenge = new CachedChallenge(_tmpId, _tmpChatBadgeCount, _tmpDuration, _tmpIanaTimeZoneId, _tmpImage, _tmpImageFeed1, _tmpImageFeed2, _tmpName, _tmpStartDateUtc, _tmpUserJoinedWithParticipantId, _tmpBronze, _tmpGold, _tmpLabel, _tmpParameter, _tmpParameterId, _tmpRecommendation, _tmpBronzeLabel, _tmpSilverLabel, _tmpGoldLabel, _tmpReferenceType, _tmpReferenceTypeId, _tmpSilver, _tmpTextInvitation, _tmpTextRegistration, _tmpTextStatus, _tmpType, _tmpTypeId, _tmpUnit, _tmpUnitShort, _tmpExplanation, _tmpSetTrackerTimestamp, _tmpTrackerConnectionId, _tmpChallengeArchived, _tmpChallengeDeclined);
                            }
                            ArrayList<CachedChallengeParticipant> participants = participantsMap.get(_cursor.getString(_cursorIndexOfId));
                            if (participants == null) {
                                participants = new ArrayList<>();
                            }
                            CachedChallengeParticipant userParticipationPlanSummary = !_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)
                                    ? userParticipantMap.get(_cursor.getString(_cursorIndexOfUserJoinedWithParticipantId)) : null;
                            CachedMediaItem mediaItem = mediaItemMap.get(_cursor.getString(_cursorIndexOfImage));
                            CachedTrackerConnection trackerConnection = !_cursor.isNull(_cursorIndexOfTrackerConnectionId)
                                    ? trackerConnectionMap.get(_cursor.getString(_cursorIndexOfTrackerConnectionId)) : null;
                            _result = new CachedChallengeFull(challenge, participants, userParticipationPlanSummary, mediaItem, trackerConnection);
                        } else {
                            _result = null;
                        }
                        // o() runs only after _result is complete. With no matching row it is
                        // still reached, with a null result.
                        ChallengeDaoImpl.this.db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // i() runs here, after the cursor is closed and before k() in the outer
                        // finally, because this callable runs only once.
                        _statement.release();
                    }
                } finally {
                    ChallengeDaoImpl.this.db.endTransaction();
                }
            }
        }, once);
    }

    /**
     * Sets challengeDeclined for one challenge: true stores 1 and false stores 0. No other column
     * changes, and an id that matches no row updates nothing.
     */
    @Override
    public Object updateFavorite(final String challengeId, final boolean declined, Continuation<? super Unit> once) {
        return CoroutinesRoom.execute(db, true, new Callable() {
            @Override
            public Object call() {
                // The statement is taken from setDeclinedStatement and fully bound before the
                // a()/j() bracket opens.
                SupportSQLiteStatement supportSQLiteStatement = ChallengeDaoImpl.this.setDeclinedStatement.acquire();
                supportSQLiteStatement.bindLong(1, (long) (declined ? 1 : 0));
                if (challengeId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, challengeId);
                }
                ChallengeDaoImpl.this.db.assertNotSuspendingTransaction();
                ChallengeDaoImpl.this.db.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    ChallengeDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // This finally runs whether or not executeUpdateDelete throws. k() comes
                    // first. Then a_5 is cleared only when the statement used is the same object
                    // as setDeclinedStatement.c; otherwise it is left as is.
                    ChallengeDaoImpl.this.db.endTransaction();
                    SharedSQLiteStatement sharedSQLiteStatement = ChallengeDaoImpl.this.setDeclinedStatement;
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
            }
        }, once);
    }

    /**
     * Runs the UPDATE in updateDetailsStatement. It rewrites the nine detail columns of an
     * existing row and never creates a row. For an id with no row, executeUpdateDelete changes
     * nothing and the call still completes with Unit.INSTANCE.
     */
    @Override
    public Object insertPage(final String id, final int chatBadgeCount, final int duration, final String ianaTimeZoneId, final String image, final String imageFeed1, final String imageFeed2, final String name, final String startDateUtc, final String userJoinedWithParticipantId, Continuation<? super Unit> once) {
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public Object call() {
                SupportSQLiteStatement supportSQLiteStatement = ChallengeDaoImpl.this.updateDetailsStatement.acquire();
                // Bind positions follow the SET list: 1 is chatBadgeCount, 2 is duration, 3 to 9
                // are the nullable text columns and 10 is the id in WHERE. chatBadgeCount and
                // duration are ints and are always bound.
                supportSQLiteStatement.bindLong(1, chatBadgeCount);
                supportSQLiteStatement.bindLong(2, duration);
                if (ianaTimeZoneId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ianaTimeZoneId);
                }
                if (image == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, image);
                }
                if (imageFeed1 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, imageFeed1);
                }
                if (imageFeed2 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, imageFeed2);
                }
                if (name == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, name);
                }
                if (startDateUtc == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, startDateUtc);
                }
                if (userJoinedWithParticipantId == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, userJoinedWithParticipantId);
                }
                // A null id binds NULL, which `id=?` never matches, so the update changes no row.
                if (id == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, id);
                }

                ChallengeDaoImpl.this.db.assertNotSuspendingTransaction();

                ChallengeDaoImpl.this.db.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    ChallengeDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The order matches updateFavorite: k() first, then a_5 is cleared only when
                    // the statement used is updateDetailsStatement.c.
                    ChallengeDaoImpl.this.db.endTransaction();
                    SharedSQLiteStatement b = ChallengeDaoImpl.this.updateDetailsStatement;
                    b.release(supportSQLiteStatement);
                }
            }
        }, once);
    }

    /**
     * Fills mapParam in place. Each key is a participant id, and its value is replaced by the
     * challengeParticipant row with that id. Keys with no such row keep their null value.
     */
    public final void fetchParticipantsById(final ArrayMap<String, CachedChallengeParticipant> mapParam) {
        Set<String> keys = mapParam.keySet();
        // An empty map returns before any query is built, so an IN list with zero placeholders
        // never reaches the database.
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys.
        if (mapParam.size() > 999) {
            // Each chunk goes back through this same method, so it takes the single-query path
            // below. With 2,500 keys the loop sends chunks of 999 and 999, then 502 from the
            // trailing branch after the loop. 999 keeps each IN list at or under the default
            // bound-parameter limit of older SQLite builds. putAll copies each chunk's results
            // back into mapParam, including keys whose value stayed null, which leaves those at
            // null.
            ArrayMap<String, CachedChallengeParticipant> arrayMap = new ArrayMap<>(999);
            int itemCount = mapParam.size();
            int index = 0;
            int chunkIndex = 0;
            while (index < itemCount) {
                arrayMap.put(mapParam.keyAt(index), null);
                index++;
                chunkIndex++;
                if (chunkIndex == 999) {
                    fetchParticipantsById(arrayMap);
                    mapParam.putAll(arrayMap);
                    arrayMap = new ArrayMap<>(999);
                    chunkIndex = 0;
                }
            }
            // This handles the trailing partial chunk. When the key count is an exact multiple of
            // 999, chunkIndex is 0 here, so no query with an empty IN list is run.
            if (chunkIndex > 0) {
                fetchParticipantsById(arrayMap);
                mapParam.putAll(arrayMap);
            }
            return;
        }
        // The select list order is fixed because the reads below use positions 0 to 10 directly.
        // Position 0 is `id`, 5 is `rank`, 6 is `points`, 7 is `valuesSum`, 8 is `currentValue`, 9
        // is `averageValue` and 10 is `trackerName`. Reordering or inserting a column here shifts
        // every value passed to the constructor.
        StringBuilder stringBuilder = new StringBuilder("SELECT `id`,`challengeID`,`lastSyncUtc`,`nickname`,`photoUrl`,`rank`,`points`,`valuesSum`,`currentValue`,`averageValue`,`trackerName` FROM `challengeParticipant` WHERE `id` IN (");
        int inputSize = mapParam.size();
        // The argument count passed with the SQL equals the number of keys. The loop below binds
        // the keys at positions 1 to inputSize in keySet iteration order, so with three keys
        // exactly positions 1, 2 and 3 are bound.
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        RoomSQLiteQuery a2 = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + inputSize);
        int start = 1;
        for (String item : keys) {
            // A null key binds NULL. In SQL `id IN (NULL)` matches nothing, so such a key keeps
            // its null value.
            if (item == null) {
                a2.bindNull(start);
            } else {
                a2.bindString(start, item);
            }
            start++;
        }
        // The cursor is closed in the finally, and that includes the early return after the -1
        // check below.
        Cursor b2 = DBUtil.query(db, a2, false, null);
        try {
            int int3 = CursorUtil.getColumnIndex(b2, "id");
            // When the lookup yields -1 the method returns, and every value in mapParam stays
            // null.
            if (int3 == -1) {
                return;
            }
            while (b2.moveToNext()) {
                // Rows with a null id are skipped before the lookup, because no key could match
                // them.
                if (b2.isNull(int3)) {
                    continue;
                }
                String string = b2.getString(int3);
                // Only keys that were asked for are written. Every put therefore replaces the
                // value of an existing key, and the key set bound above never grows.
                if (!mapParam.containsKey(string)) continue;
                String string2 = b2.isNull(0) ? null : b2.getString(0);
                String string3 = b2.isNull(1) ? null : b2.getString(1);
                String string4 = b2.isNull(2) ? null : b2.getString(2);
                String string5 = b2.isNull(3) ? null : b2.getString(3);
                String string6 = b2.isNull(4) ? null : b2.getString(4);
                // rank, points and valuesSum are read as plain ints. currentValue and averageValue
                // keep a stored NULL as null.
                int int5 = b2.getInt(5);
                int int6 = b2.getInt(6);
                int int7 = b2.getInt(7);
                Integer n = b2.isNull(8) ? null : b2.getInt(8);
                Integer n2 = b2.isNull(9) ? null : b2.getInt(9);
                String string7 = b2.isNull(10) ? null : b2.getString(10);
                mapParam.put(string, new CachedChallengeParticipant(string2, string3, string4, string5, string6, int5, int6, int7, n, n2, string7));
            }
        } finally {
            b2.close();
        }
    }

    /**
     * Appends every participant row whose challengeID is a key to that key's list. The lists are
     * appended to and never cleared, so they must arrive empty, as the summary reads create them.
     * Calling this twice on the same map would list each participant twice.
     */
    public final void fetchParticipantsByChallengeIds(final ArrayMap<String, ArrayList<CachedChallengeParticipant>> mapParam) {
        Set<String> keys = mapParam.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys; the lists are shared, so nothing is copied back.
        if (mapParam.size() > 999) {
            // With 2,500 challenge keys the chunks hold 999, 999 and 502 keys. Each chunk goes
            // through the single-query path below.
            ArrayMap<String, ArrayList<CachedChallengeParticipant>> map = new ArrayMap<>(999);
            int itemCount = mapParam.size();
            int index = 0;
            int chunkIndex = 0;
            while (index < itemCount) {
                map.put(mapParam.keyAt(index), mapParam.valueAt(index));
                index++;
                chunkIndex++;
                if (chunkIndex == 999) {
                    fetchParticipantsByChallengeIds(map);
                    map = new ArrayMap<>(999);
                    chunkIndex = 0;
                }
            }
            if (chunkIndex > 0) {
                fetchParticipantsByChallengeIds(map);
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("SELECT `id`,`challengeID`,`lastSyncUtc`,`nickname`,`photoUrl`,`rank`,`points`,`valuesSum`,`currentValue`,`averageValue`,`trackerName` FROM `challengeParticipant` WHERE `challengeID` IN (");
        int inputSize = mapParam.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        RoomSQLiteQuery a2 = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + inputSize);
        int start = 1;
        for (String item : keys) {
            if (item == null) {
                a2.bindNull(start);
            } else {
                a2.bindString(start, item);
            }
            start++;
        }
        Cursor b2 = DBUtil.query(db, a2, false, null);
        try {
            // The lookup is by challengeID, not id, so one challenge key collects many rows. Rows
            // whose challengeID has no list in the map are skipped.
            int int3 = CursorUtil.getColumnIndex(b2, "challengeID");
            if (int3 == -1) {
                return;
            }
            while (b2.moveToNext()) {
                ArrayList<CachedChallengeParticipant> list = mapParam.get(b2.getString(int3));
                if (list == null) continue;
                String string = b2.isNull(0) ? null : b2.getString(0);
                String string2 = b2.isNull(1) ? null : b2.getString(1);
                String string3 = b2.isNull(2) ? null : b2.getString(2);
                String string4 = b2.isNull(3) ? null : b2.getString(3);
                String string5 = b2.isNull(4) ? null : b2.getString(4);
                int int5 = b2.getInt(5);
                int int6 = b2.getInt(6);
                int int7 = b2.getInt(7);
                Integer n = b2.isNull(8) ? null : b2.getInt(8);
                Integer n2 = b2.isNull(9) ? null : b2.getInt(9);
                String string6 = b2.isNull(10) ? null : b2.getString(10);
                final CachedChallengeParticipant cachedChallengeParticipant = new CachedChallengeParticipant(string, string2, string3, string4, string5, int5, int6, int7, n, n2, string6);
                // Rows are added in cursor order. The query has no ORDER BY, so no particular
                // participant order is promised.
                list.add(cachedChallengeParticipant);
            }
        } finally {
            b2.close();
        }
    }

    /**
     * Fills mapParam in place with the media bundle whose mediaKey equals each key. Keys with no
     * bundle keep their null value, and no key is ever added, because of the containsKey check
     * before the put.
     */
    public final void fetchMediaBundles(final ArrayMap<String, CachedMediaItem> mapParam) {
        Set<String> keys = mapParam.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys.
        if (mapParam.size() > 999) {
            // This uses the same chunking as fetchParticipantsById: chunks of up to 999 keys, each
            // run through the single-query path and copied back with putAll.
            ArrayMap<String, CachedMediaItem> arrayMap = new ArrayMap<>(999);
            int itemCount = mapParam.size();
            int index = 0;
            int chunkIndex = 0;
            while (index < itemCount) {
                arrayMap.put(mapParam.keyAt(index), null);
                index++;
                chunkIndex++;
                if (chunkIndex == 999) {
                    fetchMediaBundles(arrayMap);
                    mapParam.putAll(arrayMap);
                    arrayMap = new ArrayMap<>(999);
                    chunkIndex = 0;
                }
            }
            if (chunkIndex > 0) {
                fetchMediaBundles(arrayMap);
                mapParam.putAll(arrayMap);
            }
            return;
        }
        // Positions 0 to 6 follow this select list. Position 0, the mediaKey, is both the map key
        // and the first constructor argument.
        StringBuilder stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        int inputSize = mapParam.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        RoomSQLiteQuery a2 = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + inputSize);
        int start = 1;
        for (String item : keys) {
            if (item == null) {
                a2.bindNull(start);
            } else {
                a2.bindString(start, item);
            }
            start++;
        }
        Cursor b2 = DBUtil.query(db, a2, false, null);
        try {
            int int3 = CursorUtil.getColumnIndex(b2, "mediaKey");
            if (int3 == -1) {
                return;
            }
            while (b2.moveToNext()) {
                String string = b2.getString(int3);
                if (!mapParam.containsKey(string)) continue;
                String string2 = b2.isNull(0) ? null : b2.getString(0);
                String string3 = b2.isNull(1) ? null : b2.getString(1);
                String string4 = b2.isNull(2) ? null : b2.getString(2);
                String string5 = b2.isNull(3) ? null : b2.getString(3);
                String string6 = b2.isNull(4) ? null : b2.getString(4);
                String string7 = b2.isNull(5) ? null : b2.getString(5);
                String string8 = b2.isNull(6) ? null : b2.getString(6);
                mapParam.put(string, new CachedMediaItem(string2, string3, string4, string5, string6, string7, string8));
            }
        } finally {
            b2.close();
        }
    }

    /**
     * Fills mapParam in place with the trackerConnection row whose id equals each key. Keys
     * without a row stay null, and rows with a null id or an id that was not asked for are
     * skipped.
     */
    public final void fetchTrackerConnections(final ArrayMap<String, CachedTrackerConnection> mapParam) {
        Set<String> keys = mapParam.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 keys.
        if (mapParam.size() > 999) {
            ArrayMap<String, CachedTrackerConnection> arrayMap = new ArrayMap<>(999);
            int itemCount = mapParam.size();
            int index = 0;
            int chunkIndex = 0;
            while (index < itemCount) {
                arrayMap.put(mapParam.keyAt(index), null);
                index++;
                chunkIndex++;
                if (chunkIndex == 999) {
                    fetchTrackerConnections(arrayMap);
                    mapParam.putAll(arrayMap);
                    arrayMap = new ArrayMap<>(999);
                    chunkIndex = 0;
                }
            }
            if (chunkIndex > 0) {
                fetchTrackerConnections(arrayMap);
                mapParam.putAll(arrayMap);
            }
            return;
        }
        // The reads below depend on this select order. Position 1, deviceTypeId, is read as a
        // plain int. Positions 4, expirationTime, and 6, lastSyncedTimestamp, are nullable longs.
        // The rest are nullable strings.
        StringBuilder stringBuilder = new StringBuilder("SELECT `id`,`deviceTypeId`,`accessToken`,`refreshToken`,`expirationTime`,`accountName`,`lastSyncedTimestamp`,`trackerId` FROM `trackerConnection` WHERE `id` IN (");
        int inputSize = mapParam.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        stringBuilder.append(")");
        RoomSQLiteQuery a2 = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + inputSize);
        int start = 1;
        for (String item : keys) {
            if (item == null) {
                a2.bindNull(start);
            } else {
                a2.bindString(start, item);
            }
            start++;
        }
        Cursor b2 = DBUtil.query(db, a2, false, null);
        try {
            int int3 = CursorUtil.getColumnIndex(b2, "id");
            if (int3 == -1) {
                return;
            }
            while (b2.moveToNext()) {
                if (b2.isNull(int3)) {
                    continue;
                }
                String string = b2.getString(int3);
                if (!mapParam.containsKey(string)) continue;
                String string2 = b2.isNull(0) ? null : b2.getString(0);
                int int5 = b2.getInt(1);
                String string3 = b2.isNull(2) ? null : b2.getString(2);
                String string4 = b2.isNull(3) ? null : b2.getString(3);
                Long n = b2.isNull(4) ? null : b2.getLong(4);
                String string5 = b2.isNull(5) ? null : b2.getString(5);
                Long n2 = b2.isNull(6) ? null : b2.getLong(6);
                String string6 = b2.isNull(7) ? null : b2.getString(7);
                final CachedTrackerConnection cachedTrackerConnection = new CachedTrackerConnection(string2, int5, string3, string4, n, string5, n2, string6);
                mapParam.put(string, cachedTrackerConnection);
            }
        } finally {
            b2.close();
        }
    }

    /**
     * Follows the same cast-before-work rule as insertChallenge. The write itself is done by
     * ChallengeInsertIdCallable.
     */
    @Override
    public Object replaceChallenge(Object o, Continuation p2) {
        CachedChallenge challenge = (CachedChallenge) o;
        return CoroutinesRoom.execute(this.db, true, new ChallengeInsertIdCallable(this, challenge), p2);
    }
}
