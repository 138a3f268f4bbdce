/*
 * Runs one ContestTrack insert for ContestTrackDaoImpl inside a transaction and returns the row
 * id. If the insert throws, endTransaction in finally runs without setTransactionSuccessful, so
 * the insert is rolled back.
 */
package app.contest5;

import java.util.concurrent.Callable;

import contesttrack.ContestTrack;

public class ContestTrackInsertCallable implements Callable {
    public final ContestTrackDaoImpl dao;
    public final ContestTrack track;

    public ContestTrackInsertCallable(ContestTrackDaoImpl dao, ContestTrack track) {
        super();

        this.dao = dao;
        this.track = track;
    }

    @Override  // java.util.concurrent.Callable
    public Object call() {
        ContestTrackDaoImpl contestTrackDaoImpl = this.dao;
        // Fails fast if the thread is inside a suspending Room transaction, before the blocking
        // transaction begins.
        contestTrackDaoImpl.__db.assertNotSuspendingTransaction();
        contestTrackDaoImpl.__db.beginTransaction();
        try {
            Long rowId = Long.valueOf(this.dao.trackInsertionAdapter.insertAndReturnId(this.track));
            this.dao.__db.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.dao.__db.endTransaction();
        }
    }
}
