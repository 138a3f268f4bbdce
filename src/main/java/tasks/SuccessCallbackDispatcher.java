/*
 * Completion listener that ignores unsuccessful tasks and submits a CompletionRunnable built from
 * itself and the task to its executor.
 */
package tasks;

import java.util.concurrent.Executor;

import app.tasks3.CompletionRunnable;

public final class SuccessCallbackDispatcher implements CompletionListener {

  public final Executor executor;
  public final Object lock = new Object();

  public final OnSuccessListener listener;

  public SuccessCallbackDispatcher(Executor executor, OnSuccessListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task task) {
    if (!task.isSuccessful()) {
      return;
    }
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // The executor decides the thread: DIRECT runs the runnable inline, and MAIN_THREAD posts it.
    executor.execute(new CompletionRunnable(this, task, 1));
  }
}
