package app.questionnaire.dao;

import java.util.List;
import java.util.concurrent.Callable;

import nt.r_2;

import app.callbacks.e0_2;

/**
 * Inserts every condition in the list through insertAdapter within one a()/j()…k() span.
 */
public class ConditionInsertAllTask implements Callable {
    public final List conditions;

    public final ConditionDao owner;

    public ConditionInsertAllTask(ConditionDao owner, List list) {
        super();
        this.owner = owner;
        this.conditions = list;
    }

    @Override
    public Object call() {
        e0_2 roomDatabase = owner.database;
        roomDatabase.a();
        roomDatabase.j();
        try {
            owner.insertAdapter.g(conditions);
            // Runs only after all inserts return. If one throws, o() is skipped, but k() still
            // runs.
            owner.database.o();
            return r_2.a;
        } finally {
            owner.database.k();
        }
    }
}
