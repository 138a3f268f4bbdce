package app.sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs a batch of SQL statements on one database, in the order given (the generated database
 * creates and drops its tables through it, a few statements a call).
 */
public final class SqlBatch {
    private SqlBatch() {
    }

    public static void executeAll(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
