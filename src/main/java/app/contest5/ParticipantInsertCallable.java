/*
 * Runs one participation insert for ContestParticipationDaoImpl inside a transaction and returns
 * the inserted row id as a Long. It reads the DAO's database and insertion adapter fields
 * directly.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestParticipation;

public class ParticipantInsertCallable implements Callable {
    public final CachedContestParticipation participation;
    public final ContestParticipationDaoImpl dao;

    public ParticipantInsertCallable(ContestParticipationDaoImpl daoImpl, CachedContestParticipation participation) {
        super();

        this.dao = daoImpl;
        this.participation = participation;
    }

    @Override  // java.util.concurrent.Callable
    public Object call() {
        ContestParticipationDaoImpl contestParticipationDaoImpl = this.dao;
        contestParticipationDaoImpl.__db.assertNotSuspendingTransaction();
        contestParticipationDaoImpl.__db.beginTransaction();
        try {
            Long rowId = Long.valueOf(this.dao.__insertionAdapterOfCachedContestParticipation.insertAndReturnId(this.participation));
            // Reached only when the insert returns. If the insert throws, endTransaction in
            // finally rolls it back and the error propagates.
            this.dao.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
