/*
 * Applies one CachedGroup through the update adapter of a QuestionGroupDaoImpl inside a
 * transaction and returns Unit, dropping the row count that handle reports. If the update throws,
 * the transaction is never marked successful, so endTransaction rolls it back.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

public class UpdateConditionCallable implements Callable<kotlin.Unit> {
    public final CachedGroup condition;
    public final QuestionGroupDaoImpl dao;

    public UpdateConditionCallable(QuestionGroupDaoImpl dao, CachedGroup condition) {
        this.dao = dao;
        this.condition = condition;
    }

    @Override
    public kotlin.Unit call() {
        this.dao.__db.assertNotSuspendingTransaction();
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfCachedGroup.handle(this.condition);
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
