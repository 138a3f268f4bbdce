package app.alerts;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.faq.cache.CachedFaqContainer;
import app.faq.cache.CachedFaqContainerWithFaqGroups;
import app.faq.cache.CachedFaqGroup;
import app.faq.cache.CachedFaqGroupWithFaqItems;
import app.faq.cache.CachedFaqItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

/**
 * Reads and writes faq_container; reads also pull in each container's faq_group rows and their
 * faq_item rows.
 */
public final class FaqContainerDaoImpl extends FaqContainerDao {

    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public FaqContainerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            // Binds fields by 1-based position in the INSERT column order; a null field becomes
            // SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {

                CachedFaqContainer faqContainer = (CachedFaqContainer) entity;

                String str = faqContainer.id;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }

                String str2 = faqContainer.name;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }

                String str3 = faqContainer.textBottom;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }

                String str4 = faqContainer.textTop;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE swaps out an existing row that conflicts on a unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `faq_container` (`id`,`name`,`textBottom`,`textTop`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object insert(Object entity, kotlin.coroutines.Continuation continuation) {
        // The insert itself runs in ContainerInsertTask.
        CachedFaqContainer cachedFaqContainer = (CachedFaqContainer) entity;
        return CoroutinesRoom.execute(this.database, true, new ContainerInsertTask(this, cachedFaqContainer), continuation);
    }

    @Override // app.alerts.FaqContainerDao
    public kotlinx.coroutines.flow.Flow<CachedFaqContainerWithFaqGroups> observeContainers() {

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM faq_container", 0);

        // Lists all three tables read here and by loadGroups and loadItems.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"faq_item", "faq_group", "faq_container"}, new Callable<CachedFaqContainerWithFaqGroups>() {
            @Override // java.util.concurrent.Callable
            public CachedFaqContainerWithFaqGroups call() {

                int nameIndex;
                int idIndex;
                CachedFaqContainerWithFaqGroups cachedFaqContainerWithFaqGroups = null;
                int textBottomIndex;
                int textTopIndex;

                RoomDatabase db = FaqContainerDaoImpl.this.database;
                // o() is reached only when every read succeeds; k() in the outer finally runs even
                // if the query throws, and only after the cursor is closed.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    Cursor c2 = androidx.room.util.DBUtil.query(FaqContainerDaoImpl.this.database, query, true, null);

                    try {
                        idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "id");

                        nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "name");

                        textBottomIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "textBottom");

                        textTopIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c2, "textTop");

                        androidx.collection.ArrayMap<String, ArrayList<CachedFaqGroupWithFaqItems>> arrayMap = new androidx.collection.ArrayMap<>();
                        // First pass gives each distinct non-null container id an empty group
                        // list; a repeated id keeps its first list.
                        while (c2.moveToNext()) {
                            if (!c2.isNull(idIndex)) {

                                String string = c2.getString(idIndex);

                                ArrayList<CachedFaqGroupWithFaqItems> arrayList = arrayMap.get(string);
                                if (arrayList == null) {
                                    arrayMap.put(string, new ArrayList<>());
                                }
                            }
                        }
                        // Rewind so later cursor reads start from the beginning again.
                        c2.moveToPosition(-1);

                        // Fills the lists in arrayMap in place, before the row objects are built.
                        FaqContainerDaoImpl.this.loadGroups(arrayMap);

                        // Only the first row becomes the result; an empty table returns null.
                        if (c2.moveToFirst()) {

                            // The container is null only when all four columns are null.
                            CachedFaqContainer cachedFaqContainer = (c2.isNull(idIndex) && c2.isNull(nameIndex) && c2.isNull(textBottomIndex) && c2.isNull(textTopIndex)) ? null : new CachedFaqContainer(c2.isNull(idIndex) ? null : c2.getString(idIndex), c2.isNull(nameIndex) ? null : c2.getString(nameIndex), c2.isNull(textBottomIndex) ? null : c2.getString(textBottomIndex), c2.isNull(textTopIndex) ? null : c2.getString(textTopIndex));

                            // A null id, or an id with no groups, yields an empty list, never
                            // null.
                            ArrayList<CachedFaqGroupWithFaqItems> groups = !c2.isNull(idIndex) ? arrayMap.get(c2.getString(idIndex)) : null;
                            if (groups == null) {
                                groups = new ArrayList<>();
                            }

                            cachedFaqContainerWithFaqGroups = new CachedFaqContainerWithFaqGroups(cachedFaqContainer, groups);
                        }
                        FaqContainerDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        c2.close();
                    }
                } finally {
                    FaqContainerDaoImpl.this.database.endTransaction();
                }
                return cachedFaqContainerWithFaqGroups;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    public final void loadGroups(androidx.collection.ArrayMap<String, ArrayList<CachedFaqGroupWithFaqItems>> containerMap) {

        java.util.Set keySet = (java.util.Set) containerMap.keySet();

        if (keySet.isEmpty()) {
            return;
        }

        // Large maps are loaded in batches of 999 keys.
        if (containerMap.size() > 999) {

            // 999 matches SQLite's default cap on bound parameters per statement. Example: 2500
            // keys run as 999, 999 and 502.
            androidx.collection.ArrayMap<String, ArrayList<CachedFaqGroupWithFaqItems>> arrayMap = new androidx.collection.ArrayMap<>(999);

            int size = containerMap.size();
            int i2 = 0;
            batches:
            while (true) {
                int i3 = 0;
                while (i2 < size) {
                    arrayMap.put(containerMap.keyAt(i2), containerMap.valueAt(i2));
                    i2++;
                    i3++;
                    // After 999 keys the batch is loaded and a fresh map started; the outer loop
                    // resets the count.
                    if (i3 == 999) {
                        loadGroups(arrayMap);
                        arrayMap = new androidx.collection.ArrayMap<>(999);
                        continue batches;
                    }
                }
                // Fewer than 999 leftover keys form the last batch; the return then skips the
                // single query below.
                if (i3 > 0) {
                    loadGroups(arrayMap);
                }
                return;
            }
        }

        StringBuilder sb = new StringBuilder("SELECT `name`,`containerId`,`position` FROM `faq_group` WHERE `containerId` IN (");
        int size2 = containerMap.size();

        // One placeholder per key, bound from 1 in key-set iteration order.
        StringUtil.appendPlaceholders(sb, size2);
        sb.append(")");
        RoomSQLiteQuery e2 = RoomSQLiteQuery.acquire(sb.toString(), size2 + 0);
        Iterator it = keySet.iterator();
        int i4 = 1;
        while (true) {
            x.c_2 keyIterator = (x.c_2) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String string = (String) keyIterator.next();
            if (string == null) {
                e2.bindNull(i4);
            } else {
                e2.bindString(i4, string);
            }
            i4++;
        }

        Cursor c3 = androidx.room.util.DBUtil.query(this.database, e2, true, null);
        try {
            int iA = androidx.room.util.CursorUtil.getColumnIndex(c3, "containerId");
            // Without a containerId column no groups are attached and the lists stay empty.
            if (iA == -1) {
                return;
            }

            androidx.collection.ArrayMap<String, ArrayList<CachedFaqItem>> arrayMap2 = new androidx.collection.ArrayMap<>();

            // Column 0 is the group name; each distinct name gets an empty item list for
            // loadItems.
            while (c3.moveToNext()) {
                if (!c3.isNull(0)) {
                    String string2 = c3.getString(0);

                    ArrayList<CachedFaqItem> arrayList = arrayMap2.get(string2);
                    if (arrayList == null) {
                        arrayMap2.put(string2, new ArrayList<>());
                    }
                }
            }

            // Rewind so the second pass sees every group row again.
            c3.moveToPosition(-1);

            loadItems(arrayMap2);

            while (c3.moveToNext()) {

                // Rows whose containerId is null or outside this batch are skipped.
                if (!c3.isNull(iA)) {

                    ArrayList<CachedFaqGroupWithFaqItems> arrayList2 = containerMap.get(c3.getString(iA));
                    if (arrayList2 != null) {

                        // A group is null only when all three columns are null; position is read
                        // with getInt.
                        CachedFaqGroup cachedFaqGroup = (c3.isNull(0) && c3.isNull(1) && c3.isNull(2)) ? null : new CachedFaqGroup(c3.isNull(0) ? null : c3.getString(0), c3.isNull(1) ? null : c3.getString(1), c3.getInt(2));

                        // A group with a null name or no items gets an empty list.
                        ArrayList<CachedFaqItem> arrayList3 = !c3.isNull(0) ? arrayMap2.get(c3.getString(0)) : null;

                        if (arrayList3 == null) {
                            arrayList3 = new ArrayList<>();
                        }
                        arrayList2.add(new CachedFaqGroupWithFaqItems(cachedFaqGroup, arrayList3));
                    }
                }
            }
        } finally {
            c3.close();
        }
    }

    public final void loadItems(androidx.collection.ArrayMap<String, ArrayList<CachedFaqItem>> arrayMap) {

        java.util.Set keysSet = (java.util.Set) arrayMap.keySet();

        if (keysSet.isEmpty()) {
            return;
        }

        // Large maps are loaded in batches of 999 keys.
        if (arrayMap.size() > 999) {

            // Same 999-key batching as loadGroups.
            androidx.collection.ArrayMap<String, ArrayList<CachedFaqItem>> arrayMap2 = new androidx.collection.ArrayMap<>(999);

            int size = arrayMap.size();
            int i2 = 0;
            batches:
            while (true) {
                int i3 = 0;
                while (i2 < size) {

                    arrayMap2.put(arrayMap.keyAt(i2), arrayMap.valueAt(i2));
                    i2++;
                    i3++;
                    if (i3 == 999) {
                        loadItems(arrayMap2);
                        arrayMap2 = new androidx.collection.ArrayMap<>(999);
                        continue batches;
                    }
                }
                if (i3 > 0) {
                    loadItems(arrayMap2);
                }
                return;
            }
        }

        // No ORDER BY, so list order follows the cursor; position is only stored on each item.
        StringBuilder sb = new StringBuilder("SELECT `textQuestion`,`position`,`faqGroupName`,`textAnswer` FROM `faq_item` WHERE `faqGroupName` IN (");
        int size2 = arrayMap.size();

        StringUtil.appendPlaceholders(sb, size2);
        sb.append(")");
        RoomSQLiteQuery e2 = RoomSQLiteQuery.acquire(sb.toString(), size2 + 0);
        Iterator it = keysSet.iterator();
        int i4 = 1;
        while (true) {
            x.c_2 keyIterator = (x.c_2) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String string = (String) keyIterator.next();
            if (string == null) {
                e2.bindNull(i4);
            } else {
                e2.bindString(i4, string);
            }
            i4++;
        }

        Cursor c3 = androidx.room.util.DBUtil.query(this.database, e2, false, null);
        try {
            // A missing faqGroupName column leaves every item list empty.
            int iA = androidx.room.util.CursorUtil.getColumnIndex(c3, "faqGroupName");
            if (iA == -1) {
                return;
            }
            while (c3.moveToNext()) {
                // Items whose group name is null or outside this batch are dropped.
                if (!c3.isNull(iA)) {
                    ArrayList<CachedFaqItem> arrayList = arrayMap.get(c3.getString(iA));
                    if (arrayList != null) {
                        // Column order is textQuestion, position, faqGroupName, textAnswer, as in
                        // the SELECT.
                        arrayList.add(new CachedFaqItem(c3.isNull(0) ? null : c3.getString(0), c3.getInt(1), c3.isNull(2) ? null : c3.getString(2), c3.isNull(3) ? null : c3.getString(3)));
                    }
                }
            }
        } finally {
            c3.close();
        }
    }
}
