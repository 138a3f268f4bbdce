/*
 * Runs one question-row update as a blocking Room transaction, wrapped as a Callable that yields
 * Unit; the DAO it is given supplies both the database and the update adapter.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedQuestion;

/**
 * Writes one CachedQuestion through the question DAO's update adapter. The unit value is returned.
 */
public class UpdateQuestionCallable implements Callable<kotlin.Unit> {
    public final CachedQuestion question;
    public final QuestionDaoImpl dao;

    public UpdateQuestionCallable(QuestionDaoImpl dao, CachedQuestion question) {
        this.dao = dao;
        this.question = question;
    }

    @Override
    public kotlin.Unit call() {
        // Room checks that no suspending transaction is open here, because this path blocks the
        // calling thread.
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.question);
            // The transaction is marked successful only after handle returns; if handle throws,
            // endTransaction in finally ends it without that mark, so the update is not kept.
            this.dao.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
