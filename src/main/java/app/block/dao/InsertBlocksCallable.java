package app.block.dao;

import java.util.List;
import java.util.concurrent.Callable;

import nt.r_2;

import app.callbacks.e0_2;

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
    e0_2 database = dao.database;
    database.a();
    database.j();
    try {
      dao.insertionAdapter.g(blocks);
      // o() runs only if the insert returns normally. k() in the finally block runs on every path,
      // including when g throws.
      dao.database.o();

      return r_2.a;
    } finally {
      dao.database.k();
    }
  }
}
