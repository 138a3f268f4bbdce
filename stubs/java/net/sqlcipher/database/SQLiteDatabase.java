// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): its native library
// exists for Android devices only, so the app's calls hand on to the platform's SQLite here.
// Nothing is encrypted: a passphrase is accepted and not applied, so every file stays readable
// without a key. Only the members the app calls. sqlcipher_export, which the platform's SQLite
// lacks, is done here by copying the attached database's schema and rows into main.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.DatabaseErrorHandler;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    private static final Pattern EXPORT =
            Pattern.compile("(?i)\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']+)'\\s*,\\s*'([^']+)'\\s*\\)\\s*;?\\s*");

    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** The platform's SQLite needs no library to be loaded. */
    public static void loadLibs(Context context) {
    }

    /** The passphrase's characters as UTF-8 bytes, as SQLCipher keys a database with them. */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        byte[] result = new byte[bytes.limit()];
        bytes.get(result);
        return result;
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags,
                                              SQLiteDatabaseHook hook, DatabaseErrorHandler errorHandler) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            export(export.group(1), export.group(2));
        } else {
            database.execSQL(sql);
        }
    }

    public void close() {
        database.close();
    }

    /**
     * Copies the tables (schema and rows), then the indexes, triggers and views of the attached
     * database [from] into [to]. Objects that [to] already holds (android_metadata) keep theirs.
     */
    private void export(String to, String from) {
        if (!"main".equalsIgnoreCase(to)) {
            throw new IllegalArgumentException("sqlcipher_export into " + to + ": only main is supported here");
        }
        List<String[]> objects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT type, name, sql FROM \"" + from + "\".sqlite_master"
                + " WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' ORDER BY type = 'table' DESC, rowid", null)) {
            while (cursor.moveToNext()) {
                objects.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        database.beginTransaction();
        try {
            for (String[] object : objects) {
                if (existsInMain(object[1])) {
                    continue;
                }
                database.execSQL(object[2]);
                if ("table".equals(object[0])) {
                    database.execSQL("INSERT INTO main.\"" + object[1] + "\" SELECT * FROM \"" + from + "\".\""
                            + object[1] + "\"");
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private boolean existsInMain(String name) {
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM main.sqlite_master WHERE name = ?", new String[] {name})) {
            return cursor.moveToFirst();
        }
    }
}
