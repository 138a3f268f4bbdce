package app.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import nt.r_2;

import app.faq.cache.CachedFaqGroup;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

/**
 * Group table access; update and delete match rows by name only.
 */
public final class FaqGroupDaoImpl extends DuplicateGrouper {

    public final e0_2 database;

    public final p_2 insertionAdapter;

    public final p_2 deletionAdapter;

    public final p_2 updateAdapter;

    public FaqGroupDaoImpl(e0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new p_2(roomDatabase) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {

                CachedFaqGroup faqGroup = (CachedFaqGroup) entity;

                String str = faqGroup.name;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }

                String str2 = faqGroup.containerId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                // position is an int stored through bindLong.
                supportSQLiteStatement.bindLong(3, faqGroup.position);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `faq_group` (`name`,`containerId`,`position`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);


        // Matches by name alone; containerId and position are not checked.
        this.deletionAdapter = new p_2(roomDatabase) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                String str = ((CachedFaqGroup) entity).name;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `faq_group` WHERE `name` = ?";
            }
        };


        this.updateAdapter = new p_2(roomDatabase) {
            @Override
            public void e(SupportSQLiteStatement supportSQLiteStatement, Object entity) {

                CachedFaqGroup faqGroup = (CachedFaqGroup) entity;

                String str = faqGroup.name;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }

                String str2 = faqGroup.containerId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }

                supportSQLiteStatement.bindLong(3, faqGroup.position);

                // Position 4 is the WHERE value and comes from the same name. So this statement
                // cannot rename a group: it rewrites containerId and position of the row already
                // carrying that name.
                String str3 = faqGroup.name;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
            }

            @Override
            public String c() {
                // OR ABORT makes a constraint conflict fail the statement instead of replacing
                // rows.
                return "UPDATE OR ABORT `faq_group` SET `name` = ?,`containerId` = ?,`position` = ? WHERE `name` = ?";
            }
        };

    }

    @Override
    public Object insertGroups(final List<? extends CachedFaqGroup> list, rt.d_2<? super r_2> continuation) {
        return m_2.c(this.database, true, new Callable<r_2>() {
            @Override // java.util.concurrent.Callable
            public r_2 call() {
                FaqGroupDaoImpl.this.database.a();
                FaqGroupDaoImpl.this.database.j();
                try {
                    FaqGroupDaoImpl.this.insertionAdapter.g(list);
                    FaqGroupDaoImpl.this.database.o();

                    r_2 unit = r_2.a;
                    return unit;
                } finally {
                    FaqGroupDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object S(Object entity, rt.d_2 continuation) {
        CachedFaqGroup cachedFaqGroup = (CachedFaqGroup) entity;
        // Update work lives in GroupUpdateTask, and delete work in GroupDeleteTask.
        return m_2.c(this.database, true, new GroupUpdateTask(this, cachedFaqGroup), continuation);
    }

    @Override
    public Object r(Object entity, rt.d_2 continuation) {
        CachedFaqGroup cachedFaqGroup = (CachedFaqGroup) entity;
        return m_2.c(this.database, true, new GroupDeleteTask(this, cachedFaqGroup), continuation);
    }

    @Override
    public Object fetchItems(String str, rt.d_2<? super List<CachedFaqGroup>> continuation) {

        j0_2 e2 = j0_2.a("SELECT * FROM faq_group WHERE containerId  =?", 1);

        // A null id binds NULL, and "= NULL" never matches in SQL, so a null id returns an empty
        // list.
        if (str == null) {
            e2.bindNull(1);
        } else {
            e2.bindString(1, str);
        }
        return m_2.b(this.database, false, new CancellationSignal(), new Callable<List<CachedFaqGroup>>() {
            @Override // java.util.concurrent.Callable
            public List<CachedFaqGroup> call() {

                Cursor c2 = y1.c_2.b(FaqGroupDaoImpl.this.database, e2, false, null);

                try {

                    // SELECT * leaves column positions unknown, so they are looked up by name.
                    int iB = y1.b_2.b(c2, "name");
                    int iB2 = y1.b_2.b(c2, "containerId");
                    int iB3 = y1.b_2.b(c2, "position");

                    // Pre-sized to the row count.
                    ArrayList arrayList = new ArrayList(c2.getCount());

                    while (c2.moveToNext()) {

                        arrayList.add(new CachedFaqGroup(c2.isNull(iB) ? null : c2.getString(iB), c2.isNull(iB2) ? null : c2.getString(iB2), c2.getInt(iB3)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed first, then e2.i() runs, on success and on exception
                    // alike.
                    c2.close();
                    e2.i();
                }
            }
        }, continuation);
    }

}
