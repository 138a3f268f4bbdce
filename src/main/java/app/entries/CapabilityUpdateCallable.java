/*
 * Updates one capability in a write transaction on the owning DAO's database, using its update
 * adapter. The affected-row count from handle is not used, and Unit is returned whether or not a
 * row matched.
 */
package app.entries;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.cache.tracking2.CachedCapability;

public class CapabilityUpdateCallable implements Callable<Object> {
  public final CapabilityDaoImpl owner;

  public final CachedCapability entity;

  public CapabilityUpdateCallable(CapabilityDaoImpl owner, CachedCapability entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    owner.__db.assertNotSuspendingTransaction();
    owner.__db.beginTransaction();
    try {
      owner.__updateAdapterOfCachedCapability.handle(entity);
      owner.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
