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
   * Finishes in place: continuation is never used, and Unit is returned after clearAllTables().
   */
  @Override
  public Object fetch(Continuation<? super Unit> continuation) {
    repository.clearAllTables();
    return Unit.INSTANCE;
  }
}
