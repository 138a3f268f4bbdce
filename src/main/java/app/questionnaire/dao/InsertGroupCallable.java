/*
 * Runs one group insertion on the DAO's database inside its own transaction, so the insert either
 * commits as a whole or is rolled back.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

/**
 * Inserts one CachedGroup through the question-group DAO's insertion adapter. The unit value is returned.
 */
public class InsertGroupCallable implements Callable<kotlin.Unit> {
    public final CachedGroup group;
    public final QuestionGroupDaoImpl dao;

    public InsertGroupCallable(QuestionGroupDaoImpl dao, CachedGroup group) {
        this.dao = dao;
        this.group = group;
    }

    @Override
    public kotlin.Unit call() {
        this.dao.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and the finally block's
            // endTransaction rolls the insertion back.
            this.dao.__insertionAdapterOfCachedGroup.insert(this.group);
            this.dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
