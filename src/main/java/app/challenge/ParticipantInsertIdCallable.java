/*
 * Inserts one CachedChallengeParticipant through the DAO's insert adapter in a transaction and
 * returns the new row id as a Long. setTransactionSuccessful comes after the insert, so if the
 * insert throws, nothing is committed once endTransaction runs in finally.
 */
package app.challenge;

import java.util.concurrent.Callable;

import app.challenge.cache.CachedChallengeParticipant;

public class ParticipantInsertIdCallable implements Callable<Long> {
    public final CachedChallengeParticipant entity;
    public final ChallengeParticipantDao dao;

    public ParticipantInsertIdCallable(ChallengeParticipantDao dao, CachedChallengeParticipant entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            long result = dao.insertAdapter.insertAndReturnId(entity);

            this.dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
