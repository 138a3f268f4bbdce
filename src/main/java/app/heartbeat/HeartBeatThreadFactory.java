/*
 * Shared ThreadFactory that gives every thread it creates the fixed name
 * heartbeat-information-executor.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {

    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(java.lang.Runnable runnable) {
        int initialValue = FirebaseHeartBeatInfo.initialValue;
        // The thread is not started here; the caller starts it.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
