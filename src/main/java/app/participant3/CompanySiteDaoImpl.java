/*
 * Writes and clears the company_site rows through Room; the rows are read back by
 * AppParticipantDaoImpl's join. Each write runs in a transaction on Room's coroutine executor, and
 * deletion reuses one shared compiled statement.
 */
package app.participant3;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import app.participant4.CachedCompanySite;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of CompanySiteDao on the `company_site` table (see VeldarioDatabase_Impl).
 */
public final class CompanySiteDaoImpl extends CompanySiteDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CachedCompanySite> __insertionAdapterOfCachedCompanySite;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CompanySiteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedCompanySite = new EntityInsertionAdapter<CachedCompanySite>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a site that collides with a stored row on the table's key or a
                // unique column overwrites it instead of making the insert fail.
                return "INSERT OR REPLACE INTO `company_site` (`key`,`value`,`participantId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedCompanySite entity) {
                // All three values are bound without a null check, so every site needs a key,
                // value and participantId; AppParticipantDaoImpl matches participantId against the
                // participant's firstName.
                statement.bindString(1, entity.key);
                statement.bindString(2, entity.value);
                statement.bindString(3, entity.participantId);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM company_site";
            }
        };
    }

    /**
     * The single-site insert inherited from BaseDao, committed in its own transaction.
     */
    @Override
    public Object insert(CachedCompanySite entity, Continuation continuation) {
        final CachedCompanySite site = (CachedCompanySite) entity;
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCachedCompanySite.insert(site);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCompanySites(final List<CachedCompanySite> companySites, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The whole list is written in one transaction: if any row throws, none are
                    // kept, and an empty list commits nothing.
                    __insertionAdapterOfCachedCompanySite.insert(companySites);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired outside the transaction and released in the outer finally, so the
                // shared statement is returned whatever happens inside.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Removes the sites of every participant, not only the current one's.
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }
}
