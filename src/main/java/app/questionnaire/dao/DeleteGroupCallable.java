/*
 * Runs one group deletion on the DAO's database inside its own transaction, so the delete either
 * commits as a whole or is rolled back.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

/**
 * Deletes one CachedGroup through the question-group DAO's deletion adapter. The unit value is returned.
 */
public class DeleteGroupCallable implements Callable<kotlin.Unit> {
    public final CachedGroup group;
    public final QuestionGroupDaoImpl dao;

    public DeleteGroupCallable(QuestionGroupDaoImpl dao, CachedGroup group) {
        this.dao = dao;
        this.group = group;
    }

    @Override
    public kotlin.Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__deletionAdapterOfCachedGroup.handle(this.group);
            // This is reached only when handle returns, so a throwing delete skips it and
            // endTransaction rolls the work back.
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
