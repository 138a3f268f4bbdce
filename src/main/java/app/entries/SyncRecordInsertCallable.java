/*
 * Inserts one CachedTrackingItem in a write transaction, using the insertion adapter and database
 * of a TrackingItemDaoImpl. It returns the id of the inserted row as a boxed long.
 */
package app.entries;

import java.util.concurrent.Callable;

import app.cache.tracking2.CachedTrackingItem;

public class SyncRecordInsertCallable implements Callable<Object> {
  public final TrackingItemDaoImpl owner;

  public final CachedTrackingItem entity;

  public SyncRecordInsertCallable(TrackingItemDaoImpl owner, CachedTrackingItem entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    owner.__db.assertNotSuspendingTransaction();
    owner.__db.beginTransaction();
    try {
      long _result = owner.__insertionAdapterOfCachedTrackingItem.insertAndReturnId(entity);
      owner.__db.setTransactionSuccessful();
      return _result;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
