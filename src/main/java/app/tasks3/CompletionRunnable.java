/*
 * Runnable that delivers a finished task's outcome to one listener on whichever executor runs it.
 * Kind 0 hands the task's exception to a FailureForwarder's failure listener, and any other kind
 * hands the task's result to a SuccessCallbackDispatcher's success listener. Both paths read the
 * listener under its owner's lock and skip the call if the listener is null by then.
 */
package app.tasks3;

import java.util.Objects;

import tasks.OnSuccessListener;
import tasks.SuccessCallbackDispatcher;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object completedTask;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FailureForwarder failureForwarder = (FailureForwarder) this.owner;
                Task task = (Task) this.completedTask;
                // The null check that ran before posting is repeated here under the lock, because
                // the listener field is not final and can change before this runs.
                synchronized (failureForwarder.lock) {
                    OnFailureListener onFailureListener = failureForwarder.listener;
                    if (onFailureListener != null) {
                        Exception exception = task.getException();
                        // FailureForwarder posts only unsuccessful, non-canceled tasks. A null
                        // exception still stops here with NullPointerException instead of reaching
                        // the listener.
                        Objects.requireNonNull(exception, "null reference");
                        onFailureListener.onFailure(exception);
                    }
                    return;
                }
            default:
                SuccessCallbackDispatcher successCallbackDispatcher = (SuccessCallbackDispatcher) this.owner;
                tasks.Task resultTask = (tasks.Task) this.completedTask;
                synchronized (successCallbackDispatcher.lock) {
                    OnSuccessListener onSuccessListener = successCallbackDispatcher.listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(resultTask.getResult());
                    }
                    return;
                }
        }
    }

    public CompletionRunnable(Object obj, Object obj2, int ignoredDepth) {
        this.kind = ignoredDepth;
        this.owner = obj;
        this.completedTask = obj2;
    }
}
