/*
 * Updates one answer set through AnswerSetDaoImpl's update adapter inside a transaction, for
 * AnswerSetDaoImpl.update, and yields Unit.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.cache4.CachedQuestionnaireAnswerSet;

public class UpdateAnswerSetTask implements Callable {
    public final AnswerSetDaoImpl dao;
    public final CachedQuestionnaireAnswerSet answerSet;

    public UpdateAnswerSetTask(AnswerSetDaoImpl answerSetDaoImpl, CachedQuestionnaireAnswerSet cachedQuestionnaireAnswerSet) {
        this.dao = answerSetDaoImpl;
        this.answerSet = cachedQuestionnaireAnswerSet;
    }

    @Override
    public Object call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so an update that matches no id still
            // commits and returns Unit.
            this.dao.updateAdapter.handle(this.answerSet);
            this.dao.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
