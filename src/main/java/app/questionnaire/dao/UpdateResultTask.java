/*
 * Applies a QuestionnaireDao's update adapter to one CachedQuestionnaire inside a transaction on
 * that DAO's database, and yields Unit.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedQuestionnaire;

public class UpdateResultTask implements Callable {
    public final QuestionnaireDao dao;
    public final CachedQuestionnaire result;

    public UpdateResultTask(QuestionnaireDao questionnaireDao, CachedQuestionnaire cachedQuestionnaire) {
        this.dao = questionnaireDao;
        this.result = cachedQuestionnaire;
    }

    @Override
    public Object call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.result);
            // Reached only if handle returned; otherwise the finally block ends the transaction
            // unmarked and the update is rolled back.
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
