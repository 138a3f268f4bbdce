package app.session;

import app.media.SuspendResultFetcher;

import nt.r_2;

import rt.d_2;

import app.callbacks.e0_2;

public final class SessionCleaner implements SuspendResultFetcher {
  public final e0_2 repository;

  public SessionCleaner(e0_2 repository) {
    this.repository = repository;
  }

  /**
   * Finishes in place: continuation is never used, and r_2.a is returned after repository.c().
   */
  @Override
  public Object invoke(d_2<? super r_2> continuation) {
    repository.c();
    return r_2.a;
  }
}
