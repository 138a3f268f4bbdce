/*
 * Forwards a successful task to an OnSuccessListener by posting a kind-1 ListenerRunnable on the
 * given executor; an unsuccessful task posts nothing.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import dispatch.ListenerRunnable;

public final class SuccessForwarder<TResult> implements CompleteListener<TResult> {
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;
    public final Object lock = new Object();

    public SuccessForwarder(Executor executor, OnSuccessListener<? super TResult> onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    @Override // app.tasks3.CompleteListener
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            // The lock covers only the null check. If the listener is null when the task
            // completes, no runnable is created.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this, task, 1));
        }
    }
}
