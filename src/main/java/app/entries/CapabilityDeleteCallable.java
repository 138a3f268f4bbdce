/*
 * Deletes one capability in a write transaction on the owning DAO's database, using its delete
 * adapter. It returns the number of rows removed, which is 0 when no row has the entity's id and
 * trackingItemId.
 */
package app.entries;

import java.util.concurrent.Callable;

import app.cache.tracking2.CachedCapability;

public class CapabilityDeleteCallable implements Callable<Object> {
  public final CapabilityDaoImpl owner;

  public final CachedCapability entity;

  public CapabilityDeleteCallable(CapabilityDaoImpl owner, CachedCapability entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    owner.__db.assertNotSuspendingTransaction();
    owner.__db.beginTransaction();
    try {
      int _total = 0;
      _total += owner.__deletionAdapterOfCachedCapability.handle(entity);
      owner.__db.setTransactionSuccessful();
      return _total;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
