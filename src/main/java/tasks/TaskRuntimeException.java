/*
 * Abstract unchecked base for task errors, built from either a message or a cause.
 */
package tasks;

public abstract class TaskRuntimeException extends RuntimeException {

  public TaskRuntimeException(String message) {
    super(message);
  }

  public TaskRuntimeException(Throwable cause) {
    super(cause);
  }
}
