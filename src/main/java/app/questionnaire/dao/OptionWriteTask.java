/*
 * Callable that applies the QuestionDaoImpl's update adapter to one CachedQuestion inside a
 * transaction and returns Unit.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import app.services.cache2.CachedQuestion;

public class OptionWriteTask implements Callable {

    public final CachedQuestion option;

    public final QuestionDaoImpl owner;

    public OptionWriteTask(QuestionDaoImpl owner, CachedQuestion option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = owner.db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();

        try {
            // Any exception from handle skips setTransactionSuccessful, so endTransaction in the
            // finally block rolls the write back.
            owner.updateAdapter.handle(option);
            owner.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.db.endTransaction();
        }
    }
}
