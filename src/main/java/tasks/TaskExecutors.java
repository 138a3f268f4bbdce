/*
 * Shared executors: one runs commands inline, the other posts them to the main thread.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {

  public static final Executor DIRECT = new DirectExecutor();

  public static final Executor MAIN_THREAD = new MainThreadExecutor();
}
