package app.tasks;

import java.util.concurrent.Executor;

import app.ui.animation.DependencyProvider;
import storage.Repository;
import tracking.Tracker;

/**
 * Creates a fresh TaskDispatcher on each get call. Dependencies are resolved at that moment, so
 * each dispatcher gets whatever the providers return then.
 */
public final class DispatcherProvider
    implements DependencyProvider {
  public final DependencyProvider<Executor> executor;

  public final DependencyProvider<Repository> repository;

  public final DependencyProvider<DownloadListener> listener;

  public final DependencyProvider<Tracker> tracker;

  public DispatcherProvider(
      final DependencyProvider<Executor> executor, final DependencyProvider<Repository> repository,
      final DependencyProvider<DownloadListener> listener,
      final DependencyProvider<Tracker> tracker) {
    this.executor = executor;
    this.repository = repository;
    this.listener = listener;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    return new TaskDispatcher(executor.get(), repository.get(), listener.get(), tracker.get());
  }
}
