/*
 * Inserts one answer through AnswerDaoImpl's insertion adapter in its own transaction and yields
 * the row id as a Long, for AnswerDaoImpl.insert.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.cache4.CachedQuestionAnswer;

public class InsertAnswerTask implements Callable {
    public final AnswerDaoImpl dao;
    public final CachedQuestionAnswer answer;

    public InsertAnswerTask(AnswerDaoImpl answerDaoImpl, CachedQuestionAnswer cachedQuestionAnswer) {
        this.dao = answerDaoImpl;
        this.answer = cachedQuestionAnswer;
    }

    @Override
    public Object call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.answer);
            this.dao.db.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            // Reached even when the insert throws, and without setTransactionSuccessful the insert
            // is rolled back.
            this.dao.db.endTransaction();
        }
    }
}
