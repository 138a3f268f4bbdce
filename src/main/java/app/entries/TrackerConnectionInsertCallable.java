/*
 * Inserts one TrackerConnection through the owning DAO's insertion adapter, inside a write
 * transaction on its database, and returns the row id. If the insert throws, the transaction ends
 * without being marked successful and is rolled back.
 */
package app.entries;

import java.util.concurrent.Callable;

import app.tracking.TrackerConnection;

public class TrackerConnectionInsertCallable implements Callable<Object> {
  public final TrackerConnectionDaoImpl owner;

  public final TrackerConnection entity;

  public TrackerConnectionInsertCallable(TrackerConnectionDaoImpl owner, TrackerConnection entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    owner.__db.assertNotSuspendingTransaction();
    owner.__db.beginTransaction();
    try {
      long _result = owner.__insertionAdapterOfTrackerConnection.insertAndReturnId(entity);
      owner.__db.setTransactionSuccessful();
      return _result;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
