/*
 * Links a continuation to a TaskCompletionSource. When the first task completes, onComplete posts
 * a kind-0 TaskRunnable on the executor; that runnable runs the continuation and subscribes this
 * object to the task it returns. That task's success, failure or cancellation then arrives through
 * onSuccess, onFailure or onCanceled, and each of these settles the completion source the same
 * way.
 */
package app.tasks3;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompleteListener {
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskCompletionSource<TContinuationResult> completionSource;
    public final Executor executor;

    @Override
    public final void onFailure(Exception ex) {
        this.completionSource.setException(ex);
    }

    @Override
    public final void onSuccess(TContinuationResult object) {
        this.completionSource.setResult(object);
    }

    @Override // app.tasks3.CompleteListener
    public final void onComplete(Task task) {
        this.executor.execute(new TaskRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    public ContinuationForwarder(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> tc_source) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = tc_source;
    }
}
