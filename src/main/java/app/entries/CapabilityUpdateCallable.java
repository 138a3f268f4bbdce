package app.entries;

import java.util.concurrent.Callable;

import nt.r_2;

import app.cache.tracking2.CachedCapability;

/**
 * Applies the update adapter to one capability. o() runs only after f() returns, and k() runs on
 * every path. The result is r_2.a.
 */
public class CapabilityUpdateCallable implements Callable<Object> {
  public final CapabilityDaoImpl owner;

  public final CachedCapability entity;

  public CapabilityUpdateCallable(CapabilityDaoImpl owner, CachedCapability entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public Object call() {
    owner.__db.a();
    owner.__db.j();
    try {
      owner.__updateAdapterOfCachedCapability.f(entity);
      owner.__db.o();
      return r_2.a;
    } finally {
      owner.__db.k();
    }
  }
}
