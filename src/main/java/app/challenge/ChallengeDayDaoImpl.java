/*
 * Room data access implementation that writes lists of CachedChallengeDay into the challengeDay
 * table. An insertion adapter binds each entity to a prepared INSERT OR REPLACE statement.
 * insertDays runs the whole batch inside one transaction through Room's coroutine support.
 */
package app.challenge;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import app.challenge.cache.CachedChallengeDay;

public final class ChallengeDayDaoImpl implements ChallengeDayDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CachedChallengeDay> insertionAdapter;

    public ChallengeDayDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        // Parameters 1 to 3 match the column order date, challengeParticipantId, value in
        // createQuery, so the bind order must follow it.
        this.insertionAdapter = new EntityInsertionAdapter<CachedChallengeDay>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CachedChallengeDay value) {
                // Null strings go through bindNull so the column receives SQL NULL.
                if (value.date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.date);
                }

                if (value.challengeParticipantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.challengeParticipantId);
                }

                statement.bindLong(3, value.value);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a uniqueness constraint replace the
                // existing row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `challengeDay` (`date`,`challengeParticipantId`,`value`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public Object insertDays(List<CachedChallengeDay> objects, Continuation<? super Unit> continuation) {
        // The true argument has Room run the callable as a transaction, and the caller is
        // suspended until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ChallengeDayDaoImpl.this.database.assertNotSuspendingTransaction();
                ChallengeDayDaoImpl.this.database.beginTransaction();

                try {
                    ChallengeDayDaoImpl.this.insertionAdapter.insert(objects);
                    // The transaction is marked successful only after every entity is inserted. If
                    // insert throws, endTransaction in finally rolls back the whole batch.
                    ChallengeDayDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChallengeDayDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
