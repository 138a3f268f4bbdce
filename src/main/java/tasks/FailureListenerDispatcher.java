/*
 * Completion listener that ignores successful tasks and hands each failed one, wrapped in a b2_2
 * together with itself, to its executor.
 */
package tasks;

import com.google.android.play.core.assetpacks.b2_2;

import java.util.concurrent.Executor;

public final class FailureListenerDispatcher implements CompletionListener {

  public final Executor executor;
  public final Object lock = new Object();

  public final OnFailureListener listener;

  public FailureListenerDispatcher(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(Task task) {
    // isSuccessful is also false for an incomplete task, but the queue only notifies after
    // completion.
    if (task.isSuccessful()) {
      return;
    }
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    executor.execute(new b2_2(this, task));
  }
}
