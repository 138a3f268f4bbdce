/*
 * Writes a whole list of answers through AnswerDaoImpl's insertion adapter in one transaction for
 * AnswerDaoImpl.insertAll, and yields Unit.
 */
package app.questionnaire.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class InsertAnswersTask implements Callable {
    public final AnswerDaoImpl dao;
    public final List answers;

    public InsertAnswersTask(AnswerDaoImpl answerDaoImpl, List list) {
        this.dao = answerDaoImpl;
        this.answers = list;
    }

    @Override
    public Object call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            // A row that fails stops the loop, and the finally block then rolls back every row
            // this list had already inserted.
            this.dao.insertionAdapter.insert(this.answers);
            this.dao.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
