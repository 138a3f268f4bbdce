/*
 * Executor that posts each command to the main thread's Looper, so the command runs later rather
 * than inline.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable command) {
    handler.post(command);
  }
}
