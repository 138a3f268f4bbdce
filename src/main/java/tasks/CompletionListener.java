/*
 * Callback that receives a task when queued listeners are drained.
 */
package tasks;

public interface CompletionListener {
  void onComplete(Task task);
}
