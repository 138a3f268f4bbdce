/*
 * Writes CachedBlock rows into the blocks table through Room. The constructor builds an insertion
 * adapter whose SQL names twelve columns and whose bind step fills the twelve matching
 * placeholders from one entity. insertAll hands the list to an InsertBlocksCallable, which runs
 * that adapter inside a transaction on Room's coroutine path. INSERT OR REPLACE means a row that
 * conflicts with an existing row's uniqueness constraint replaces it instead of failing.
 */
package app.block.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache3.CachedBlock;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;

/**
 * Related to {@link CachedBlock}.
 */
public final class BlockDao extends HighlightDao {

  /**
   * Shared with InsertBlocksCallable, which begins and ends its transaction on this database.
   */
  public final RoomDatabase database;
  /**
   * Built once per DAO and reused by every insertAll call; the callable reads it directly.
   */
  public final androidx.room.EntityInsertionAdapter insertionAdapter;

  public BlockDao(RoomDatabase database) {
    super();
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object value) {
        // Placeholder indices are 1-based and must follow the column order in createQuery; adding
        // a column means changing both places and the VALUES count.
        final CachedBlock entity = (CachedBlock) value;
        // Each nullable string column is bound as SQL NULL when its field is null and as text
        // otherwise.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.pageId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.pageId);
        }
        // Int fields are widened to long, because integer values are bound through bindLong.
        statement.bindLong(3, (long) entity.position);
        statement.bindLong(4, (long) entity.blockType);
        if (entity.headline1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.headline1);
        }
        if (entity.headline2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.headline2);
        }
        if (entity.headline3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.headline3);
        }
        statement.bindLong(8, (long) entity.historicValuation);
        if (entity.imageKey == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.imageKey);
        }
        if (entity.videoKey == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.videoKey);
        }
        statement.bindLong(11, (long) entity.valuation);
        if (entity.pageTargetId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.pageTargetId);
        }
      }

      @Override
      public String createQuery() {
        // Twelve backticked column names, then twelve placeholders; the table and column names
        // must match the blocks schema Room created.
        return "INSERT OR REPLACE INTO `" + "blocks" + "` (`" + "id" + "`,`" + "page_id" + "`,`" + "position" + "`,`" + "blockType" + "`,`" + "headline1" + "`,`" + "headline2" + "`,`" + "headline3" + "`,`" + "historicValuation" + "`,`" + "imageKey" + "`,`" + "videoKey" + "`,`" + "valuation" + "`,`" + "pageTargetId" + "`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /** The blocks of a checkup's pages, written in one transaction (INSERT OR REPLACE). */
  @Override
  public Object insertAll(java.util.List<? extends CachedBlock> blocks, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // The true flag asks Room to run the callable in a transaction context; the callable also
    // opens its own transaction around the insert.
    return androidx.room.CoroutinesRoom.execute(database, true, new InsertBlocksCallable(this, blocks), continuation);
  }
}
