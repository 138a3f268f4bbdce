/*
 * Callback that receives a finished Task; the forwarders implement it to pass on that task's
 * outcome.
 */
package app.tasks3;

public interface CompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
