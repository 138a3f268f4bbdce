/*
 * Deletes one CachedGroup through the deletion adapter of a QuestionGroupDaoImpl inside a database
 * transaction and returns the number of rows removed, which is 0 when nothing matched.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

public class DeleteConditionCallable implements Callable<Integer> {
    public final CachedGroup condition;
    public final QuestionGroupDaoImpl dao;

    public DeleteConditionCallable(QuestionGroupDaoImpl dao, CachedGroup condition) {
        this.dao = dao;
        this.condition = condition;
    }

    @Override
    public Integer call() {
        this.dao.__db.assertNotSuspendingTransaction();
        this.dao.__db.beginTransaction();
        try {
            int count = this.dao.__deletionAdapterOfCachedGroup.handle(this.condition) + 0;
            // This line is reached only if handle did not throw; otherwise endTransaction in the
            // finally block rolls the delete back.
            this.dao.__db.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
