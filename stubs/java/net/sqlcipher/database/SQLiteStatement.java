// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// exists for Android devices only, so the app's calls hand on to the platform's SQLite here.
// A compiled statement: the members the app calls, on the platform's statement.
package net.sqlcipher.database;

public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
