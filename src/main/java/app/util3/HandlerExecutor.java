/*
 * Adapts an Android Handler to Executor, so each task runs as a message on the handler's thread.
 */
package app.util3;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    @Override
    public void execute(Runnable r) {
        Objects.requireNonNull(r);
        // post returns false once the handler's looper is quitting, so the task is rejected rather
        // than dropped silently.
        if (!this.handler.post(r)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
