package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs AwaitableValue's listeners off the caller's thread, one at a time and in the order they
 * were handed in, on one daemon thread.
 */
public final class TaskRunner {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
