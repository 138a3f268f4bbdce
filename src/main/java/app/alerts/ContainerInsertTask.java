/*
 * Inserts one FAQ container row through the owning DAO's insertion adapter inside a single
 * database transaction and returns the generated row id, boxed as a Long;
 * FaqContainerDaoImpl.insert hands it to CoroutinesRoom.execute.
 */
package app.alerts;

import java.util.concurrent.Callable;

import app.faq.cache.CachedFaqContainer;

public class ContainerInsertTask implements Callable {

    public final FaqContainerDaoImpl owner;

    public final CachedFaqContainer container;

    public ContainerInsertTask(FaqContainerDaoImpl faqContainerDaoImpl, CachedFaqContainer cachedFaqContainer) {
        this.owner = faqContainerDaoImpl;
        this.container = cachedFaqContainer;
    }

    @Override
    public Object call() {

        this.owner.database.assertNotSuspendingTransaction();
        this.owner.database.beginTransaction();
        try {

            long jF = this.owner.insertionAdapter.insertAndReturnId(this.container);
            // Reached only if the insert returns, so an insert that throws is rolled back by
            // endTransaction in finally.
            this.owner.database.setTransactionSuccessful();

            return jF;
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
