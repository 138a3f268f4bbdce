/*
 * Holds the collaborators that the task callbacks use. DeferredAction kind 0 registers a handler
 * with the tracker, and ActionHandler.call walks the repository items and reports each to the
 * listener.
 */
package app.tasks;

import java.util.concurrent.Executor;

import storage.Repository;
import tracking.Tracker;

public class TaskDispatcher {
  public final Executor executor;
  public final Repository repository;
  public final DownloadListener listener;
  public final Tracker tracker;

  /**
   * DispatcherProvider builds this object; all four fields are final and fixed for its lifetime.
   */
  public TaskDispatcher(final Executor executor, final Repository repository,
      final DownloadListener listener, final Tracker tracker) {
    this.executor = executor;
    this.repository = repository;
    this.listener = listener;
    this.tracker = tracker;
  }
}
