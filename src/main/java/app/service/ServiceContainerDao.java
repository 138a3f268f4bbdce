package app.service;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

import app.cache.service.CachedServiceContainer;

public final class ServiceContainerDao extends ReminderDao {
    public final e0_2 database;
    public final p_2 insertAdapter;
    public final p_2 updateAdapter;

    public ServiceContainerDao(e0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new p_2(roomDatabase) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
                supportSQLiteStatement.bindLong(1, cachedServiceContainer.id);
                supportSQLiteStatement.bindLong(2, cachedServiceContainer.latestVersionNumber);
            }

            @Override
            public String c() {
                // nullif binds an id of 0 as NULL instead of 0. OR REPLACE means a row that
                // conflicts on a key or unique column is replaced rather than failing the insert.
                return "INSERT OR REPLACE INTO `service_container` (`id`,`latestVersionNumber`) VALUES (nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new p_2(roomDatabase) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
                supportSQLiteStatement.bindLong(1, cachedServiceContainer.id);
                supportSQLiteStatement.bindLong(2, cachedServiceContainer.latestVersionNumber);
                supportSQLiteStatement.bindLong(3, cachedServiceContainer.id);
            }

            @Override
            public String c() {
                // The id is bound both as the new value and as the WHERE key, so the row keeps its
                // id. There is no nullif here, so an id of 0 targets a row whose id is 0. OR ABORT
                // makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `service_container` SET `id` = ?,`latestVersionNumber` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object getContainer(rt.d_2<? super CachedServiceContainer> continuation) {
        // Only the first row returned is read, and an empty table yields null. Columns are found
        // by name, so their order in the table does not matter.
        final j0_2 query = j0_2.a("SELECT * FROM service_container", 0);
        return m_2.b(this.database, false, new CancellationSignal(), new Callable<CachedServiceContainer>() {
            @Override
            public CachedServiceContainer call() {
                Cursor cursor = y1.c_2.b(ServiceContainerDao.this.database, query, false, null);
                try {
                    int idIndex = y1.b_2.b(cursor, "id");
                    int versionIndex = y1.b_2.b(cursor, "latestVersionNumber");
                    CachedServiceContainer cachedServiceContainer = null;
                    if (cursor.moveToFirst()) {
                        cachedServiceContainer = new CachedServiceContainer(cursor.getInt(idIndex), cursor.getInt(versionIndex));
                    }
                    return cachedServiceContainer;
                } finally {
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }

    /**
     * Returns the row id from insertAdapter, boxed as a Long.
     */
    @Override
    public Object insert(Object o, rt.d_2 continuation) {
        CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
        return m_2.c(this.database, true, new ServiceContainerInsertCallable(this, cachedServiceContainer), continuation);
    }

    @Override
    public Object update(Object o, rt.d_2 continuation) {
        CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
        return m_2.c(this.database, true, new ServiceContainerUpdateCallable(this, cachedServiceContainer), continuation);
    }
}
