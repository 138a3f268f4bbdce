/*
 * Single-method callback that receives an Exception, as held by FailureListenerDispatcher.
 */
package tasks;

public interface OnFailureListener {
  void onFailure(Exception exception);
}
