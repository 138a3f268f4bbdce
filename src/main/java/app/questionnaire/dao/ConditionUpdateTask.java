package app.questionnaire.dao;

import java.util.concurrent.Callable;

import nt.r_2;

import app.callbacks.e0_2;

import app.services.cache2.CachedCondition;

/**
 * Writes one condition through updateAdapter and returns r_2.a rather than a count.
 */
public class ConditionUpdateTask implements Callable {
    public final CachedCondition condition;

    public final ConditionDao owner;

    public ConditionUpdateTask(ConditionDao owner, CachedCondition condition) {
        super();
        this.owner = owner;
        this.condition = condition;
    }

    @Override
    public Object call() {
        e0_2 roomDatabase = owner.database;
        roomDatabase.a();
        roomDatabase.j();
        try {
            owner.updateAdapter.f(condition);
            // Skipped when the update throws; the k() call in finally runs on both paths.
            owner.database.o();
            return r_2.a;
        } finally {
            owner.database.k();
        }
    }
}
