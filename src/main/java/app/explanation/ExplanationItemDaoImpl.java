package app.explanation;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.explanation.cache.CachedExplanationItem;
import app.explanation.cache.CachedExplanationItemWithPages;
import app.explanation.cache.CachedExplanationPage;
import app.explanation.cache.CachedExplanationPageWithMediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import media.cache.CachedMediaItem;

import kotlin.Unit;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

public final class ExplanationItemDaoImpl extends ItemSyncViewModel {
   public final RoomDatabase __db;
   public final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfCachedExplanationItem;
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedExplanationItem;
   public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfCachedExplanationItem;

   public ExplanationItemDaoImpl(RoomDatabase database) {
      this.__db = database;
      // All three adapters bind the same id field, and a null id is bound as SQL NULL.
      this.__insertionAdapterOfCachedExplanationItem = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            String id = ((CachedExplanationItem) entity).id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

         }

         @Override
         public String createQuery() {
            // OR REPLACE means inserting an id that already exists overwrites that row instead of
            // failing.
            return "INSERT OR REPLACE INTO `explanation_items` (`id`) VALUES (?)";
         }
      };
      new AtomicBoolean(false);
      this.__deletionAdapterOfCachedExplanationItem = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            String id = ((CachedExplanationItem) entity).id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

         }

         @Override
         public String createQuery() {
            // A null id binds NULL, and `id = NULL` is never true in SQL, so an item with a null
            // id deletes no row.
            return "DELETE FROM `explanation_items` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfCachedExplanationItem = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            CachedExplanationItem item = (CachedExplanationItem) entity;
            String id = item.id;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            // Index 1 is the SET value and index 2 the WHERE key. Both are taken from item.id.
            String whereId = item.id;
            if (whereId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, whereId);
            }

         }

         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `explanation_items` SET `id` = ? WHERE `id` = ?";
         }
      };
   }

   /**
    * Fills each key's value from its mediabundles row. In the single-query path, keys with no
    * matching row keep their current value. In the batched path, every key is written back from
    * its batch, where it started as null.
    */
   public final void loadMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> mediaItems) {
      Set<String> keys = mediaItems.keySet();
      if (!keys.isEmpty()) {
         if (mediaItems.size() > 999) {
            // Load in batches of at most 999 keys.
            androidx.collection.ArrayMap<String, CachedMediaItem> batch = new androidx.collection.ArrayMap<>(999);
            int size = mediaItems.size();
            int index = 0;

            int count;
            // With 2,500 entries the loop flushes at 999 and 1,998, and the last 502 go through
            // the call after the loop.
            for(count = 0; index < size; ++index) {
               batch.put(mediaItems.keyAt(index), null);
               ++count;
               if (count == 999) {
                  this.loadMediaBundles(batch);
                  // Results land in batch, so they are copied back into mediaItems here.
                  mediaItems.putAll(batch);
                  batch = new androidx.collection.ArrayMap<>(999);
                  count = 0;
               }
            }

            if (count > 0) {
               this.loadMediaBundles(batch);
               mediaItems.putAll(batch);
            }
         } else {
            StringBuilder builder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
            int keyCount = keys.size();
            // The second argument matches the number of ? placeholders, one per key. Each key is
            // one bound parameter, which is why batches stop at 999.
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
            Iterator<String> iterator = keys.iterator();

            for(int argIndex = 1; iterator.hasNext(); ++argIndex) {
               String key = iterator.next();
               // A null key binds NULL, which no IN list matches, so it never gets a row.
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }
            }

            Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

            try {
               int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "mediaKey");
               // When the lookup gives -1, the method returns with no value changed.
               if (keyIndex == -1) {
                  return;
               }

               while(cursor.moveToNext()) {
                  if (!cursor.isNull(keyIndex)) {
                     String mediaKey = cursor.getString(keyIndex);
                     // Rows whose key was not asked for are skipped.
                     if (mediaItems.containsKey(mediaKey)) {
                        String key = cursor.isNull(0) ? null : cursor.getString(0);
                        String imageUrl = cursor.isNull(1) ? null : cursor.getString(1);
                        String videoUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String videoLocalUrl = cursor.isNull(3) ? null : cursor.getString(3);
                        String sha256 = cursor.isNull(4) ? null : cursor.getString(4);
                        String audioUrl = cursor.isNull(5) ? null : cursor.getString(5);
                        String audioLocalUrl = cursor.isNull(6) ? null : cursor.getString(6);
                        mediaItems.put(mediaKey, new CachedMediaItem(key, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, audioLocalUrl));
                     }
                  }
               }
            } finally {
               cursor.close();
            }
         }

      }
   }

   /**
    * Appends pages to the list stored for each parentId, attaching each page's media bundle found
    * through its image column.
    */
   public final void loadPages(androidx.collection.ArrayMap<String, ArrayList<CachedExplanationPageWithMediaItem>> pagesByItem) {
      Set<String> keys = pagesByItem.keySet();
      if (!keys.isEmpty()) {
         if (pagesByItem.size() > 999) {
            // Load in batches of at most 999 keys.
            androidx.collection.ArrayMap<String, ArrayList<CachedExplanationPageWithMediaItem>> batch = new androidx.collection.ArrayMap<>(999);
            int size = pagesByItem.size();
            int index = 0;

            int count;
            for(count = 0; index < size; ++index) {
               batch.put(pagesByItem.keyAt(index), pagesByItem.valueAt(index));
               ++count;
               if (count == 999) {
                  // No putAll follows. Results reach pagesByItem only through the list objects
                  // placed in batch, so those must be the very lists held in pagesByItem.
                  this.loadPages(batch);
                  batch = new androidx.collection.ArrayMap<>(999);
                  count = 0;
               }
            }

            if (count > 0) {
               this.loadPages(batch);
            }
         } else {
            StringBuilder builder = new StringBuilder("SELECT `id`,`parentId`,`button`,`header`,`image`,`position`,`text` FROM `explanation_pages` WHERE `parentId` IN (");
            int keyCount = keys.size();
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
            Iterator<String> iterator = keys.iterator();

            for(int argIndex = 1; iterator.hasNext(); ++argIndex) {
               String key = iterator.next();
               if (key == null) {
                  query.bindNull(argIndex);
               } else {
                  query.bindString(argIndex, key);
               }
            }

            Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, true, null);

            try {
               int parentIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "parentId");
               if (parentIdIndex == -1) {
                  return;
               }

               androidx.collection.ArrayMap<String, CachedMediaItem> mediaItems = new androidx.collection.ArrayMap<>();

               while(cursor.moveToNext()) {
                  // First pass: column 4 (image) supplies the media keys, so all bundles load in
                  // one call instead of one per row.
                  if (!cursor.isNull(4)) {
                     mediaItems.put(cursor.getString(4), null);
                  }
               }

               // Rewind so the second pass starts again at the first row.
               cursor.moveToPosition(-1);
               this.loadMediaBundles(mediaItems);

               while(cursor.moveToNext()) {
                  if (!cursor.isNull(parentIdIndex)) {
                     ArrayList<CachedExplanationPageWithMediaItem> pages = pagesByItem.get(cursor.getString(parentIdIndex));
                     // Rows whose parentId has no list in the map are dropped.
                     if (pages != null) {
                        CachedExplanationPage page;
                        // A row with all seven columns null yields a null page, but the entry is
                        // still added.
                        if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3)
                                && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6)) {
                           page = null;
                        } else {
                           String id = cursor.isNull(0) ? null : cursor.getString(0);
                           String parentId = cursor.isNull(1) ? null : cursor.getString(1);
                           String button = cursor.isNull(2) ? null : cursor.getString(2);
                           String header = cursor.isNull(3) ? null : cursor.getString(3);
                           String image = cursor.isNull(4) ? null : cursor.getString(4);
                           int position = cursor.getInt(5);
                           String text = cursor.isNull(6) ? null : cursor.getString(6);
                           page = new CachedExplanationPage(id, parentId, button, header, image, position, text);
                        }

                        // This is null when the page has no image or no bundle matched its key.
                        CachedMediaItem mediaItem = !cursor.isNull(4) ? mediaItems.get(cursor.getString(4)) : null;
                        pages.add(new CachedExplanationPageWithMediaItem(page, mediaItem));
                     }
                  }
               }
            } finally {
               cursor.close();
            }

         }
      }
   }

   @Override
   public Object delete(Object entity, kotlin.coroutines.Continuation continuation) {
      CachedExplanationItem item = (CachedExplanationItem) entity;
      return CoroutinesRoom.execute(this.__db, true, new ExplanationItemDeleteCallable(this, item), continuation);
   }

   @Override
   public Object fetchDetails(String id, kotlin.coroutines.Continuation<? super CachedExplanationItemWithPages> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM explanation_items WHERE id=?", 1);
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }

      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, signal, new Callable<CachedExplanationItemWithPages>() {
         @Override
         public CachedExplanationItemWithPages call() {
            RoomDatabase database = ExplanationItemDaoImpl.this.__db;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            CachedExplanationItemWithPages result;
            try {
               ArrayList<CachedExplanationPageWithMediaItem> pages = null;
               result = null;
               Cursor cursor = androidx.room.util.DBUtil.query(ExplanationItemDaoImpl.this.__db, query, true, null);
               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  androidx.collection.ArrayMap<String, ArrayList<CachedExplanationPageWithMediaItem>> pagesByItem = new androidx.collection.ArrayMap<>();

                  while(cursor.moveToNext()) {
                     if (!cursor.isNull(idIndex)) {
                        String key = cursor.getString(idIndex);
                        // Duplicate ids keep the first list instead of replacing it.
                        if (pagesByItem.get(key) == null) {
                           pagesByItem.put(key, new ArrayList<>());
                        }
                     }
                  }

                  cursor.moveToPosition(-1);
                  ExplanationItemDaoImpl.this.loadPages(pagesByItem);
                  // Only the first row becomes the result. With no rows, result stays null and
                  // null is returned.
                  if (cursor.moveToFirst()) {
                     CachedExplanationItem item;
                     if (!cursor.isNull(idIndex)) {
                        String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        item = new CachedExplanationItem(itemId);
                     } else {
                        item = null;
                     }

                     if (!cursor.isNull(idIndex)) {
                        pages = pagesByItem.get(cursor.getString(idIndex));
                     }

                     // An item with a null id, or one whose lookup found no list, still gets an
                     // empty page list, never null.
                     if (pages == null) {
                        pages = new ArrayList<>();
                     }

                     result = new CachedExplanationItemWithPages(item, pages);
                  }

                  // o() runs only when reading finished without throwing. The cursor is still
                  // closed and k() still runs on every path.
                  ExplanationItemDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  cursor.close();
                  query.release();
               }
            } finally {
               ExplanationItemDaoImpl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object fetchItems(kotlin.coroutines.Continuation<? super List<CachedExplanationItem>> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM explanation_items", 0);
      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<CachedExplanationItem>>() {
         @Override
         public List<CachedExplanationItem> call() {
            Cursor cursor = androidx.room.util.DBUtil.query(ExplanationItemDaoImpl.this.__db, query, false, null);
            List<CachedExplanationItem> items;
            try {
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               // Presized to the row count. A row with a null id still yields an item, with a null
               // id.
               items = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                  items.add(new CachedExplanationItem(id));
               }
            } finally {
               cursor.close();
               query.release();
            }

            return items;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(List<? extends CachedExplanationItem> items, kotlin.coroutines.Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            RoomDatabase database = ExplanationItemDaoImpl.this.__db;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
               // All items go through one g call. If it throws, o() is skipped.
               ExplanationItemDaoImpl.this.__insertionAdapterOfCachedExplanationItem.insert(items);
               ExplanationItemDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ExplanationItemDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object update(Object entity, kotlin.coroutines.Continuation continuation) {
      CachedExplanationItem item = (CachedExplanationItem) entity;
      return CoroutinesRoom.execute(this.__db, true, new ExplanationItemUpdateCallable(this, item), continuation);
   }
}
