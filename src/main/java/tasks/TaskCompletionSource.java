/*
 * Completion side of a Task: it returns false instead of failing when the task is already
 * complete.
 */
package tasks;

public final class TaskCompletionSource {

  public final Task task = new Task<>();

  public TaskCompletionSource() {}

  public final boolean trySetException(Exception exception) {
    Task task = this.task;
    // Checking and setting under the task's own lock means only one of two racing calls can
    // complete the task and return true.
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.exception = exception;
    }
    task.listeners.notifyListeners(task);
    return true;
  }

  public final boolean trySetResult(Object result) {
    Task<Object> task = this.task;
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }
      task.complete = true;
      task.result = result;
    }
    task.listeners.notifyListeners(task);
    return true;
  }
}
