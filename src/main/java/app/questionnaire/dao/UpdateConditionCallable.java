package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

/**
 * Writes one CachedGroup through the group DAO's update adapter. The unit value is returned on
 * success.
 */
public class UpdateConditionCallable implements Callable<kotlin.Unit> {
    public final CachedGroup condition;
    public final QuestionGroupDaoImpl dao;

    public UpdateConditionCallable(QuestionGroupDaoImpl dao, CachedGroup condition) {
        this.dao = dao;
        this.condition = condition;
    }

    @Override
    public kotlin.Unit call() {
        this.dao.database.a();
        this.dao.database.j();
        try {
            // o runs only if f returns normally. k in finally always runs.
            this.dao.updateAdapter.handle(this.condition);
            this.dao.database.o();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.k();
        }
    }
}
