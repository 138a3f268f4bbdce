/*
 * Runs one entity insert as a Callable inside a transaction on the DAO's database, returning Unit
 * only after the row is committed.
 */
package app.data.db;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.badge.CachedParticipantBadges;
import kotlin.Unit;

/**
 * Room's insert of one CachedParticipantBadges row for ParticipantBadgeDaoImpl.insert, in one transaction.
 */
public final class ParticipantBadgesInsertTask implements Callable<Unit> {
    public final ParticipantBadgeDaoImpl dao;
    public final CachedParticipantBadges entity;

    public ParticipantBadgesInsertTask(ParticipantBadgeDaoImpl dao, CachedParticipantBadges entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            dao.__insertionAdapterOfCachedParticipantBadges.insert(entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs whether the insert succeeded or threw; if setTransactionSuccessful was not
            // reached first, ending the transaction rolls the insert back.
            database.endTransaction();
        }
    }
}
