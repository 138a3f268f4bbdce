package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedGroup;

/**
 * Writes one CachedGroup through the group DAO's update adapter. The unit value is returned on
 * success.
 */
public class UpdateConditionCallable implements Callable<nt.r_2> {
    public final CachedGroup condition;
    public final QuestionGroupDaoImpl dao;

    public UpdateConditionCallable(QuestionGroupDaoImpl dao, CachedGroup condition) {
        this.dao = dao;
        this.condition = condition;
    }

    @Override
    public nt.r_2 call() {
        this.dao.database.a();
        this.dao.database.j();
        try {
            // o runs only if f returns normally. k in finally always runs.
            this.dao.updateAdapter.f(this.condition);
            this.dao.database.o();
            return nt.r_2.a;
        } finally {
            this.dao.database.k();
        }
    }
}
