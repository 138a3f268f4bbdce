/*
 * One-shot result holder that completes exactly once, with either a result or an exception, and
 * then drains its CompletionListenerQueue. Listeners added after completion run at once.
 */
package tasks;

import androidx.lifecycle.j0_2;

import java.util.concurrent.Executor;

public final class Task<ResultT> {

  public final Object lock = new Object();
  public final CompletionListenerQueue listeners = new CompletionListenerQueue();

  public boolean complete;
  public Object result;
  public Exception exception;

  public Task() {}

  public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
    // Adding before checking completion means a listener that races with completion is still
    // drained, either by the completing thread or by this call.
    listeners.addListener(new SuccessCallbackDispatcher(executor, listener));
    notifyIfComplete();
    return this;
  }

  public final ResultT getResult() {
    synchronized (lock) {
      j0_2.l(complete, "Task is not yet complete");
      if (exception != null) {
        // A failed task rethrows its cause, wrapped, on every call.
        throw new TaskExecutionException(exception);
      }
      return (ResultT) result;
    }
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      return complete && exception == null;
    }
  }

  public final void setException(Exception exception) {
    synchronized (lock) {
      j0_2.l(!complete, "Task is already complete");
      complete = true;
      this.exception = exception;
    }
    // Listeners run after the lock is released, so other threads can read the task while callbacks
    // execute.
    listeners.notifyListeners(this);
  }

  public final void setResult(Object result) {
    synchronized (lock) {
      j0_2.l(!complete, "Task is already complete");
      complete = true;
      this.result = result;
    }
    listeners.notifyListeners(this);
  }

  public final void notifyIfComplete() {
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    listeners.notifyListeners(this);
  }
}
