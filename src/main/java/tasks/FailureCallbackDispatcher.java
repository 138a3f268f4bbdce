/*
 * Completion listener that, on every completion, successful or not, submits a FailureRunnable
 * built from itself and the task to its executor.
 */
package tasks;

import com.google.android.play.core.assetpacks.z1_2;

import java.util.concurrent.Executor;

public final class FailureCallbackDispatcher implements CompletionListener {

  public final Executor executor;
  public final Object lock = new Object();

  public final z1_2 listener;

  public FailureCallbackDispatcher(Executor executor, z1_2 callback) {
    this.executor = executor;
    this.listener = callback;
  }

  @Override
  public final void onComplete(Task task) {
    synchronized (lock) {
      // The field is final, so posting is skipped only when it was constructed with null.
      if (listener == null) {
        return;
      }
    }
    executor.execute(new callbacks.FailureRunnable(this, task, 3));
  }
}
