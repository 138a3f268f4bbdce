package app.session;

import app.media.SuspendResultFetcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

public final class SessionCleaner implements SuspendResultFetcher {
  public final RoomDatabase repository;

  public SessionCleaner(RoomDatabase repository) {
    this.repository = repository;
  }

  /**
   * Finishes in place: continuation is never used, and r_2.a is returned after repository.c().
   */
  @Override
  public Object invoke(Continuation<? super Unit> continuation) {
    repository.clearAllTables();
    return Unit.INSTANCE;
  }
}
