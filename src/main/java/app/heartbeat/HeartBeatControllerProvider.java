/*
 * Provider that hands out the single process-wide HeartBeatStorage, creating it on first request.
 */
package app.heartbeat;

import android.content.Context;

public final class HeartBeatControllerProvider implements com.google.firebase.inject.Provider {
    public final Context context;

    public HeartBeatControllerProvider(Context context) {
        this.context = context;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {

        Context localContent = context;

        HeartBeatStorage heartBeatStorage;

        // Locking on the class lets only one caller create the instance; the context of the first
        // call is the one used, and later contexts are ignored.
        synchronized (HeartBeatStorage.class) {
            if (HeartBeatStorage.instance == null) {
                HeartBeatStorage.instance = new HeartBeatStorage(localContent);
            }
            heartBeatStorage = HeartBeatStorage.instance;
        }
        return heartBeatStorage;
    }
}
