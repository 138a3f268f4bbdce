/*
 * Runs one batch insert of blocks for BlockDao inside an explicit transaction. call begins the
 * transaction on the DAO's database, inserts the list through the DAO's adapter, marks success and
 * ends the transaction in finally. A failure partway through therefore commits none of the batch.
 */
package app.block.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

/**
 * Inserts the given blocks within a single database transaction.
 */
public class InsertBlocksCallable implements Callable {

  public final BlockDao dao;

  public final List blocks;

  public InsertBlocksCallable(BlockDao dao, List blocks) {
    super();
    this.dao = dao;
    this.blocks = blocks;
  }

  @Override
  public Object call() {
    RoomDatabase database = dao.database;
    // Throws if the thread is inside a suspending Room transaction, where this blocking
    // transaction API must not be used.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(blocks);
      // Reached only when the insert did not throw; without it, endTransaction rolls the inserts
      // back.
      dao.database.setTransactionSuccessful();

      return Unit.INSTANCE;
    } finally {
      // Runs on success and on exception, and commits only when the transaction was marked
      // successful.
      dao.database.endTransaction();
    }
  }
}
