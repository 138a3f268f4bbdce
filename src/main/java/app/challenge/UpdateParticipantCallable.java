package app.challenge;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.challenge.cache.CachedChallengeParticipant;
import kotlin.Unit;

/**
 * Room's update of one CachedChallengeParticipant row for ChallengeParticipantDao, in one transaction.
 */
public final class UpdateParticipantCallable implements Callable<Unit> {
    public final ChallengeParticipantDao dao;
    public final CachedChallengeParticipant entity;

    public UpdateParticipantCallable(ChallengeParticipantDao dao, CachedChallengeParticipant entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
