/*
 * Runs one Room insert of a DrameNiaParticipation through the DAO's insert adapter, inside a
 * transaction on the DAO's database, and returns Unit so it fits Callable<Unit>.
 */
package app.goals.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.dramenia.DrameNiaParticipation;
import kotlin.Unit;

/**
 * Room's insert of one DrameNiaParticipation row for GoalDao.insert, in one transaction.
 */
public final class InsertParticipationCallable implements Callable<Unit> {
    public final GoalDao dao;
    public final DrameNiaParticipation entity;

    public InsertParticipationCallable(GoalDao dao, DrameNiaParticipation entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        // setTransactionSuccessful is reached only if the insert returns; if it throws,
        // endTransaction in finally rolls the insert back.
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
