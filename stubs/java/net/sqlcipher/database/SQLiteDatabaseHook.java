// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// exists for Android devices only, so the app's calls hand on to the platform's SQLite here.
// Only the type the app's calls name; the app passes none.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
