package app.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import app.faq.cache.CachedFaqGroup;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * Group table access; update and delete match rows by name only.
 */
public final class FaqGroupDaoImpl extends DuplicateGrouper {

    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public FaqGroupDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {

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
            public String createQuery() {
                return "INSERT OR REPLACE INTO `faq_group` (`name`,`containerId`,`position`) VALUES (?,?,?)";
            }
        };
        new AtomicBoolean(false);


        // Matches by name alone; containerId and position are not checked.
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                String str = ((CachedFaqGroup) entity).name;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `faq_group` WHERE `name` = ?";
            }
        };


        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {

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
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement instead of replacing
                // rows.
                return "UPDATE OR ABORT `faq_group` SET `name` = ?,`containerId` = ?,`position` = ? WHERE `name` = ?";
            }
        };

    }

    @Override
    public Object insertGroups(final List<? extends CachedFaqGroup> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                FaqGroupDaoImpl.this.database.assertNotSuspendingTransaction();
                FaqGroupDaoImpl.this.database.beginTransaction();
                try {
                    FaqGroupDaoImpl.this.insertionAdapter.insert(list);
                    FaqGroupDaoImpl.this.database.setTransactionSuccessful();

                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    FaqGroupDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(Object entity, kotlin.coroutines.Continuation continuation) {
        CachedFaqGroup cachedFaqGroup = (CachedFaqGroup) entity;
        // Update work lives in GroupUpdateTask, and delete work in GroupDeleteTask.
        return CoroutinesRoom.execute(this.database, true, new GroupUpdateTask(this, cachedFaqGroup), continuation);
    }

    @Override
    public Object delete(Object entity, kotlin.coroutines.Continuation continuation) {
        CachedFaqGroup cachedFaqGroup = (CachedFaqGroup) entity;
        return CoroutinesRoom.execute(this.database, true, new GroupDeleteTask(this, cachedFaqGroup), continuation);
    }

    @Override
    public Object fetchItems(String str, kotlin.coroutines.Continuation<? super List<CachedFaqGroup>> continuation) {

        RoomSQLiteQuery e2 = RoomSQLiteQuery.acquire("SELECT * FROM faq_group WHERE containerId  =?", 1);

        // A null id binds NULL, and "= NULL" never matches in SQL, so a null id returns an empty
        // list.
        if (str == null) {
            e2.bindNull(1);
        } else {
            e2.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CachedFaqGroup>>() {
            @Override // java.util.concurrent.Callable
            public List<CachedFaqGroup> call() {

                Cursor c2 = androidx.room.util.DBUtil.query(FaqGroupDaoImpl.this.database, e2, false, null);

                try {

                    // SELECT * leaves column positions unknown, so they are looked up by name.
                    int iB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "name");
                    int iB2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "containerId");
                    int iB3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "position");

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
                    e2.release();
                }
            }
        }, continuation);
    }

}
