/*
 * Applies the DAO's update adapter to one CachedChallenge inside a database transaction and
 * returns Unit. endTransaction runs in finally, so an exception from handle leaves the transaction
 * unmarked and rolled back.
 */
package app.challenge;

import java.util.concurrent.Callable;

import app.challenge.cache.CachedChallenge;

import kotlin.Unit;

public class ChallengeInsertCallable implements Callable<Unit> {
    public final CachedChallenge entity;
    public final ChallengeDaoImpl dao;

    public ChallengeInsertCallable(ChallengeDaoImpl dao, CachedChallenge entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        dao.db.assertNotSuspendingTransaction();
        dao.db.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
