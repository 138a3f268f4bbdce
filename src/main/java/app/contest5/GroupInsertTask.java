/*
 * Inserts one CachedContestGroup through the DAO's insert adapter inside a database transaction,
 * returning Unit so the insert can run as a Callable.
 */
package app.contest5;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.cache.CachedContestGroup;
import kotlin.Unit;

/**
 * Room's insert of one CachedContestGroup row for GroupDao, in one transaction.
 */
public final class GroupInsertTask implements Callable<Unit> {
    public final GroupDao dao;
    public final CachedContestGroup entity;

    public GroupInsertTask(GroupDao dao, CachedContestGroup entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(entity);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally rolls it back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
