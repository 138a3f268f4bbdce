package app.offers.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offer.cache.OfferDescription;
import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.l0_2;

/**
 * Reads and writes offer_description. Every write runs its adapter or statement after
 * database.j(). o() is called only on success, and k() is called on every path.
 */
@SuppressWarnings("unchecked")
public final class OfferDescriptionDaoImpl extends DownloadDao {
    public final e0_2 database;

    public final w1.p_2 insertAdapter;

    public final w1.p_2 deleteAdapter;

    public final w1.p_2 updateAdapter;

    public final l0_2 deleteByGroupStatement;

    public OfferDescriptionDaoImpl(e0_2 db) {
        this.database = db;
        // INSERT OR REPLACE: a row that conflicts on a unique key is removed and replaced instead
        // of failing. Bind order must follow the column list: id, position, subHeader, text,
        // offerItemOrOfferGroupId.
        this.insertAdapter = new w1.p_2(db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `offer_description` (`id`,`position`,`subHeader`,`text`,`offerItemOrOfferGroupId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
        this.deleteAdapter = new w1.p_2(db) {
            @Override
            public String c() {
                return "DELETE FROM `offer_description` WHERE `id` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
        this.updateAdapter = new w1.p_2(db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `offer_description` SET `id` = ?,`position` = ?,`subHeader` = ?,`text` = ?,`offerItemOrOfferGroupId` = ? WHERE `id` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
        this.deleteByGroupStatement = new l0_2(db) {
            @Override
            public String c() {
                return "DELETE FROM offer_description WHERE offerItemOrOfferGroupId  =?";
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends OfferDescription> descriptions, rt.d_2<? super nt.r_2> continuation) {
        // All descriptions go through insertAdapter.g within one j()/k() span. If g throws, o() is
        // skipped. An empty list still runs the full sequence and returns nt.r_2.a. If two items
        // conflict on a unique key, the later one replaces the earlier.
        return w1.m_2.c(this.database, true, new Callable<nt.r_2>() {
            @Override
            public nt.r_2 call() {
                database.a();
                database.j();

                nt.r_2 result;
                try {
                    insertAdapter.g(descriptions);
                    database.o();
                    result = nt.r_2.a;
                } finally {
                    database.k();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Object entity, rt.d_2 continuation) {
        // The cast runs on the calling thread. An entity that is not an OfferDescription throws
        // ClassCastException before w1.m_2.c is called.
        final OfferDescription description = (OfferDescription) entity;
        return w1.m_2.c(this.database, true, new OfferDescriptionDeleteCallable(this, description), continuation);
    }

    @Override
    public Object update(Object entity, rt.d_2 continuation) {
        // The cast runs on the calling thread. An entity of the wrong type fails before w1.m_2.c
        // is called.
        final OfferDescription description = (OfferDescription) entity;
        return w1.m_2.c(this.database, true, new OfferDescriptionUpdateCallable(this, description), continuation);
    }

    @Override
    public Object deleteByGroup(final String groupId, rt.d_2<? super nt.r_2> continuation) {
        return w1.m_2.c(this.database, true, new Callable<nt.r_2>() {
            @Override
            public nt.r_2 call() {
                // The statement is bound before database.a() and j(). A null groupId binds NULL,
                // which matches no row, so nothing is deleted.
                SupportSQLiteStatement statement = deleteByGroupStatement.a();
                if (groupId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, groupId);
                }

                database.a();
                database.j();

                nt.r_2 result;
                try {
                    statement.executeUpdateDelete();
                    database.o();
                    result = nt.r_2.a;
                } catch (Throwable error) {
                    database.k();
                    deleteByGroupStatement.d(statement);
                    throw error;
                }
                // On success, k() likewise runs before the statement is handed back.
                database.k();
                // Hands the shared statement back for reuse
                l0_2 shared = deleteByGroupStatement;
                if (statement == shared.c) {
                    shared.a_5.set(false);
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object getDownloadsByGroup(String groupId, rt.d_2<? super List<OfferDescription>> continuation) {
        // The query is built and bound on the calling thread and is only read inside the callable.
        // A null groupId matches no row and yields an empty list.
        final j0_2 query = j0_2.a("SELECT * FROM offer_description WHERE offerItemOrOfferGroupId  =?", 1);
        if (groupId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, groupId);
        }

        CancellationSignal signal = new CancellationSignal();
        return w1.m_2.b(this.database, false, signal, new Callable<List<OfferDescription>>() {
            @Override
            public List<OfferDescription> call() {
                Cursor cursor = y1.c_2.b(database, query, false, null);

                ArrayList descriptions;
                try {
                    // Column indexes are looked up once per query, not once per row.
                    int idIndex = y1.b_2.b(cursor, "id");
                    int positionIndex = y1.b_2.b(cursor, "position");
                    int subHeaderIndex = y1.b_2.b(cursor, "subHeader");
                    int textIndex = y1.b_2.b(cursor, "text");
                    int groupIdIndex = y1.b_2.b(cursor, "offerItemOrOfferGroupId");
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
                    query.i();
                }

                return descriptions;
            }
        }, continuation);
    }
}
