/*
 * Holds pending completion listeners and drains them in FIFO order. Each listener is polled once,
 * then dropped.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionListenerQueue {

  public final Object lock = new Object();

  /**
   * Created lazily when the first listener is added.
   */
  public Queue queue;
  public boolean running;

  public CompletionListenerQueue() {}

  public final void addListener(CompletionListener listener) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(listener);
    }
  }

  public final void notifyListeners(Task task) {
    synchronized (lock) {
      if (queue == null) {
        return;
      }
      // Another thread is already draining the queue and will also pick up listeners added in the
      // meantime.
      if (running) {
        return;
      }
      running = true;
    }
    while (true) {
      CompletionListener listener;
      synchronized (lock) {
        listener = (CompletionListener) queue.poll();
        if (listener == null) {
          running = false;
          return;
        }
      }
      // Listeners run outside the lock. A nested call from inside a listener sees running and
      // returns, and this loop then runs any listener it added.
      listener.onComplete(task);
    }
  }
}
