/*
 * Stores cached media items through Room and links their remote video and audio URLs to files in a
 * local directory. saveMediaItems writes a list of rows in one transaction, and getItem and
 * getItemCount read rows back. resolveLocalFiles walks every row, uses localUrl and getCacheFile
 * to check whether a file exists for each remote URL, and writes either that file's URL or an
 * empty string into the row's local columns. Every database method runs its work in a Callable
 * handed to CoroutinesRoom.execute.
 */
package app.folders;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import media.cache.CachedMediaItem;

/**
 * Room's implementation of ResourceCache on the `mediabundles` table (see VeldarioDatabase_Impl).
 * A media item's local file is named by its URL's last segment inside the media directory.
 */
public final class ResourceCacheImpl extends ResourceCache {
    /**
     * The database that all queries, inserts and the shared update run against.
     */
    public final RoomDatabase __db;
    /**
     * Reused for every save. It binds one item per row through bind below.
     */
    public final EntityInsertionAdapter<CachedMediaItem> __insertionAdapterOfCachedMediaItem;
    /**
     * Room's shared UPDATE statement. acquire hands out the compiled statement and release returns
     * it, so every run of resolveLocalFiles has to release it.
     */
    public final SharedSQLiteStatement __preparedStmtOfResolveLocalFiles;

    public ResourceCacheImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedMediaItem = new EntityInsertionAdapter<CachedMediaItem>(__db) {
            @Override
            public String createQuery() {
                // The seven columns are bound as parameters 1 to 7 in exactly this order by bind
                // below.
                return "INSERT OR REPLACE INTO `mediabundles` (`mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedMediaItem entity) {
                statement.bindString(1, entity.mediaKey);
                // imageUrl, videoUrl and audioUrl may be null, so they go through bindNullable.
                // mediaKey, videoLocalUrl, sha256 and audioLocalUrl are bound with bindString
                // directly.
                bindNullable(statement, 2, entity.imageUrl);
                bindNullable(statement, 3, entity.videoUrl);
                statement.bindString(4, entity.videoLocalUrl);
                statement.bindString(5, entity.sha256);
                bindNullable(statement, 6, entity.audioUrl);
                statement.bindString(7, entity.audioLocalUrl);
            }
        };
        // An item's local urls: those of its downloaded files, or empty, so that it falls back to the remote urls.
        this.__preparedStmtOfResolveLocalFiles = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the local video URL, 2 is the local audio URL and 3 is the key;
                // resolveLocalFiles binds them in that order.
                return "UPDATE mediabundles SET videoLocalUrl = ?, audioLocalUrl = ? WHERE mediaKey = ?";
            }
        };
    }

    /**
     * A null value is stored as SQL NULL, which getItem later reads back as null.
     */
    static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object saveMediaItems(final List<CachedMediaItem> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The whole list is inserted in one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and none of the list is kept.
                    __insertionAdapterOfCachedMediaItem.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object resolveLocalFiles(final String directory, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is returned even when the scan or an update throws.
                final SupportSQLiteStatement stmt = __preparedStmtOfResolveLocalFiles.acquire();
                // Selecting mediaKey, videoUrl and audioUrl in this order fixes the indices 0, 1
                // and 2 that the loop reads.
                final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mediaKey, videoUrl, audioUrl FROM mediabundles", 0);
                // One transaction covers the scan and every update, so on an exception no row
                // keeps a new local URL.
                __db.beginTransaction();
                try {
                    final Cursor cursor = __db.query(query, null);
                    try {
                        while (cursor.moveToNext()) {
                            stmt.bindString(1, localUrl(cursor.getString(1), directory));
                            stmt.bindString(2, localUrl(cursor.getString(2), directory));
                            stmt.bindString(3, cursor.getString(0));
                            // The same compiled statement is rebound and run once per row. Each
                            // bind overwrites the previous row's values.
                            stmt.executeUpdateDelete();
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release follows endTransaction, so the statement is returned to Room whether
                    // the transaction committed or rolled back.
                    __preparedStmtOfResolveLocalFiles.release(stmt);
                }
            }
        }, continuation);
    }

    /** The URL ("file://...") of the file downloaded from the remote URL, or "" where there is none. */
    String localUrl(String url, String directory) {
        // A null remote URL skips the file lookup and gives "".
        File file = url == null ? null : getCacheFile(url, directory);
        // Only a file that already exists counts. A missing file yields "", which overwrites any
        // local URL the row held before.
        return file != null && file.exists() ? "file://" + file.getAbsolutePath() : "";
    }

    @Override
    public Object getItem(String id, Continuation<? super CachedMediaItem> continuation) {
        // mediaKey is the lookup column. When no row matches, the result is null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mediabundles WHERE mediaKey = ?", 1);
        query.bindString(1, id);
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<CachedMediaItem>() {
            @Override
            public CachedMediaItem call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are read by name in the constructor's order. A column stored as NULL
                    // comes back as null.
                    return new CachedMediaItem(
                            cursor.getString(cursor.getColumnIndexOrThrow("mediaKey")),
                            cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")),
                            cursor.getString(cursor.getColumnIndexOrThrow("videoUrl")),
                            cursor.getString(cursor.getColumnIndexOrThrow("videoLocalUrl")),
                            cursor.getString(cursor.getColumnIndexOrThrow("sha256")),
                            cursor.getString(cursor.getColumnIndexOrThrow("audioUrl")),
                            cursor.getString(cursor.getColumnIndexOrThrow("audioLocalUrl")));
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getItemCount(Continuation<? super Integer> continuation) {
        // This query has no argument slots. COUNT(*) always returns one row, so the 0 below covers
        // only an empty cursor.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mediabundles", 0);
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * The file of a media item's URL: named by the URL's last segment, so the remote URL that a
     * video is downloaded from and the local file URL ("file://...") of the downloaded video name
     * the same file.
     */
    @Override
    public File getCacheFile(String key, String directory) {
        return new File(directory, key.substring(key.lastIndexOf('/') + 1));
    }
}
