/*
 * Reads and writes cached pages in a Room database and assembles each page together with its
 * nested relations. Each content query scans its cursor once to collect the keys of related rows,
 * passes those key maps to the load helpers to fill, then scans the cursor again to build the
 * result objects from the filled maps. The helpers form a tree: loadBlocks fills media, paragraphs
 * and goals, loadGoals fills media and participations, loadParagraphs fills media, and
 * loadMediaBundles is the leaf. The observe methods return Flows that re-run whenever any of the
 * six listed tables changes, while loadItems, loadItem and insertAll run once as suspend calls.
 */
package app.block.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache3.CachedBlock;
import app.cache3.CachedBlockContent;
import app.cache3.CachedChart;
import app.cache3.CachedChartSection;
import app.cache3.CachedPage;
import app.cache3.CachedPageContent;
import app.cache3.CachedParagraph;
import app.cache3.CachedParagraphContent;
import app.cache3.CachedTableRow;
import app.dramenia.DrameNia;
import app.dramenia.DrameNiaParticipation;
import app.dramenia.DrameNiaWithMediaItems;
import app.checkup4.Json;
import media.cache.CachedMediaItem;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Holds the database handle and one insertion adapter. Every read method acquires and binds its
 * own statement, so apart from the database no query state is shared between calls, and concurrent
 * flows never contend for a statement.
 */
public final class PageDaoImpl extends ValueDaoBase {
   /**
    * Used by every query, transaction and helper in this class. The load helpers open no
    * transaction of their own, so their reads line up with the parent query only when the caller
    * wraps the whole assembly in one, as the three content queries do.
    */
   public final RoomDatabase __db;
   /**
    * Writes a CachedPage into the nine placeholders of the INSERT OR REPLACE statement below. A
    * row that conflicts with an existing one on a unique constraint replaces it instead of
    * failing, so inserting the same pages twice leaves one copy of each rather than raising an
    * error.
    */
   public final EntityInsertionAdapter<CachedPage> __insertionAdapterOfCachedPage;

   public PageDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCachedPage = new EntityInsertionAdapter<CachedPage>(__db) {
         @Override
         public String createQuery() {
            // Column order fixes the placeholder positions that bind uses, one to nine. The column
            // is spelled examiniationKey while the entity field is examinationKey; only position 8
            // links them, so renaming either side alone, or reordering this list without
            // reordering bind, stores values in the wrong columns.
            return "INSERT OR REPLACE INTO `pages` (`id`,`designation`,`headline`,`imageKey`,`pageType`,`subHeadline`,`checkupId`,`examiniationKey`,`goalCategoryId`) VALUES (?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, CachedPage value) {
            // Each String column gets its own null test because the platform's bindString rejects
            // a null value; a null field therefore becomes SQL NULL through bindNull instead. The
            // same pattern repeats for designation, headline, imageKey, subHeadline, checkupId and
            // examinationKey at positions 2, 3, 4, 6, 7 and 8.
            String _tmp = value.id;
            if (_tmp == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, _tmp);
            }

            String _tmp_1 = value.designation;
            if (_tmp_1 == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, _tmp_1);
            }

