/*
 * Writes contest day rows to the contestdataday table. The constructor builds one insertion
 * adapter whose SQL and binding must stay in step, and insertDataDays passes the whole list to
 * DayInsertTask, which Room's coroutine helper runs on its transaction path.
 */
package app.contest5;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CachedContestDataDay;

import androidx.room.RoomDatabase;

public final class DayDao extends VolumeDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public DayDao(final RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE turns an insert that clashes on a unique or primary key into a delete
        // of the old row plus a write of the new one, so saving a day again overwrites it.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contestdataday` (`reference_id`,`date`,`length`,`steps`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                // Slots follow the column list above: reference id in 1, date in 2, length in 3
                // and steps in 4. Null strings are bound as NULL, and the int counts are widened
                // to long.
                final CachedContestDataDay value = (CachedContestDataDay) o;
                if (value.referencedId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.referencedId);
                }
                if (value.date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.date);
                }
                statement.bindLong(3, value.length);
                statement.bindLong(4, value.steps);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /** Inserts the days in one transaction, through DayInsertTask. */
    @Override
    public Object insertDataDays(final java.util.List<CachedContestDataDay> dataDays,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DayInsertTask(this, dataDays), continuation);
    }
}
