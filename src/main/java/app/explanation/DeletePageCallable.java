/*
 * Deletes one cached explanation page inside a Room transaction and returns the number of rows
 * removed, which is 0 when no row has the page's id.
 */
package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationPage;

public class DeletePageCallable implements Callable {
    public final ExplanationPageDao dao;
    public final CachedExplanationPage page;

    public DeletePageCallable(ExplanationPageDao dao, CachedExplanationPage page) {
        this.dao = dao;
        this.page = page;
    }

    @Override
    public Object call() {
        int count = 0;
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            count = 0 + this.dao.deleteAdapter.handle(this.page);
            this.dao.db.setTransactionSuccessful();
        } finally {
            // If handle throws, the transaction ends without being marked successful, so it rolls
            // back and the exception propagates to the caller.
            this.dao.db.endTransaction();
        }
        return count;
    }
}