            String _tmp_2 = value.headline;
            if (_tmp_2 == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, _tmp_2);
            }

            String _tmp_3 = value.imageKey;
            if (_tmp_3 == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp_3);
            }

            // pageType is a primitive int, so it can never be null and needs no null branch; it is
            // widened to long because SQLite integer binding takes a long. Position 5 sits between
            // imageKey and subHeadline, matching the column list above.
            stmt.bindLong(5, value.pageType);
            String _tmp_4 = value.subHeadline;
            if (_tmp_4 == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, _tmp_4);
            }

            String _tmp_5 = value.checkupId;
            if (_tmp_5 == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, _tmp_5);
            }

            String _tmp_6 = value.examinationKey;
            if (_tmp_6 == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, _tmp_6);
            }

            // goalCategoryId is the ninth and last placeholder and, like pageType, a primitive
            // bound directly with bindLong. Adding a column to the INSERT requires a matching bind
            // here with the next index, or the statement runs with an unbound parameter.
            stmt.bindLong(9, value.goalCategoryId);
         }
      };
      // Unused flags
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   /**
    * Emits the page with the given id together with its title media item and its blocks, and emits
    * again whenever any of the six listed tables changes. When no row matches, _result stays null
    * because moveToFirst fails, so the flow emits null rather than an empty object. Every emission
    * re-runs the full assembly, including all nested loads.
    */
   @Override
   public Flow<CachedPageContent> observeItem(final String id) {
      final String _sql = "SELECT * FROM pages WHERE id=?";
      // The statement is acquired once and reused by every re-run of the flow, since the bound id
      // never changes. It is handed back to Room's pool only in finalize, when the Callable itself
      // is collected, so it must not be released inside call, where a later re-run would still
      // need it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindString(_argIndex, id);
      // The true argument asks Room to run each query in a transaction. The table array names
      // every table the nested loads read, not only pages, so an edit to a media bundle,
      // paragraph, goal, participation or block also re-emits the page; leaving a table out would
      // make the flow miss changes to that relation.
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"mediabundles", "paragraphs", "goal_participations", "goals", "blocks", "pages"}, new Callable<CachedPageContent>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public CachedPageContent call() throws Exception {
            // The explicit transaction keeps the page row and all nested relation reads consistent
            // with each other, so a write landing between the page query and a later block or goal
            // query cannot mix old and new data in one emission.
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();

            CachedPageContent _result = null;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);
               try {
                  // Column indexes are resolved by name once, before any row is read.
                  // getColumnIndexOrThrow fails at once if the result lacks a column, including
                  // the spelled examiniationKey, instead of reading from a wrong position later.
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
                  int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
                  int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
                  int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                  int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
                  int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                  int _cursorIndexOfExaminationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "examiniationKey");
                  int _cursorIndexOfGoalCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCategoryId");
                  // Two key maps feed the nested loads: imageKey values will map to media items,
                  // page ids to block lists. Media values start as null and block lists as empty
                  // lists; the load helpers fill both in place, so the second pass only looks
                  // results up.
                  ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new ArrayMap<>();
                  ArrayMap<String, ArrayList<CachedBlockContent>> _collectionBlocks = new ArrayMap<>();

                  // The first pass only gathers keys. ArrayMap keys are unique, so two pages
                  // sharing one imageKey put that key once and cause a single lookup, and a
                  // repeated page id keeps its single list.
                  while (_cursor.moveToNext()) {
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfImageKey);
                        _collectionMediaBundle.put(_tmpKey, null);
                     }

                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        // The get-then-put keeps exactly one list per page id; if the same id
                        // appeared on two rows, both would later receive the same list, filled
                        // once by loadBlocks.
                        ArrayList<CachedBlockContent> _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_1);
                        if (_tmpBlocksCollection == null) {
                           _tmpBlocksCollection = new ArrayList<>();
                           _collectionBlocks.put(_tmpKey_1, _tmpBlocksCollection);
                        }
                     }
                  }

                  // Rewinds to before the first row so the second pass can read the rows again
                  // after the nested loads have filled the maps; without it the cursor would sit
                  // past its last row and no result would be built.
                  _cursor.moveToPosition(-1);
                  // Fills the media map in place. Keys without a row in mediabundles keep their
                  // null value, which later becomes a null title instead of an error.
                  PageDaoImpl.this.loadMediaBundles(_collectionMediaBundle);
                  // Appends CachedBlockContent entries to each page's list in place. This call
                  // recursively loads each block's own media, paragraphs and goals before
                  // returning, so the lists are complete when the second pass reads them.
                  PageDaoImpl.this.loadBlocks(_collectionBlocks);
                  // Only the first row is used to build the result; any further rows returned for
                  // the same id are not read.
                  if (_cursor.moveToFirst()) {
                     CachedPage _tmpItem_1;
                     // A row whose nine columns are all NULL produces a null CachedPage inside the
                     // content wrapper rather than a page made of null fields; any single non-NULL
                     // column is enough to build the page object.
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfHeadline) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfSubHeadline) && _cursor.isNull(_cursorIndexOfCheckupId) && _cursor.isNull(_cursorIndexOfExaminationKey) && _cursor.isNull(_cursorIndexOfGoalCategoryId)) {
                        _tmpItem_1 = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDesignation;
                        if (_cursor.isNull(_cursorIndexOfDesignation)) {
                           _tmpDesignation = null;
                        } else {
                           _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                        }

                        String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                           _tmpHeadline = null;
                        } else {
                           _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }

                        String _tmpImageKey;
                        if (_cursor.isNull(_cursorIndexOfImageKey)) {
                           _tmpImageKey = null;
                        } else {
                           _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
                        }

                        int _tmpPageType;
                        _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
                        String _tmpSubHeadline;
                        if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
                           _tmpSubHeadline = null;
                        } else {
                           _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                           _tmpCheckupId = null;
                        } else {
                           _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpExaminationKey;
                        if (_cursor.isNull(_cursorIndexOfExaminationKey)) {
                           _tmpExaminationKey = null;
                        } else {
                           _tmpExaminationKey = _cursor.getString(_cursorIndexOfExaminationKey);
                        }

                        int _tmpGoalCategoryId;
                        _tmpGoalCategoryId = _cursor.getInt(_cursorIndexOfGoalCategoryId);
                        _tmpItem_1 = new CachedPage(_tmpId, _tmpDesignation, _tmpHeadline, _tmpImageKey, _tmpPageType, _tmpSubHeadline, _tmpCheckupId, _tmpExaminationKey, _tmpGoalCategoryId);
                     }

                     // The title is the media item for the page's imageKey. It stays null both
                     // when imageKey is NULL and when the key had no row in mediabundles, because
                     // the map value for that key was never replaced.
                     CachedMediaItem _tmpTitle;
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageKey);
                        _tmpTitle = _collectionMediaBundle.get(_tmpKey_2);
                     } else {
                        _tmpTitle = null;
                     }

                     ArrayList<CachedBlockContent> _tmpBlocksCollection_1;
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                        _tmpBlocksCollection_1 = _collectionBlocks.get(_tmpKey_3);
                     } else {
                        _tmpBlocksCollection_1 = null;
                     }

                     // A page whose id is NULL, or whose id had no block rows, still gets an empty
                     // list, so the wrapper never carries a null block list.
                     if (_tmpBlocksCollection_1 == null) {
                        _tmpBlocksCollection_1 = new ArrayList<>();
                     }

                     _result = new CachedPageContent(_tmpItem_1, _tmpTitle, _tmpBlocksCollection_1);
                  }

                  // Marks the transaction successful only after the whole assembly succeeded. If
                  // any nested load throws, this line is skipped and endTransaction in the outer
                  // finally rolls back; since these are reads, that only ends the transaction
                  // cleanly while the exception propagates.
                  PageDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  // The cursor is closed in the inner finally so it is released even if building a
                  // row throws, and before the transaction ends in the outer finally.
                  _cursor.close();
               }
            } finally {
               PageDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      });
   }

   /**
    * Emits every page with the given pageType and checkupId, each with its title media and blocks,
    * and emits again when any of the six listed tables changes. A query with no matching rows
    * emits an empty list, never null. The statement is shared across re-runs and released in
    * finalize, as in observeItem.
    */
   @Override
   public Flow<List<CachedPageContent>> observeItems(final int type, final String checkupId) {
      final String _sql = "SELECT * FROM pages WHERE pageType=? AND checkupId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, type);
      _argIndex = 2;
      // Arguments are bound by position: 1 is pageType, 2 is checkupId, matching the order of the
      // placeholders in the WHERE clause.
      _statement.bindString(_argIndex, checkupId);
      return CoroutinesRoom.createFlow(this.__db, true, new String[]{"mediabundles", "paragraphs", "goal_participations", "goals", "blocks", "pages"}, new Callable<List<CachedPageContent>>() {
         @Override
         public void finalize() {
            _statement.release();
         }

         @Override
         public List<CachedPageContent> call() throws Exception {
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();

            ArrayList<CachedPageContent> _result;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
                  int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
                  int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
                  int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                  int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
                  int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                  int _cursorIndexOfExaminationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "examiniationKey");
                  int _cursorIndexOfGoalCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCategoryId");
                  ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new ArrayMap<>();
                  ArrayMap<String, ArrayList<CachedBlockContent>> _collectionBlocks = new ArrayMap<>();

                  while (_cursor.moveToNext()) {
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfImageKey);
                        _collectionMediaBundle.put(_tmpKey, null);
                     }

                     // A row with a NULL id skips only the block bookkeeping; its imageKey has
                     // already been collected above, so the page can still get a title in the
                     // second pass.
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        continue;
                     }

                     String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<CachedBlockContent> _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_1);
                     if (_tmpBlocksCollection == null) {
                        _tmpBlocksCollection = new ArrayList<>();
                        _collectionBlocks.put(_tmpKey_1, _tmpBlocksCollection);
                     }
                  }

                  _cursor.moveToPosition(-1);
                  PageDaoImpl.this.loadMediaBundles(_collectionMediaBundle);
                  PageDaoImpl.this.loadBlocks(_collectionBlocks);
                  // Sized to the row count because every row adds exactly one element to the
                  // result, even a row that yields a null CachedPage.
                  _result = new ArrayList<>(_cursor.getCount());

                  // Second pass: builds one CachedPageContent per row from the cursor and the maps
                  // filled by the nested loads, in the same order the query returned the rows.
                  while (_cursor.moveToNext()) {
                     CachedPage _tmpItem_1;
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfHeadline) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfSubHeadline) && _cursor.isNull(_cursorIndexOfCheckupId) && _cursor.isNull(_cursorIndexOfExaminationKey) && _cursor.isNull(_cursorIndexOfGoalCategoryId)) {
                        _tmpItem_1 = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDesignation;
                        if (_cursor.isNull(_cursorIndexOfDesignation)) {
                           _tmpDesignation = null;
                        } else {
                           _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                        }

                        String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                           _tmpHeadline = null;
                        } else {
                           _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }

                        String _tmpImageKey;
                        if (_cursor.isNull(_cursorIndexOfImageKey)) {
                           _tmpImageKey = null;
                        } else {
                           _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
                        }

                        int _tmpPageType;
                        _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
                        String _tmpSubHeadline;
                        if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
                           _tmpSubHeadline = null;
                        } else {
                           _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                           _tmpCheckupId = null;
                        } else {
                           _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpExaminationKey;
                        if (_cursor.isNull(_cursorIndexOfExaminationKey)) {
                           _tmpExaminationKey = null;
                        } else {
                           _tmpExaminationKey = _cursor.getString(_cursorIndexOfExaminationKey);
                        }

                        int _tmpGoalCategoryId;
                        _tmpGoalCategoryId = _cursor.getInt(_cursorIndexOfGoalCategoryId);
                        _tmpItem_1 = new CachedPage(_tmpId, _tmpDesignation, _tmpHeadline, _tmpImageKey, _tmpPageType, _tmpSubHeadline, _tmpCheckupId, _tmpExaminationKey, _tmpGoalCategoryId);
                     }

                     CachedMediaItem _tmpTitle;
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageKey);
                        _tmpTitle = _collectionMediaBundle.get(_tmpKey_2);
                     } else {
                        _tmpTitle = null;
                     }

                     ArrayList<CachedBlockContent> _tmpBlocksCollection_1;
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                        _tmpBlocksCollection_1 = _collectionBlocks.get(_tmpKey_3);
                     } else {
                        _tmpBlocksCollection_1 = null;
                     }

                     if (_tmpBlocksCollection_1 == null) {
                        _tmpBlocksCollection_1 = new ArrayList<>();
                     }

                     // Each content object receives either the shared list for its page id or a
                     // fresh empty one, so two rows with the same id would point at the same block
                     // list.
                     _result.add(new CachedPageContent(_tmpItem_1, _tmpTitle, _tmpBlocksCollection_1));
                  }

                  PageDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               PageDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      });
   }

   /**
    * One-shot suspend version of observeItems: the same query and two-pass assembly run once
    * through CoroutinesRoom.execute, and the list is delivered to the continuation. A null
    * checkupId is bound as SQL NULL; since checkupId=NULL is never true in SQL, such a call
    * returns an empty list rather than pages with no checkup.
    */
   @Override
   public Object loadItems(final int type, final String checkupId, Continuation<? super List<CachedPageContent>> p2) {
      final String _sql = "SELECT * FROM pages WHERE pageType=? AND checkupId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, type);
      _argIndex = 2;
      // Unlike observeItems, checkupId gets a null branch here, so a null argument reaches SQLite
      // as NULL instead of reaching bindString.
      if (checkupId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, checkupId);
      }

      // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
      // the running query.
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<CachedPageContent>>() {
         @Override
         public List<CachedPageContent> call() throws Exception {
            __db.assertNotSuspendingTransaction();
            __db.beginTransaction();

            ArrayList<CachedPageContent> _result;
            try {
               Cursor _cursor = DBUtil.query(__db, _statement, true, null);
               try {
                  int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
                  int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
                  int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
                  int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                  int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
                  int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                  int _cursorIndexOfExaminationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "examiniationKey");
                  int _cursorIndexOfGoalCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCategoryId");
                  ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new ArrayMap<>();
                  ArrayMap<String, ArrayList<CachedBlockContent>> _collectionBlocks = new ArrayMap<>();

                  while (_cursor.moveToNext()) {
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey = _cursor.getString(_cursorIndexOfImageKey);
                        _collectionMediaBundle.put(_tmpKey, null);
                     }

                     if (_cursor.isNull(_cursorIndexOfId)) {
                        continue;
                     }

                     String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                     ArrayList<CachedBlockContent> _tmpBlocksCollection = _collectionBlocks.get(_tmpKey_1);
                     if (_tmpBlocksCollection == null) {
                        _tmpBlocksCollection = new ArrayList<>();
                        _collectionBlocks.put(_tmpKey_1, _tmpBlocksCollection);
                     }
                  }

                  _cursor.moveToPosition(-1);
                  PageDaoImpl.this.loadMediaBundles(_collectionMediaBundle);
                  PageDaoImpl.this.loadBlocks(_collectionBlocks);
                  // Capacity equals the row count, since every row in the second pass contributes
                  // one element.
                  _result = new ArrayList<>(_cursor.getCount());

                  while (_cursor.moveToNext()) {
                     CachedPage _tmpItem_1;
                     if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfHeadline) && _cursor.isNull(_cursorIndexOfImageKey) && _cursor.isNull(_cursorIndexOfPageType) && _cursor.isNull(_cursorIndexOfSubHeadline) && _cursor.isNull(_cursorIndexOfCheckupId) && _cursor.isNull(_cursorIndexOfExaminationKey) && _cursor.isNull(_cursorIndexOfGoalCategoryId)) {
                        _tmpItem_1 = null;
                     } else {
                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                           _tmpId = null;
                        } else {
                           _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDesignation;
                        if (_cursor.isNull(_cursorIndexOfDesignation)) {
                           _tmpDesignation = null;
                        } else {
                           _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                        }

                        String _tmpHeadline;
                        if (_cursor.isNull(_cursorIndexOfHeadline)) {
                           _tmpHeadline = null;
                        } else {
                           _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                        }

                        String _tmpImageKey;
                        if (_cursor.isNull(_cursorIndexOfImageKey)) {
                           _tmpImageKey = null;
                        } else {
                           _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
                        }

                        int _tmpPageType;
                        _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
                        String _tmpSubHeadline;
                        if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
                           _tmpSubHeadline = null;
                        } else {
                           _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                           _tmpCheckupId = null;
                        } else {
                           _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpExaminationKey;
                        if (_cursor.isNull(_cursorIndexOfExaminationKey)) {
                           _tmpExaminationKey = null;
                        } else {
                           _tmpExaminationKey = _cursor.getString(_cursorIndexOfExaminationKey);
                        }

                        int _tmpGoalCategoryId;
                        _tmpGoalCategoryId = _cursor.getInt(_cursorIndexOfGoalCategoryId);
                        _tmpItem_1 = new CachedPage(_tmpId, _tmpDesignation, _tmpHeadline, _tmpImageKey, _tmpPageType, _tmpSubHeadline, _tmpCheckupId, _tmpExaminationKey, _tmpGoalCategoryId);
                     }

                     CachedMediaItem _tmpTitle;
                     if (!_cursor.isNull(_cursorIndexOfImageKey)) {
                        String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageKey);
                        _tmpTitle = _collectionMediaBundle.get(_tmpKey_2);
                     } else {
                        _tmpTitle = null;
                     }

                     ArrayList<CachedBlockContent> _tmpBlocksCollection_1;
                     if (!_cursor.isNull(_cursorIndexOfId)) {
                        String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                        _tmpBlocksCollection_1 = _collectionBlocks.get(_tmpKey_3);
                     } else {
                        _tmpBlocksCollection_1 = null;
                     }

                     if (_tmpBlocksCollection_1 == null) {
                        _tmpBlocksCollection_1 = new ArrayList<>();
                     }

                     _result.add(new CachedPageContent(_tmpItem_1, _tmpTitle, _tmpBlocksCollection_1));
                  }

                  PageDaoImpl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
                  // This statement serves a single run, so it goes back to the pool right after
                  // the cursor closes instead of in finalize as in the flows; it is released even
                  // when building a row throws.
                  _statement.release();
               }
            } finally {
               PageDaoImpl.this.__db.endTransaction();
            }

            return _result;
         }
      }, p2);
   }

   /**
    * Suspends until the first page matching goalCategoryId and checkupId is read and returns only
    * the flat CachedPage, with no media or blocks, or null when nothing matches. It issues a
    * single query with no nested loads, which is why it runs with false and opens no transaction.
    * A null checkupId is bound as NULL and so matches no row.
    */
   @Override
   public Object loadItem(final int goalCategoryId, final String checkupId, Continuation<? super CachedPage> p2) {
      final String _sql = "SELECT * FROM pages WHERE goalCategoryId=? AND checkupId=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, goalCategoryId);
      _argIndex = 2;
      if (checkupId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, checkupId);
      }

      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<CachedPage>() {
         @Override
         public CachedPage call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            CachedPage _result = null;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
               int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
               int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
               int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
               int _cursorIndexOfSubHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeadline");
               int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
               int _cursorIndexOfExaminationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "examiniationKey");
               int _cursorIndexOfGoalCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCategoryId");
               // Unlike the content queries there is no all-NULL test here, so any matched row
               // yields a CachedPage object; only an empty result leaves _result null.
               if (_cursor.moveToFirst()) {
                  String _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(_cursorIndexOfId);
                  }

                  String _tmpDesignation;
                  if (_cursor.isNull(_cursorIndexOfDesignation)) {
                     _tmpDesignation = null;
                  } else {
                     _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
                  }

                  String _tmpHeadline;
                  if (_cursor.isNull(_cursorIndexOfHeadline)) {
                     _tmpHeadline = null;
                  } else {
                     _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                  }

                  String _tmpImageKey;
                  if (_cursor.isNull(_cursorIndexOfImageKey)) {
                     _tmpImageKey = null;
                  } else {
                     _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
                  }

                  int _tmpPageType;
                  _tmpPageType = _cursor.getInt(_cursorIndexOfPageType);
                  String _tmpSubHeadline;
                  if (_cursor.isNull(_cursorIndexOfSubHeadline)) {
                     _tmpSubHeadline = null;
                  } else {
                     _tmpSubHeadline = _cursor.getString(_cursorIndexOfSubHeadline);
                  }

                  String _tmpCheckupId;
                  if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                     _tmpCheckupId = null;
                  } else {
                     _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                  }

                  String _tmpExaminationKey;
                  if (_cursor.isNull(_cursorIndexOfExaminationKey)) {
                     _tmpExaminationKey = null;
                  } else {
                     _tmpExaminationKey = _cursor.getString(_cursorIndexOfExaminationKey);
                  }

                  int _tmpGoalCategoryId;
                  _tmpGoalCategoryId = _cursor.getInt(_cursorIndexOfGoalCategoryId);
                  _result = new CachedPage(_tmpId, _tmpDesignation, _tmpHeadline, _tmpImageKey, _tmpPageType, _tmpSubHeadline, _tmpCheckupId, _tmpExaminationKey, _tmpGoalCategoryId);
               }
            } finally {
               _cursor.close();
               // The statement is used once, so it is released together with the cursor in the
               // finally block, on both the success and the failure path.
               _statement.release();
            }

            return _result;
         }
      }, p2);
   }

   /**
    * Fills each page id's list in _map with the blocks whose page_id matches, each wrapped with
    * its background and avatar media, its paragraphs and its goal. Lists are mutated in place and
    * keys are never added or removed, so page ids with no blocks keep their empty list. An empty
    * map returns at once without touching the database.
    */
   public final void loadBlocks(final ArrayMap<String, ArrayList<CachedBlockContent>> _map) throws IOException {
      Set<String> _keySet = _map.keySet();
      if (_keySet.isEmpty()) {
         return;
      }

      // Split large key sets into chunks of 999 keys
      if (_map.size() > 999) {
         ArrayMap<String, ArrayList<CachedBlockContent>> _tmpInnerMap = new ArrayMap<>(999);
         int _mapSize = _map.size();
         int _tmpIndex = 0;
         int _tmpCount = 0;
         while (_tmpIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
            _tmpIndex++;
            _tmpCount++;
            // When the counter reaches 999 the chunk is loaded and a fresh map started; the test
            // after the loop loads the remainder, which is skipped only when the size is an exact
            // multiple of 999.
            if (_tmpCount == 999) {
               this.loadBlocks(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpCount = 0;
            }
         }

         if (_tmpCount > 0) {
            this.loadBlocks(_tmpInnerMap);
         }
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      // Rows are read by fixed column position below: 0 id, 1 page_id, 2 position, 3 blockType, 4
      // to 6 the headlines, 7 historicValuation, 8 imageKey, 9 videoKey, 10 valuation, 11
      // pageTargetId. Reordering this SELECT without updating every index reads the wrong columns.
      _stringBuilder.append("SELECT `id`,`page_id`,`position`,`blockType`,`headline1`,`headline2`,`headline3`,`historicValuation`,`imageKey`,`videoKey`,`valuation`,`pageTargetId` FROM `blocks` WHERE `page_id` IN (");
      // Builds one placeholder per key joined by commas; for three keys the statement ends with IN
      // (?,?,?), and the argument count equals the key count.
      int _inputSize = _keySet.size();
      for (int _i = 0; _i < _inputSize; _i++) {
         _stringBuilder.append("?");
         if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
         }
      }
      _stringBuilder.append(")");
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;
      // Binding follows the key set's iteration order, so each key lands on the placeholder at the
      // same position. A null key is bound as NULL, which matches no row under IN.
      for (String _item : _keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
      try {
         // getColumnIndex returns -1 instead of throwing; if page_id is missing from the result
         // the method returns and leaves every list untouched, while the finally block still
         // closes the cursor.
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "page_id");
         if (_itemKeyIndex == -1) {
            return;
         }

         // Keys for the nested loads: imageKey (column 8) feeds the background map, videoKey
         // (column 9) the avatar map, the block id (column 0) the paragraph lists and pageTargetId
         // (column 11) the goal map.
         ArrayMap<String, CachedMediaItem> _collectionBackground = new ArrayMap<>();
         ArrayMap<String, CachedMediaItem> _collectionAvatar = new ArrayMap<>();
         ArrayMap<String, ArrayList<CachedParagraphContent>> _collectionParagraphs = new ArrayMap<>();
         ArrayMap<String, DrameNiaWithMediaItems> _collectionGoalItem = new ArrayMap<>();

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(8)) {
               String _tmpKey = _cursor.getString(8);
               _collectionBackground.put(_tmpKey, null);
            }

            if (!_cursor.isNull(9)) {
               String _tmpKey_1 = _cursor.getString(9);
               _collectionAvatar.put(_tmpKey_1, null);
            }

            if (!_cursor.isNull(0)) {
               String _tmpKey_2 = _cursor.getString(0);
               ArrayList<CachedParagraphContent> _tmpParagraphsCollection = _collectionParagraphs.get(_tmpKey_2);
               if (_tmpParagraphsCollection == null) {
                  _tmpParagraphsCollection = new ArrayList<>();
                  _collectionParagraphs.put(_tmpKey_2, _tmpParagraphsCollection);
               }
            }

            // pageTargetId is collected as a goal key: loadGoals filters goals by their id column,
            // so a block links to the goal whose id equals its pageTargetId.
            if (!_cursor.isNull(11)) {
               String _tmpKey_3 = _cursor.getString(11);
               _collectionGoalItem.put(_tmpKey_3, null);
            }
         }

         _cursor.moveToPosition(-1);
         // All four loads must finish before the second pass, which only reads from the filled
         // maps. Background and avatar use separate maps, so a key used as both imageKey and
         // videoKey is looked up twice.
         this.loadMediaBundles(_collectionBackground);
         this.loadMediaBundles(_collectionAvatar);
         this.loadParagraphs(_collectionParagraphs);
         this.loadGoals(_collectionGoalItem);

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_itemKeyIndex)) {
               String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
               // A block is attached only when its page_id is a key of _map; the list found is the
               // caller's own list, so adding to it completes the caller's result.
               ArrayList<CachedBlockContent> _tmpRelation = _map.get(_tmpKey_4);
               if (_tmpRelation != null) {
                  CachedBlock _tmpItem_1;
                  // A row whose twelve columns are all NULL produces a null CachedBlock inside its
                  // wrapper; the wrapper is still appended with whatever media, paragraphs and
                  // goal were found.
                  if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
                     _tmpItem_1 = null;
                  } else {
                     String _tmpId;
                     if (_cursor.isNull(0)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(0);
                     }

                     String _tmpPageId;
                     if (_cursor.isNull(1)) {
                        _tmpPageId = null;
                     } else {
                        _tmpPageId = _cursor.getString(1);
                     }

                     int _tmpPosition;
                     _tmpPosition = _cursor.getInt(2);
                     int _tmpBlockType;
                     _tmpBlockType = _cursor.getInt(3);
                     String _tmpHeadline1;
                     if (_cursor.isNull(4)) {
                        _tmpHeadline1 = null;
                     } else {
                        _tmpHeadline1 = _cursor.getString(4);
                     }

                     String _tmpHeadline2;
                     if (_cursor.isNull(5)) {
                        _tmpHeadline2 = null;
                     } else {
                        _tmpHeadline2 = _cursor.getString(5);
                     }

                     String _tmpHeadline3;
                     if (_cursor.isNull(6)) {
                        _tmpHeadline3 = null;
                     } else {
                        _tmpHeadline3 = _cursor.getString(6);
                     }

                     int _tmpHistoricValuation;
                     _tmpHistoricValuation = _cursor.getInt(7);
                     String _tmpImageKey;
                     if (_cursor.isNull(8)) {
                        _tmpImageKey = null;
                     } else {
                        _tmpImageKey = _cursor.getString(8);
                     }

                     String _tmpVideoKey;
                     if (_cursor.isNull(9)) {
                        _tmpVideoKey = null;
                     } else {
                        _tmpVideoKey = _cursor.getString(9);
                     }

                     int _tmpValuation;
                     _tmpValuation = _cursor.getInt(10);
                     String _tmpPageTargetId;
                     if (_cursor.isNull(11)) {
                        _tmpPageTargetId = null;
                     } else {
                        _tmpPageTargetId = _cursor.getString(11);
                     }

                     _tmpItem_1 = new CachedBlock(_tmpId, _tmpPageId, _tmpPosition, _tmpBlockType, _tmpHeadline1, _tmpHeadline2, _tmpHeadline3, _tmpHistoricValuation, _tmpImageKey, _tmpVideoKey, _tmpValuation, _tmpPageTargetId);
                  }

                  CachedMediaItem _tmpBackground;
                  if (!_cursor.isNull(8)) {
                     String _tmpKey_5 = _cursor.getString(8);
                     _tmpBackground = _collectionBackground.get(_tmpKey_5);
                  } else {
                     _tmpBackground = null;
                  }

                  CachedMediaItem _tmpAvatar;
                  if (!_cursor.isNull(9)) {
                     String _tmpKey_6 = _cursor.getString(9);
                     _tmpAvatar = _collectionAvatar.get(_tmpKey_6);
                  } else {
                     _tmpAvatar = null;
                  }

                  ArrayList<CachedParagraphContent> _tmpParagraphsCollection_1;
                  if (!_cursor.isNull(0)) {
                     String _tmpKey_7 = _cursor.getString(0);
                     _tmpParagraphsCollection_1 = _collectionParagraphs.get(_tmpKey_7);
                  } else {
                     _tmpParagraphsCollection_1 = null;
                  }

                  // A block whose id is NULL, or that has no paragraphs, gets an empty list, so
                  // the wrapper never holds a null paragraph list.
                  if (_tmpParagraphsCollection_1 == null) {
                     _tmpParagraphsCollection_1 = new ArrayList<>();
                  }

                  // The goal stays null when pageTargetId is NULL or when no goal row with that id
                  // was found, since the placeholder in the goal map was never replaced.
                  DrameNiaWithMediaItems _tmpGoal;
                  if (!_cursor.isNull(11)) {
                     String _tmpKey_8 = _cursor.getString(11);
                     _tmpGoal = _collectionGoalItem.get(_tmpKey_8);
                  } else {
                     _tmpGoal = null;
                  }

                  // Blocks are appended in cursor order. The query has no ORDER BY, so any
                  // ordering consumers need must come from the position value each block carries.
                  _tmpRelation.add(new CachedBlockContent(_tmpItem_1, _tmpBackground, _tmpAvatar, _tmpParagraphsCollection_1, _tmpGoal));
               }
            }
         }
      } finally {
         // Closing in finally covers every exit, including the early return when page_id is
         // missing and any exception raised by the nested loads.
         _cursor.close();
      }
   }

   /**
    * Appends to each goal id's list the participations whose goalId matches. Like loadBlocks it
    * mutates the caller's lists in place and leaves lists of goals without participations empty;
    * it starts no further loads, so the cursor is read in a single pass.
    */
   public final void loadGoalParticipations(final ArrayMap<String, ArrayList<DrameNiaParticipation>> _map) {
      Set<String> _keySet = _map.keySet();
      if (_keySet.isEmpty()) {
         return;
      }

      // Split large key sets into chunks of 999 keys
      if (_map.size() > 999) {
         ArrayMap<String, ArrayList<DrameNiaParticipation>> _tmpInnerMap = new ArrayMap<>(999);
         int _mapSize = _map.size();
         int _tmpIndex = 0;
         int _tmpCount = 0;
         while (_tmpIndex < _mapSize) {
            _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
            _tmpIndex++;
            _tmpCount++;
            if (_tmpCount == 999) {
               this.loadGoalParticipations(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpCount = 0;
            }
         }

         if (_tmpCount > 0) {
            this.loadGoalParticipations(_tmpInnerMap);
         }
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      // Positions used below: 0 id, 1 endDateUtc, 2 executionDays, 3 goalId, 4 and 5 the
      // individual customization id and text, 6 notificationActive, 7 notificationLocalTime, 8
      // startDateUtc.
      _stringBuilder.append("SELECT `id`,`endDateUtc`,`executionDays`,`goalId`,`individualCustomizationId`,`individualCustomizationText`,`notificationActive`,`notificationLocalTime`,`startDateUtc` FROM `goal_participations` WHERE `goalId` IN (");
      int _inputSize = _keySet.size();
      for (int _i = 0; _i < _inputSize; _i++) {
         _stringBuilder.append("?");
         if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
         }
      }
      _stringBuilder.append(")");
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;
      for (String _item : _keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // If goalId is absent from the result the method returns with every list unchanged; the
         // finally block still closes the cursor.
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goalId");
         if (_itemKeyIndex == -1) {
            return;
         }

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_itemKeyIndex)) {
               String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
               ArrayList<DrameNiaParticipation> _tmpRelation = _map.get(_tmpKey_1);
               if (_tmpRelation != null) {
                  DrameNiaParticipation _tmpItem_1;
                  String _tmpId;
                  if (_cursor.isNull(0)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getString(0);
                  }

                  String _tmpEndDateUtc;
                  if (_cursor.isNull(1)) {
                     _tmpEndDateUtc = null;
                  } else {
                     _tmpEndDateUtc = _cursor.getString(1);
                  }

                  String _tmpExecutionDays;
                  if (_cursor.isNull(2)) {
                     _tmpExecutionDays = null;
                  } else {
                     _tmpExecutionDays = _cursor.getString(2);
                  }

                  String _tmpGoalId;
                  if (_cursor.isNull(3)) {
                     _tmpGoalId = null;
                  } else {
                     _tmpGoalId = _cursor.getString(3);
                  }

                  String _tmpIndividualCustomizationId;
                  if (_cursor.isNull(4)) {
                     _tmpIndividualCustomizationId = null;
                  } else {
                     _tmpIndividualCustomizationId = _cursor.getString(4);
                  }

                  String _tmpIndividualCustomizationText;
                  if (_cursor.isNull(5)) {
                     _tmpIndividualCustomizationText = null;
                  } else {
                     _tmpIndividualCustomizationText = _cursor.getString(5);
                  }

                  boolean _tmpNotificationActive;
                  // notificationActive is stored as an integer; any nonzero value reads as true,
                  // so 1 gives true and 0 gives false.
                  _tmpNotificationActive = _cursor.getInt(6) != 0;
                  String _tmpNotificationLocalTime;
                  if (_cursor.isNull(7)) {
                     _tmpNotificationLocalTime = null;
                  } else {
                     _tmpNotificationLocalTime = _cursor.getString(7);
                  }

                  String _tmpStartDateUtc;
                  if (_cursor.isNull(8)) {
                     _tmpStartDateUtc = null;
                  } else {
                     _tmpStartDateUtc = _cursor.getString(8);
                  }

                  _tmpItem_1 = new DrameNiaParticipation(_tmpId, _tmpEndDateUtc, _tmpExecutionDays, _tmpGoalId, _tmpIndividualCustomizationId, _tmpIndividualCustomizationText, _tmpNotificationActive, _tmpNotificationLocalTime, _tmpStartDateUtc);
                  _tmpRelation.add(_tmpItem_1);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Replaces each null value in _map with a DrameNiaWithMediaItems for the goal whose id equals
    * the key, including three image media items and its participations. Unlike the list-valued
    * maps, the results are new objects, so they are written back by key; ids without a goals row
    * keep null.
    */
   public final void loadGoals(final ArrayMap<String, DrameNiaWithMediaItems> _map) {
      Set<String> _keySet = _map.keySet();
      if (_keySet.isEmpty()) {
         return;
      }

      // Split large key sets into chunks of 999 keys
      if (_map.size() > 999) {
         ArrayMap<String, DrameNiaWithMediaItems> _tmpInnerMap = new ArrayMap<>(999);
         int _mapSize = _map.size();
         int _tmpIndex = 0;
         int _tmpCount = 0;
         while (_tmpIndex < _mapSize) {
            // Chunk maps start with null values because each result is a new object, not a list
            // shared with _map. After each recursive call, putAll copies the filled values back;
            // without it every chunked key in _map would stay null. Example: 1200 keys load as
            // 999, copied back, then 201, copied back.
            _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
            _tmpIndex++;
            _tmpCount++;
            if (_tmpCount == 999) {
               this.loadGoals(_tmpInnerMap);
               _map.putAll((java.util.Map<String, DrameNiaWithMediaItems>) _tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpCount = 0;
            }
         }

         if (_tmpCount > 0) {
            this.loadGoals(_tmpInnerMap);
            _map.putAll((java.util.Map<String, DrameNiaWithMediaItems>) _tmpInnerMap);
         }
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      // Positions used below: 0 id, 1 advertising, 2 imageHigh, 3 imageLow, 4 imageMedium, 5 name,
      // 6 potential, 7 shortDescription, 8 defaultExecutionDays, 9 tags, 10 key, 11 categoryId.
      _stringBuilder.append("SELECT `id`,`advertising`,`imageHigh`,`imageLow`,`imageMedium`,`name`,`potential`,`shortDescription`,`defaultExecutionDays`,`tags`,`key`,`categoryId` FROM `goals` WHERE `id` IN (");
      int _inputSize = _keySet.size();
      for (int _i = 0; _i < _inputSize; _i++) {
         _stringBuilder.append("?");
         if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
         }
      }
      _stringBuilder.append(")");
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;
      for (String _item : _keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
      try {
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
         if (_itemKeyIndex == -1) {
            return;
         }

         // Media keys come from the three image columns: imageHigh (column 2) feeds background,
         // imageMedium (column 4) avatar and imageLow (column 3) portrait, while the goal id
         // (column 0) keys the participation lists.
         ArrayMap<String, CachedMediaItem> _collectionBackground = new ArrayMap<>();
         ArrayMap<String, CachedMediaItem> _collectionAvatar = new ArrayMap<>();
         ArrayMap<String, CachedMediaItem> _collectionPortrait = new ArrayMap<>();
         ArrayMap<String, ArrayList<DrameNiaParticipation>> _collectionParticipations = new ArrayMap<>();

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(2)) {
               String _tmpKey = _cursor.getString(2);
               _collectionBackground.put(_tmpKey, null);
            }

            if (!_cursor.isNull(4)) {
               String _tmpKey_1 = _cursor.getString(4);
               _collectionAvatar.put(_tmpKey_1, null);
            }

            if (!_cursor.isNull(3)) {
               String _tmpKey_2 = _cursor.getString(3);
               _collectionPortrait.put(_tmpKey_2, null);
            }

            if (!_cursor.isNull(0)) {
               String _tmpKey_3 = _cursor.getString(0);
               ArrayList<DrameNiaParticipation> _tmpParticipationsCollection = _collectionParticipations.get(_tmpKey_3);
               if (_tmpParticipationsCollection == null) {
                  _tmpParticipationsCollection = new ArrayList<>();
                  _collectionParticipations.put(_tmpKey_3, _tmpParticipationsCollection);
               }
            }
         }

         // Rewinds the cursor so that the second pass can build the goal objects after media and
         // participations are filled.
         _cursor.moveToPosition(-1);
         this.loadMediaBundles(_collectionBackground);
         this.loadMediaBundles(_collectionAvatar);
         this.loadMediaBundles(_collectionPortrait);
         // Participations must be loaded before the second pass, because each goal wrapper takes
         // its list from this map.
         this.loadGoalParticipations(_collectionParticipations);

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_itemKeyIndex)) {
               String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
               // containsKey is used instead of get because every value is still null at this
               // point, so a null from get could not tell a requested key from an unknown one.
               if (_map.containsKey(_tmpKey_4)) {
                  DrameNia _tmpItem_1;
                  // A row with all twelve columns NULL yields a null DrameNia inside the
                  // wrapper.
                  if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)) {
                     _tmpItem_1 = null;
                  } else {
                     String _tmpId;
                     if (_cursor.isNull(0)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(0);
                     }

                     String _tmpAdvertising;
                     if (_cursor.isNull(1)) {
                        _tmpAdvertising = null;
                     } else {
                        _tmpAdvertising = _cursor.getString(1);
                     }

                     String _tmpImageHigh;
                     if (_cursor.isNull(2)) {
                        _tmpImageHigh = null;
                     } else {
                        _tmpImageHigh = _cursor.getString(2);
                     }

                     String _tmpImageLow;
                     if (_cursor.isNull(3)) {
                        _tmpImageLow = null;
                     } else {
                        _tmpImageLow = _cursor.getString(3);
                     }

                     String _tmpImageMedium;
                     if (_cursor.isNull(4)) {
                        _tmpImageMedium = null;
                     } else {
                        _tmpImageMedium = _cursor.getString(4);
                     }

                     String _tmpName;
                     if (_cursor.isNull(5)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(5);
                     }

                     int _tmpPotential;
                     _tmpPotential = _cursor.getInt(6);
                     String _tmpShortDescription;
                     if (_cursor.isNull(7)) {
                        _tmpShortDescription = null;
                     } else {
                        _tmpShortDescription = _cursor.getString(7);
                     }

                     String _tmpDefaultExecutionDays;
                     if (_cursor.isNull(8)) {
                        _tmpDefaultExecutionDays = null;
                     } else {
                        _tmpDefaultExecutionDays = _cursor.getString(8);
                     }

                     String _tmpTags;
                     if (_cursor.isNull(9)) {
                        _tmpTags = null;
                     } else {
                        _tmpTags = _cursor.getString(9);
                     }

                     String _tmpKey_5;
                     if (_cursor.isNull(10)) {
                        _tmpKey_5 = null;
                     } else {
                        _tmpKey_5 = _cursor.getString(10);
                     }

                     int _tmpCategoryId;
                     _tmpCategoryId = _cursor.getInt(11);
                     _tmpItem_1 = new DrameNia(_tmpId, _tmpAdvertising, _tmpImageHigh, _tmpImageLow, _tmpImageMedium, _tmpName, _tmpPotential, _tmpShortDescription, _tmpDefaultExecutionDays, _tmpTags, _tmpKey_5, _tmpCategoryId);
                  }

                  CachedMediaItem _tmpBackground;
                  if (!_cursor.isNull(2)) {
                     String _tmpKey_6 = _cursor.getString(2);
                     _tmpBackground = _collectionBackground.get(_tmpKey_6);
                  } else {
                     _tmpBackground = null;
                  }

                  CachedMediaItem _tmpAvatar;
                  if (!_cursor.isNull(4)) {
                     String _tmpKey_7 = _cursor.getString(4);
                     _tmpAvatar = _collectionAvatar.get(_tmpKey_7);
                  } else {
                     _tmpAvatar = null;
                  }

                  CachedMediaItem _tmpPortrait;
                  if (!_cursor.isNull(3)) {
                     String _tmpKey_8 = _cursor.getString(3);
                     _tmpPortrait = _collectionPortrait.get(_tmpKey_8);
                  } else {
                     _tmpPortrait = null;
                  }

                  ArrayList<DrameNiaParticipation> _tmpParticipationsCollection_1;
                  if (!_cursor.isNull(0)) {
                     String _tmpKey_9 = _cursor.getString(0);
                     _tmpParticipationsCollection_1 = _collectionParticipations.get(_tmpKey_9);
                  } else {
                     _tmpParticipationsCollection_1 = null;
                  }

                  // A goal whose id is NULL or that has no participations gets an empty list
                  // rather than null.
                  if (_tmpParticipationsCollection_1 == null) {
                     _tmpParticipationsCollection_1 = new ArrayList<>();
                  }

                  DrameNiaWithMediaItems _tmpRelation_1 = new DrameNiaWithMediaItems(_tmpItem_1, _tmpBackground, _tmpAvatar, _tmpPortrait, _tmpParticipationsCollection_1);
                  // Overwrites the null placeholder for this id; if two rows carried the same id,
                  // the later row would replace the earlier one.
                  _map.put(_tmpKey_4, _tmpRelation_1);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Replaces null values in _map with the CachedMediaItem whose mediaKey equals the key. Keys
    * with no mediabundles row stay null, which callers turn into null media fields. It is the leaf
    * of the load tree and issues no further queries; an empty map returns without touching the
    * database.
    */
   public final void loadMediaBundles(final ArrayMap<String, CachedMediaItem> _map) {
      Set<String> _keySet = _map.keySet();
      if (_keySet.isEmpty()) {
         return;
      }

      // Split large key sets into chunks of 999 keys
      if (_map.size() > 999) {
         ArrayMap<String, CachedMediaItem> _tmpInnerMap = new ArrayMap<>(999);
         int _mapSize = _map.size();
         int _tmpIndex = 0;
         int _tmpCount = 0;
         while (_tmpIndex < _mapSize) {
            // As in loadGoals, chunk values start null and the filled items are copied back with
            // putAll after each recursive call, because the results are new objects rather than
            // shared lists.
            _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
            _tmpIndex++;
            _tmpCount++;
            if (_tmpCount == 999) {
               this.loadMediaBundles(_tmpInnerMap);
               _map.putAll((java.util.Map<String, CachedMediaItem>) _tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpCount = 0;
            }
         }

         if (_tmpCount > 0) {
            this.loadMediaBundles(_tmpInnerMap);
            _map.putAll((java.util.Map<String, CachedMediaItem>) _tmpInnerMap);
         }
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      // Positions used below: 0 mediaKey, 1 imageUrl, 2 videoUrl, 3 videoLocalUrl, 4 sha256, 5
      // audioUrl, 6 audioLocalUrl.
      _stringBuilder.append("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
      int _inputSize = _keySet.size();
      for (int _i = 0; _i < _inputSize; _i++) {
         _stringBuilder.append("?");
         if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
         }
      }
      _stringBuilder.append(")");
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;
      for (String _item : _keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // If mediaKey is absent from the result the method returns and all values stay null; the
         // cursor is still closed by the finally block.
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaKey");
         if (_itemKeyIndex == -1) {
            return;
         }

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_itemKeyIndex)) {
               String _tmpKey = _cursor.getString(_itemKeyIndex);
               // containsKey is used because the values are still null; only keys that were
               // requested receive an item.
               if (_map.containsKey(_tmpKey)) {
                  String _tmpMediaKey;
                  if (_cursor.isNull(0)) {
                     _tmpMediaKey = null;
                  } else {
                     _tmpMediaKey = _cursor.getString(0);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(1)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(1);
                  }

                  String _tmpVideoUrl;
                  if (_cursor.isNull(2)) {
                     _tmpVideoUrl = null;
                  } else {
                     _tmpVideoUrl = _cursor.getString(2);
                  }

                  String _tmpVideoLocalUrl;
                  if (_cursor.isNull(3)) {
                     _tmpVideoLocalUrl = null;
                  } else {
                     _tmpVideoLocalUrl = _cursor.getString(3);
                  }

                  String _tmpSha256;
                  if (_cursor.isNull(4)) {
                     _tmpSha256 = null;
                  } else {
                     _tmpSha256 = _cursor.getString(4);
                  }

                  String _tmpAudioUrl;
                  if (_cursor.isNull(5)) {
                     _tmpAudioUrl = null;
                  } else {
                     _tmpAudioUrl = _cursor.getString(5);
                  }

                  String _tmpAudioLocalUrl;
                  if (_cursor.isNull(6)) {
                     _tmpAudioLocalUrl = null;
                  } else {
                     _tmpAudioLocalUrl = _cursor.getString(6);
                  }

                  CachedMediaItem _tmpRelation = new CachedMediaItem(_tmpMediaKey, _tmpImageUrl, _tmpVideoUrl, _tmpVideoLocalUrl, _tmpSha256, _tmpAudioUrl, _tmpAudioLocalUrl);
                  // The map key equals the row's mediaKey, so callers find the item again under
                  // the same key they collected.
                  _map.put(_tmpKey, _tmpRelation);
               }
            }
         }
      } finally {
         _cursor.close();
      }
   }

   /**
    * Appends to each block id's list the paragraphs whose block_id matches, each wrapped with its
    * image media item. A paragraph row carries two optional embedded groups, a chart in columns 10
    * to 16 and a table row in columns 17 to 24, each null when all of its columns are NULL. Can
    * propagate an IOException from parsing the stored sections JSON.
    */
   public final void loadParagraphs(final ArrayMap<String, ArrayList<CachedParagraphContent>> _map) throws IOException {
      Set<String> _keySet = _map.keySet();
      if (_keySet.isEmpty()) {
         return;
      }

      // Split large key sets into chunks of 999 keys
      if (_map.size() > 999) {
         ArrayMap<String, ArrayList<CachedParagraphContent>> _tmpInnerMap = new ArrayMap<>(999);
         int _mapSize = _map.size();
         int _tmpIndex = 0;
         int _tmpCount = 0;
         while (_tmpIndex < _mapSize) {
            // The chunk maps share the caller's list objects, so, as in loadBlocks, no copy back
            // is needed after each recursive call.
            _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
            _tmpIndex++;
            _tmpCount++;
            if (_tmpCount == 999) {
               this.loadParagraphs(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpCount = 0;
            }
         }

         if (_tmpCount > 0) {
            this.loadParagraphs(_tmpInnerMap);
         }
         return;
      }

      StringBuilder _stringBuilder = new StringBuilder();
      // Positions used below: 0 id, 1 block_id, 2 position, 3 historicValuation, 4 imageKey, 5
      // paragraphType, 6 text, 7 valuation, 8 paragraphValue, 9 pageTargetId, 10 to 16 the chart
      // fields, 17 to 24 the table row fields.
      _stringBuilder.append("SELECT `id`,`block_id`,`position`,`historicValuation`,`imageKey`,`paragraphType`,`text`,`valuation`,`paragraphValue`,`pageTargetId`,`anzeigeBeschriftung`,`anzeigeVergleichswerte`,`historicValue`,`referenceValue`,`sections`,`valueFormatted`,`value`,`paragraphId`,`tableRowValue`,`low`,`high`,`tableRowValuation`,`unit`,`label`,`abbreviation` FROM `paragraphs` WHERE `block_id` IN (");
      int _inputSize = _keySet.size();
      for (int _i = 0; _i < _inputSize; _i++) {
         _stringBuilder.append("?");
         if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
         }
      }
      _stringBuilder.append(")");
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
      int _argIndex = 1;
      for (String _item : _keySet) {
         if (_item == null) {
            _stmt.bindNull(_argIndex);
         } else {
            _stmt.bindString(_argIndex, _item);
         }

         ++_argIndex;
      }

      Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
      try {
         int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "block_id");
         if (_itemKeyIndex == -1) {
            return;
         }

         // Only the paragraph image (column 4) needs a nested load, so the first pass collects
         // just that key.
         ArrayMap<String, CachedMediaItem> _collectionImage = new ArrayMap<>();

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(4)) {
               String _tmpKey = _cursor.getString(4);
               _collectionImage.put(_tmpKey, null);
            }
         }

         _cursor.moveToPosition(-1);
         this.loadMediaBundles(_collectionImage);

         while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_itemKeyIndex)) {
               String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
               ArrayList<CachedParagraphContent> _tmpRelation = _map.get(_tmpKey_1);
               if (_tmpRelation != null) {
                  CachedParagraph _tmpItem_1;
                  // This is the inverse form of the all-NULL test: any non-NULL column among the
                  // 25 yields a CachedParagraph. Otherwise the paragraph is null, but a content
                  // wrapper with its image is still appended for the row.
                  if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8) || !_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11) || !_cursor.isNull(12) || !_cursor.isNull(13) || !_cursor.isNull(14) || !_cursor.isNull(15) || !_cursor.isNull(16) || !_cursor.isNull(17) || !_cursor.isNull(18) || !_cursor.isNull(19) || !_cursor.isNull(20) || !_cursor.isNull(21) || !_cursor.isNull(22) || !_cursor.isNull(23) || !_cursor.isNull(24)) {
                     String _tmpId;
                     if (_cursor.isNull(0)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getString(0);
                     }

                     String _tmpBlockId;
                     if (_cursor.isNull(1)) {
                        _tmpBlockId = null;
                     } else {
                        _tmpBlockId = _cursor.getString(1);
                     }

                     int _tmpPosition;
                     _tmpPosition = _cursor.getInt(2);
                     int _tmpHistoricValuation;
                     _tmpHistoricValuation = _cursor.getInt(3);
                     String _tmpImageKey;
                     if (_cursor.isNull(4)) {
                        _tmpImageKey = null;
                     } else {
                        _tmpImageKey = _cursor.getString(4);
                     }

                     int _tmpParagraphType;
                     _tmpParagraphType = _cursor.getInt(5);
                     String _tmpText;
                     if (_cursor.isNull(6)) {
                        _tmpText = null;
                     } else {
                        _tmpText = _cursor.getString(6);
                     }

                     int _tmpValuation;
                     _tmpValuation = _cursor.getInt(7);
                     Double _tmpParagraphValue;
                     if (_cursor.isNull(8)) {
                        _tmpParagraphValue = null;
                     } else {
                        // paragraphValue is read as a boxed Double so that NULL stays null instead
                        // of becoming 0.0.
                        _tmpParagraphValue = _cursor.getDouble(8);
                     }

                     String _tmpPageTargetId;
                     if (_cursor.isNull(9)) {
                        _tmpPageTargetId = null;
                     } else {
                        _tmpPageTargetId = _cursor.getString(9);
                     }

                     CachedChart _tmpChart;
                     // The chart is null only when all seven chart columns are NULL; a single
                     // non-NULL column such as valueFormatted is enough to build a chart.
                     if (_cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16)) {
                        _tmpChart = null;
                     } else {
                        int _tmpAnzeigeBeschriftung;
                        _tmpAnzeigeBeschriftung = _cursor.getInt(10);
                        int _tmpAnzeigeVergleichswerte;
                        _tmpAnzeigeVergleichswerte = _cursor.getInt(11);
                        Double _tmpHistoricValue;
                        if (_cursor.isNull(12)) {
                           _tmpHistoricValue = null;
                        } else {
                           _tmpHistoricValue = _cursor.getDouble(12);
                        }

                        Double _tmpReferenceValue;
                        if (_cursor.isNull(13)) {
                           _tmpReferenceValue = null;
                        } else {
                           _tmpReferenceValue = _cursor.getDouble(13);
                        }

                        String _tmp;
                        if (_cursor.isNull(14)) {
                           _tmp = null;
                        } else {
                           _tmp = _cursor.getString(14);
                        }

                        // Sections are stored as a JSON list
                        List _tmpSections;
                        // A NULL sections column becomes Kotlin's shared empty list, not null, so
                        // every chart carries a sections list.
                        if (_tmp == null) {
                           _tmpSections = EmptyList.INSTANCE;
                        } else {
                           // Builds a Moshi adapter for List<CachedChartSection> from the shared
                           // Json.moshi instance for each row with sections. A stored JSON null
                           // parses to null, which requireNonNull turns into a
                           // NullPointerException; malformed JSON raises Moshi's exception out of
                           // the whole load.
                           ParameterizedType _type = Types.newParameterizedType(List.class, CachedChartSection.class);
                           JsonAdapter<Object> _adapter = Json.moshi.adapter(_type);
                           Object _parsed = _adapter.fromJson(_tmp);
                           Objects.requireNonNull(_parsed);
                           _tmpSections = (List) _parsed;
                        }

                        String _tmpValueFormatted;
                        if (_cursor.isNull(15)) {
                           _tmpValueFormatted = null;
                        } else {
                           _tmpValueFormatted = _cursor.getString(15);
                        }

                        double _tmpValue;
                        _tmpValue = _cursor.getDouble(16);
                        _tmpChart = new CachedChart(_tmpAnzeigeBeschriftung, _tmpAnzeigeVergleichswerte, _tmpHistoricValue, _tmpReferenceValue, _tmpSections, _tmpValueFormatted, _tmpValue);
                     }

                     CachedTableRow _tmpTableRow;
                     // The table row is null only when all eight of its columns are NULL;
                     // otherwise it is built from whichever are present.
                     if (_cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24)) {
                        _tmpTableRow = null;
                     } else {
                        String _tmpParagraphId;
                        if (_cursor.isNull(17)) {
                           _tmpParagraphId = null;
                        } else {
                           _tmpParagraphId = _cursor.getString(17);
                        }

                        String _tmpValue_1;
                        if (_cursor.isNull(18)) {
                           _tmpValue_1 = null;
                        } else {
                           _tmpValue_1 = _cursor.getString(18);
                        }

                        String _tmpLow;
                        if (_cursor.isNull(19)) {
                           _tmpLow = null;
                        } else {
                           _tmpLow = _cursor.getString(19);
                        }

                        String _tmpHigh;
                        if (_cursor.isNull(20)) {
                           _tmpHigh = null;
                        } else {
                           _tmpHigh = _cursor.getString(20);
                        }

                        int _tmpTableRowValuation;
                        _tmpTableRowValuation = _cursor.getInt(21);
                        String _tmpUnit;
                        if (_cursor.isNull(22)) {
                           _tmpUnit = null;
                        } else {
                           _tmpUnit = _cursor.getString(22);
                        }

                        String _tmpLabel;
                        if (_cursor.isNull(23)) {
                           _tmpLabel = null;
                        } else {
                           _tmpLabel = _cursor.getString(23);
                        }

                        String _tmpAbbreviation;
                        if (_cursor.isNull(24)) {
                           _tmpAbbreviation = null;
                        } else {
                           _tmpAbbreviation = _cursor.getString(24);
                        }

                        _tmpTableRow = new CachedTableRow(_tmpParagraphId, _tmpValue_1, _tmpLow, _tmpHigh, _tmpTableRowValuation, _tmpUnit, _tmpLabel, _tmpAbbreviation);
                     }

                     // Constructor order differs from column order: the chart goes fourth, between
                     // position and historicValuation, and the table row last, so edits must
                     // follow the constructor signature rather than the SELECT list.
                     _tmpItem_1 = new CachedParagraph(_tmpId, _tmpBlockId, _tmpPosition, _tmpChart, _tmpHistoricValuation, _tmpImageKey, _tmpParagraphType, _tmpText, _tmpValuation, _tmpParagraphValue, _tmpPageTargetId, _tmpTableRow);
                  } else {
                     _tmpItem_1 = null;
                  }

                  CachedMediaItem _tmpImage;
                  if (!_cursor.isNull(4)) {
                     String _tmpKey_2 = _cursor.getString(4);
                     _tmpImage = _collectionImage.get(_tmpKey_2);
                  } else {
                     _tmpImage = null;
                  }

                  // The wrapper is built empty and filled through its fields, unlike the other
                  // wrappers, which take their parts through constructors; the title is the
                  // paragraph image looked up by imageKey.
                  CachedParagraphContent _tmpRelation_1 = new CachedParagraphContent();
                  _tmpRelation_1.paragraph = _tmpItem_1;
                  _tmpRelation_1.title = _tmpImage;
                  _tmpRelation.add(_tmpRelation_1);
               }
            }
         }
      } finally {
         // Closing in finally covers the early return on a missing block_id and any exception from
         // the JSON parse or the nested media load.
         _cursor.close();
      }
   }

   /** The pages of a checkup, written in one transaction (INSERT OR REPLACE). */
   @Override
   public Object insertAll(final List<CachedPage> pages, Continuation<? super kotlin.Unit> continuation) {
      // Runs through CoroutinesRoom.execute and also opens its own transaction, so either all
      // pages are written or, if any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every insert back.
      return CoroutinesRoom.execute(__db, true, () -> {
         __db.beginTransaction();
         try {
            // The adapter binds and executes its compiled INSERT OR REPLACE once per page in list
            // order; an empty list writes nothing but still commits the empty transaction.
            __insertionAdapterOfCachedPage.insert(pages);
            __db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
         } finally {
            __db.endTransaction();
         }
      }, continuation);
   }
}
