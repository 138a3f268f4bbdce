/*
 * Passes one CachedContestParticipant to the owner ContestParticipantDao's updateStatement handle
 * inside a transaction, off the main thread, and returns Unit. The transaction is marked
 * successful only after handle returns; an exception ends it without that mark and propagates.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestParticipant;
import kotlin.Unit;

public class DeleteEntityTask implements Callable<Unit> {
    public final ContestParticipantDao owner;
    public final CachedContestParticipant entity;

    public DeleteEntityTask(ContestParticipantDao owner, CachedContestParticipant entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        owner.database.assertNotMainThread();
        owner.database.beginTransaction();
        try {
            owner.updateStatement.handle(entity);
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
