package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import analytics.Analytics;
import app.ui.animation.DependencyProvider;
import settings.Settings;
import storage.Repository;
import tracking.Tracker;

/**
 * Builds a new Store on every get call and caches nothing, so each caller receives its own
 * instance.
 */
public final class StoreProvider
    implements DependencyProvider {
  public final DependencyProvider<Context> context;

  public final DependencyProvider<Settings> settings;

  public final DependencyProvider<Repository> repository;

  public final DependencyProvider<DownloadListener> listener;

  public final DependencyProvider<Executor> executor;

  public final DependencyProvider<Tracker> tracker;

  public final DependencyProvider<Analytics> analytics;

  public StoreProvider(
      DependencyProvider<Context> context, DependencyProvider<Settings> settings,
      DependencyProvider<Repository> repository,
      DependencyProvider<DownloadListener> listener,
      DependencyProvider<Executor> executor, DependencyProvider<Tracker> tracker,
      DependencyProvider<Analytics> analytics) {
    this.context = context;
    this.settings = settings;
    this.repository = repository;
    this.listener = listener;
    this.executor = executor;
    this.tracker = tracker;
    this.analytics = analytics;
  }

  /**
   * Each provider is queried once per call, in constructor order, when a Store is requested rather
   * than when this provider is built.
   */
  @Override
  public Object get() {
    return new Store(context.get(), settings.get(), repository.get(), listener.get(),
        executor.get(), tracker.get(), analytics.get());
  }
}
