package app.explanation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.explanation.cache.CachedExplanationPage;

import nt.r_2;

import rt.d_2;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

import y1.b_2;
import y1.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the explanation_pages table. Each p_2 adapter pairs one fixed SQL text from c()
 * with an e() that binds a CachedExplanationPage into that statement's placeholders.
 */
public final class ExplanationPageDao extends EntrySyncViewModel {
    public final e0_2 db;
    public final p_2 insertAdapter;
    public final p_2 deleteAdapter;
    public final p_2 updateAdapter;

    public ExplanationPageDao(e0_2 database) {
        this.db = database;
        this.insertAdapter = new p_2(database) {
            @Override
            public final void e(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                // Placeholders are 1-based and follow the column list in the INSERT text. If you
                // reorder either one, you must reorder the other, or values land in the wrong
                // columns.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.parentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.parentId);
                }
                if (entity.button == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.button);
                }
                if (entity.header == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.header);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                // position is always bound as a long, so it can never be stored as NULL.
                statement.bindLong(6, entity.position);
                if (entity.text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.text);
                }
            }

            @Override
            public final String c() {
                // OR REPLACE overwrites a row whose id already exists instead of failing, so
                // inserting the same page again updates it.
                return "INSERT OR REPLACE INTO `explanation_pages` (`id`,`parentId`,`button`,`header`,`image`,`position`,`text`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new p_2(database) {
            @Override
            public final void e(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                // Only the id is bound, so the other fields of the entity have no effect on which
                // row is deleted. A null id binds NULL, and `id = NULL` matches no row.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }

            @Override
            public final String c() {
                return "DELETE FROM `explanation_pages` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new p_2(database) {
            @Override
            public final void e(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.parentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.parentId);
                }
                if (entity.button == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.button);
                }
                if (entity.header == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.header);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                statement.bindLong(6, entity.position);
                if (entity.text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.text);
                }
                // Placeholder 8 is the WHERE key and takes the same id as placeholder 1, so an
                // update never changes a row's id. A page whose id is not stored updates nothing.
                if (entity.id == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.id);
                }
            }

            @Override
            public final String c() {
                // OR ABORT makes a constraint conflict fail this statement instead of replacing a
                // row.
                return "UPDATE OR ABORT `explanation_pages` SET `id` = ?,`parentId` = ?,`button` = ?,`header` = ?,`image` = ?,`position` = ?,`text` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Object insert(Object entity, d_2 continuation) {
        CachedExplanationPage cachedExplanationPage = (CachedExplanationPage) entity;
        return m_2.c(this.db, true, new ExplanationPageUpdateCallable(this, cachedExplanationPage), continuation);
    }

    @Override
    public final Object fetchEntries(d_2<? super List<CachedExplanationPage>> continuation) {
        // The query has 0 bound arguments.
        final j0_2 acquire = j0_2.a("SELECT * FROM explanation_pages", 0);
        return m_2.b(this.db, false, new CancellationSignal(), new Callable<List<CachedExplanationPage>>() {
            @Override
            public List<CachedExplanationPage> call() {
                Cursor query = c_2.b(ExplanationPageDao.this.db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, so the order of
                    // columns from SELECT * does not matter.
                    int columnIndexOrThrow = b_2.b(query, "id");
                    int columnIndexOrThrow2 = b_2.b(query, "parentId");
                    int columnIndexOrThrow3 = b_2.b(query, "button");
                    int columnIndexOrThrow4 = b_2.b(query, "header");
                    int columnIndexOrThrow5 = b_2.b(query, "image");
                    int columnIndexOrThrow6 = b_2.b(query, "position");
                    int columnIndexOrThrow7 = b_2.b(query, "text");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor order is id, parentId, button, header, image, position,
                        // text. Only position is read without a null check.
                        arrayList.add(new CachedExplanationPage(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // Runs on every path, so the cursor is closed and the query released even if
                    // building a row throws.
                    query.close();
                    acquire.i();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(Object entity, d_2 continuation) {
        CachedExplanationPage cachedExplanationPage = (CachedExplanationPage) entity;
        return m_2.c(this.db, true, new DeletePageCallable(this, cachedExplanationPage), continuation);
    }

    @Override
    public final Object insertAll(final List<? extends CachedExplanationPage> list, d_2<? super r_2> continuation) {
        return m_2.c(this.db, true, new Callable<r_2>() {
            @Override
            public r_2 call() {
                // o() is reached only if g(list) returns normally. k() runs in finally on every
                // path, including when g(list) throws partway through the list.
                ExplanationPageDao.this.db.a();
                ExplanationPageDao.this.db.j();
                try {
                    ExplanationPageDao.this.insertAdapter.g(list);
                    ExplanationPageDao.this.db.o();
                    return r_2.a;
                } finally {
                    ExplanationPageDao.this.db.k();
                }
            }
        }, continuation);
    }
}
