/*
 * Inserts one participant through the DAO's insert adapter inside an explicit transaction and
 * returns the new row id. ContestParticipantDao.insert hands it to Room to run.
 */
package app.contest5;

import app.cache.CachedContestParticipant;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public class InsertParticipantCallable implements Callable {

    public final ContestParticipantDao dao;
    public final CachedContestParticipant participant;

    public InsertParticipantCallable(ContestParticipantDao contestParticipantDao, CachedContestParticipant participant) {
        this.dao = contestParticipantDao;
        this.participant = participant;
    }

    @Override
    public Object call() {
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Success is marked only after the insert returns; if the insert throws, that is
            // skipped and endTransaction rolls back.
            long result = dao.insertStatement.insertAndReturnId(this.participant);
            dao.database.setTransactionSuccessful();
            return Long.valueOf(result);
        } finally {
            dao.database.endTransaction();
        }
    }

}
