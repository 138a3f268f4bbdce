package app.offers.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offer.cache.OfferDescription;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Reads and writes offer_description. Every write runs its adapter or statement after
 * database.beginTransaction(). o() is called only on success, and k() is called on every path.
 */
@SuppressWarnings("unchecked")
public final class OfferDescriptionDaoImpl extends DownloadDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement deleteByGroupStatement;

    public OfferDescriptionDaoImpl(RoomDatabase db) {
        this.database = db;
        // INSERT OR REPLACE: a row that conflicts on a unique key is removed and replaced instead
        // of failing. Bind order must follow the column list: id, position, subHeader, text,
        // offerItemOrOfferGroupId.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `offer_description` (`id`,`position`,`subHeader`,`text`,`offerItemOrOfferGroupId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                OfferDescription description = (OfferDescription) entity;
                if (description.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, description.id);
                }

                // position is a primitive int, so it is always bound as a number, never NULL.
                statement.bindLong(2, (long) description.position);
                if (description.subHeader == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description.subHeader);
                }

                if (description.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description.text);
                }

                if (description.offerItemOrOfferGroupId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description.offerItemOrOfferGroupId);
                }
            }
        };
        new AtomicBoolean(false);
        // Deletes by id only. A null id binds NULL, and `id = NULL` is never true, so nothing is
        // deleted.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `offer_description` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                OfferDescription description = (OfferDescription) entity;
                if (description.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, description.id);
                }

            }
        };
        // UPDATE OR ABORT: a constraint conflict aborts the statement. id is bound twice, at 1 for
        // SET and at 6 for WHERE. Keep both bindings in step when columns change.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `offer_description` SET `id` = ?,`position` = ?,`subHeader` = ?,`text` = ?,`offerItemOrOfferGroupId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                OfferDescription description = (OfferDescription) entity;
                if (description.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, description.id);
                }

                statement.bindLong(2, (long) description.position);
                if (description.subHeader == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description.subHeader);
                }

                if (description.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, description.text);
                }

                if (description.offerItemOrOfferGroupId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description.offerItemOrOfferGroupId);
                }

                if (description.id == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, description.id);
                }

            }
        };
        // Removes every description with the given group id in one statement. The double space
        // before =? has no effect on the SQL.
        this.deleteByGroupStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM offer_description WHERE offerItemOrOfferGroupId  =?";
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends OfferDescription> descriptions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All descriptions go through insertAdapter.g within one j()/k() span. If g throws, o() is
        // skipped. An empty list still runs the full sequence and returns nt.r_2.a. If two items
        // conflict on a unique key, the later one replaces the earlier.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();

                kotlin.Unit result;
                try {
                    insertAdapter.insert(descriptions);
                    database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Object entity, kotlin.coroutines.Continuation continuation) {
        // The cast runs on the calling thread. An entity that is not an OfferDescription throws
        // ClassCastException before w1.m_2.c is called.
        final OfferDescription description = (OfferDescription) entity;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OfferDescriptionDeleteCallable(this, description), continuation);
    }

    @Override
    public Object update(Object entity, kotlin.coroutines.Continuation continuation) {
        // The cast runs on the calling thread. An entity of the wrong type fails before w1.m_2.c
        // is called.
        final OfferDescription description = (OfferDescription) entity;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OfferDescriptionUpdateCallable(this, description), continuation);
    }

    @Override
    public Object deleteByGroup(final String groupId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is bound before database.assertNotSuspendingTransaction() and j(). A null groupId binds NULL,
                // which matches no row, so nothing is deleted.
                SupportSQLiteStatement statement = deleteByGroupStatement.acquire();
                if (groupId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, groupId);
                }

                database.assertNotSuspendingTransaction();
                database.beginTransaction();

                kotlin.Unit result;
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable error) {
                    database.endTransaction();
                    deleteByGroupStatement.release(statement);
                    throw error;
                }
                // On success, k() likewise runs before the statement is handed back.
                database.endTransaction();
                // Hands the shared statement back for reuse
                SharedSQLiteStatement shared = deleteByGroupStatement;
                shared.release(statement);

                return result;
            }
        }, continuation);
    }

    @Override
    public Object getDownloadsByGroup(String groupId, kotlin.coroutines.Continuation<? super List<OfferDescription>> continuation) {
        // The query is built and bound on the calling thread and is only read inside the callable.
        // A null groupId matches no row and yields an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offer_description WHERE offerItemOrOfferGroupId  =?", 1);
        if (groupId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, groupId);
        }

        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable<List<OfferDescription>>() {
            @Override
            public List<OfferDescription> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);

                ArrayList descriptions;
                try {
                    // Column indexes are looked up once per query, not once per row.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int subHeaderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subHeader");
                    int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerItemOrOfferGroupId");
                    // Presized to the row count. An empty result gives an empty list, never null.
                    descriptions = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }

                        // position has no isNull check because it maps to a primitive int.
                        int position = cursor.getInt(positionIndex);
                        String subHeader;
                        if (cursor.isNull(subHeaderIndex)) {
                            subHeader = null;
                        } else {
                            subHeader = cursor.getString(subHeaderIndex);
                        }

                        String text;
                        if (cursor.isNull(textIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(textIndex);
                        }

                        String offerItemOrOfferGroupId;
                        if (cursor.isNull(groupIdIndex)) {
                            offerItemOrOfferGroupId = null;
                        } else {
                            offerItemOrOfferGroupId = cursor.getString(groupIdIndex);
                        }

                        OfferDescription description = new OfferDescription(id, position, subHeader, text, offerItemOrOfferGroupId);
                        descriptions.add(description);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return descriptions;
            }
        }, continuation);
    }
}
