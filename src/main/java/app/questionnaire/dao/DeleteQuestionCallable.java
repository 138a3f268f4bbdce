/*
 * Deletes one CachedQuestion by id inside a transaction and returns how many rows were removed.
 * QuestionDaoImpl.deleteGroup passes it to CoroutinesRoom.execute, which runs it away from the
 * caller and resumes the continuation with that count.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedQuestion;

public class DeleteQuestionCallable implements Callable<Integer> {
    public final QuestionDaoImpl dao;
    public final CachedQuestion question;

    public DeleteQuestionCallable(QuestionDaoImpl dao, CachedQuestion question) {
        this.dao = dao;
        this.question = question;
    }

    @Override
    public Integer call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            int count = this.dao.deleteAdapter.handle(this.question) + 0;
            this.dao.db.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
