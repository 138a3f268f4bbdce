/*
 * Inserts one answer set through AnswerSetDaoImpl's insertion adapter inside a transaction and
 * returns its SQLite row id as a Long; AnswerSetDaoImpl.insert runs it through CoroutinesRoom.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.cache4.CachedQuestionnaireAnswerSet;

public class InsertAnswerSetTask implements Callable {
    public final AnswerSetDaoImpl dao;
    public final CachedQuestionnaireAnswerSet answerSet;

    public InsertAnswerSetTask(AnswerSetDaoImpl answerSetDaoImpl, CachedQuestionnaireAnswerSet cachedQuestionnaireAnswerSet) {
        this.dao = answerSetDaoImpl;
        this.answerSet = cachedQuestionnaireAnswerSet;
    }

    @Override
    public Object call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.answerSet);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction rolls it back.
            this.dao.db.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
