/*
 * Forwards a failed task's exception to an OnFailureListener by posting a kind-0
 * CompletionRunnable on the given executor.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureForwarder<TResult> implements CompleteListener<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;
    public final Object lock = new Object();

    public FailureForwarder(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // app.tasks3.CompleteListener
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful()) {
            // A canceled task is not treated as a failure here and produces no callback.
            if (task.isCanceled()) {
                return;
            }
            // If no listener is set when the task completes, nothing is posted. The check is not
            // held across execute, so the runnable checks again.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CompletionRunnable(this, task, 0));
        }
    }
}
