package app.questionnaire.dao;

import java.util.concurrent.Callable;

import nt.r_2;

import app.callbacks.e0_2;

import app.services.cache2.CachedQuestion;

/**
 * Writes one CachedQuestion through the owner's updateAdapter and returns r_2.a.
 */
public class OptionWriteTask implements Callable {

    public final CachedQuestion option;

    public final QuestionDaoImpl owner;

    public OptionWriteTask(QuestionDaoImpl owner, CachedQuestion option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public Object call() {
        e0_2 roomDatabase = owner.db;
        roomDatabase.a();
        roomDatabase.j();

        try {
            owner.updateAdapter.f(option);
            // Skipped if the write throws; k() in the finally block runs in both cases.
            owner.db.o();
            return r_2.a;
        } finally {
            owner.db.k();
        }
    }
}
