/*
 * Inserts one CachedChallenge through the DAO's insertion adapter inside a transaction and returns
 * the row id from insertAndReturnId. The transaction is marked successful only after the insert
 * returns, and finally always ends it.
 */
package app.challenge;

import java.util.concurrent.Callable;

import app.challenge.cache.CachedChallenge;

public class ChallengeInsertIdCallable implements Callable<Long> {
    public final CachedChallenge entity;
    public final ChallengeDaoImpl dao;

    public ChallengeInsertIdCallable(ChallengeDaoImpl dao, CachedChallenge entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        dao.db.assertNotSuspendingTransaction();
        dao.db.beginTransaction();

        try {
            long result = dao.insertionAdapter.insertAndReturnId(entity);
            this.dao.db.setTransactionSuccessful();
            return result;
        } finally {
            dao.db.endTransaction();
        }
    }
}
