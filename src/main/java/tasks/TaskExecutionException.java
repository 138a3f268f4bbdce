/*
 * Unchecked wrapper that getResult throws for a failed task.
 */
package tasks;

public class TaskExecutionException extends TaskRuntimeException {

  public TaskExecutionException(Throwable cause) {
    super(cause);
  }
}
