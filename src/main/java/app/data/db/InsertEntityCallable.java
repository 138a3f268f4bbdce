/*
 * Inserts one participant badge row through the insertion adapter held by ParticipantBadgeDaoImpl,
 * inside a transaction of its own, and returns the row id the adapter reports. If the insert
 * throws, setTransactionSuccessful is skipped, so endTransaction in the finally block rolls the
 * insert back.
 */
package app.data.db;

import java.util.concurrent.Callable;

import app.badge.CachedParticipantBadges;

public class InsertEntityCallable implements Callable<Long> {
    public final CachedParticipantBadges entity;
    public final ParticipantBadgeDaoImpl database;

    public InsertEntityCallable(ParticipantBadgeDaoImpl database, CachedParticipantBadges entity) {
        this.database = database;
        this.entity = entity;
    }

    @Override
    public Long call() {
        database.__db.assertNotSuspendingTransaction();
        database.__db.beginTransaction();

        try {
            Long result = database.__insertionAdapterOfCachedParticipantBadges.insertAndReturnId(entity);
            database.__db.setTransactionSuccessful();
            return result;
        } finally {
            database.__db.endTransaction();
        }
    }
}
