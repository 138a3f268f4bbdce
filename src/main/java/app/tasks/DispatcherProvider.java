/*
 * Injection provider that builds a new TaskDispatcher on every get call. Each of its four
 * providers is asked for a value only at that moment, not at construction, and no instance is kept
 * between calls.
 */
package app.tasks;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import storage.Repository;
import tracking.Tracker;

public final class DispatcherProvider
    implements Provider {
  public final Provider<Executor> executor;

  public final Provider<Repository> repository;

  public final Provider<DownloadListener> listener;

  public final Provider<Tracker> tracker;

  public DispatcherProvider(
      final Provider<Executor> executor, final Provider<Repository> repository,
      final Provider<DownloadListener> listener,
      final Provider<Tracker> tracker) {
    this.executor = executor;
    this.repository = repository;
    this.listener = listener;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    // Values are pulled in argument order: executor, repository, listener, tracker.
    return new TaskDispatcher(executor.get(), repository.get(), listener.get(), tracker.get());
  }
}
