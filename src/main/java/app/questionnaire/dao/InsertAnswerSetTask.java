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

    /**
     * Inserts or replaces one set. o() follows only a normal return from i(), k() runs in finally,
     * and the long from i() is returned boxed.
     */
    @Override
    public Object call() {
        this.dao.db.a();
        this.dao.db.j();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.answerSet);
            this.dao.db.o();
            return Long.valueOf(id);
        } finally {
            this.dao.db.k();
        }
    }
}
