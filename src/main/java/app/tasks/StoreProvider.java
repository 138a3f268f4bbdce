/*
 * Injection provider that creates a new Store on each get. It resolves all seven dependencies from
 * their providers only when get runs, so each Store receives whatever the providers yield at that
 * time.
 */
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import analytics.Analytics;
import javax.inject.Provider;
import settings.Settings;
import storage.Repository;
import tracking.Tracker;

public final class StoreProvider
    implements Provider {
  public final Provider<Context> context;

  public final Provider<Settings> settings;

  public final Provider<Repository> repository;

  public final Provider<DownloadListener> listener;

  public final Provider<Executor> executor;

  public final Provider<Tracker> tracker;

  public final Provider<Analytics> analytics;

  public StoreProvider(
      Provider<Context> context, Provider<Settings> settings,
      Provider<Repository> repository,
      Provider<DownloadListener> listener,
      Provider<Executor> executor, Provider<Tracker> tracker,
      Provider<Analytics> analytics) {
    this.context = context;
    this.settings = settings;
    this.repository = repository;
    this.listener = listener;
    this.executor = executor;
    this.tracker = tracker;
    this.analytics = analytics;
  }

  @Override
  public Object get() {
    // No instance is kept, so two calls produce two separate Store objects built from freshly
    // fetched dependencies.
    return new Store(context.get(), settings.get(), repository.get(), listener.get(),
        executor.get(), tracker.get(), analytics.get());
  }
}
