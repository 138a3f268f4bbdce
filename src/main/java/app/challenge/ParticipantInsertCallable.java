/*
 * Applies the participant DAO's update adapter to one CachedChallengeParticipant within a
 * transaction and yields Unit. assertNotSuspendingTransaction is checked before the transaction
 * begins. endTransaction in finally rolls back if handle throws, because setTransactionSuccessful
 * is never reached.
 */
package app.challenge;

import java.util.concurrent.Callable;

import app.challenge.cache.CachedChallengeParticipant;

import kotlin.Unit;

public class ParticipantInsertCallable implements Callable<Unit> {
    public final CachedChallengeParticipant entity;
    public final ChallengeParticipantDao dao;

    public ParticipantInsertCallable(ChallengeParticipantDao dao, CachedChallengeParticipant entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
