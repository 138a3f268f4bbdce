/*
 * Wraps a coroutine Job in a one-argument Kotlin function that ignores its argument, cancels the
 * job without a cause and returns Unit.
 */
package app.callbacks;

import kotlinx.coroutines.Job;

/** Cancels the captured job when invoked. */
public final class JobCancelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Job job;

    public JobCancelHandler(Job job) {
        super(1);
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        this.job.cancel((java.util.concurrent.CancellationException) null);
        return kotlin.Unit.INSTANCE;
    }
}
